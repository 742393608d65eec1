/*
 * Turns the item_search_room layout into an object that exposes its LinearLayout root, two
 * ImageViews and three TextViews as fields. Callers either inflate, which routes through bind, or
 * call bind on a row view that is already inflated. bind walks the five ids in a fixed order and
 * throws on the first one it cannot find, so a returned binding never holds a null view.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemSearchRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchImgRoom;

  @NonNull
  public final TextView searchRoomHot;

  @NonNull
  public final ImageView searchRoomIcon;

  @NonNull
  public final TextView searchRoomId;

  @NonNull
  public final TextView searchRoomName;

  private ItemSearchRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchImgRoom,
      @NonNull TextView searchRoomHot, @NonNull ImageView searchRoomIcon,
      @NonNull TextView searchRoomId, @NonNull TextView searchRoomName) {
    this.rootView = rootView;
    this.searchImgRoom = searchImgRoom;
    this.searchRoomHot = searchRoomHot;
    this.searchRoomIcon = searchRoomIcon;
    this.searchRoomId = searchRoomId;
    this.searchRoomName = searchRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root view receives no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the manual addView below attaches only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    // Checks run in the order searchImgRoom, searchRoomHot, searchRoomIcon, searchRoomId,
    // searchRoomName; a row lacking search_room_hot fails with "Missing required view with ID:
    // searchRoomHot" before the later ids are searched.
    missingId: {
      id = R.id.search_img_room;
      missingId = "searchImgRoom";
      ImageView searchImgRoom = rootView.findViewById(id);
      if (searchImgRoom == null) {
        break missingId;
      }

      id = R.id.search_room_hot;
      missingId = "searchRoomHot";
      TextView searchRoomHot = rootView.findViewById(id);
      if (searchRoomHot == null) {
        break missingId;
      }

      id = R.id.search_room_icon;
      missingId = "searchRoomIcon";
      ImageView searchRoomIcon = rootView.findViewById(id);
      if (searchRoomIcon == null) {
        break missingId;
      }

      id = R.id.search_room_id;
      missingId = "searchRoomId";
      TextView searchRoomId = rootView.findViewById(id);
      if (searchRoomId == null) {
        break missingId;
      }

      id = R.id.search_room_name;
      missingId = "searchRoomName";
      TextView searchRoomName = rootView.findViewById(id);
      if (searchRoomName == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; a root that is not a
      // LinearLayout still throws ClassCastException at this cast.
      return new ItemSearchRoomBinding((LinearLayout) rootView, searchImgRoom, searchRoomHot,
          searchRoomIcon, searchRoomId, searchRoomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_photo_wall_choose layout, whose root is a MyFrameLayout2, to typed fields for a
 * check image, an image and the watchNum text. inflate creates the tree and delegates to bind.
 * bind looks the three children up by id in a fixed order and builds the holder only if all three
 * are found.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.MyFrameLayout2;
import com.galdaza.main.R;

public final class ItemPhotoWallChooseBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView watchNum;

  private ItemPhotoWallChooseBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView check,
      @NonNull ImageView img, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.check = check;
    this.img = img;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoWallChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoWallChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_wall_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoWallChooseBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // The three lookups run in the order check, img, watchNum; the first one that returns null
    // breaks out and decides the message.
    missing: {
      missingId = "check";
      ImageView check = rootView.findViewById(R.id.check);
      if (check == null) {
        break missing;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missing;
      }

      missingId = "watchNum";
      TextView watchNum = rootView.findViewById(R.id.watch_num);
      if (watchNum == null) {
        break missing;
      }

      // The root is cast to MyFrameLayout2, so binding a root of another class throws
      // ClassCastException.
      return new ItemPhotoWallChooseBinding((MyFrameLayout2) rootView, check, img, watchNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

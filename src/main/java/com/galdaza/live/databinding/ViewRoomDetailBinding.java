/*
 * Wraps the view_room_detail layout so callers reach its thirteen named child views through typed
 * final fields instead of repeated lookups. An instance comes from bind, called directly on a view
 * tree that already exists or through one of the inflate methods, which build the layout first.
 * bind looks up every child by id in a fixed order and creates the binding only when all are
 * found, so a live instance never holds a null view. The root must be a ConstraintLayout, because
 * bind casts it to that type.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewRoomDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout avatarView;

  @NonNull
  public final ConstraintLayout buttonOnline;

  @NonNull
  public final ConstraintLayout buttonStrength;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final ImageView onlineImage;

  @NonNull
  public final ImageView reportButton;

  @NonNull
  public final TextView roomCollection;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ImageView strengthImage;

  /**
   * Typed as EditText, so the view with id tv_content must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvContent;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ViewRoomDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout avatarView, @NonNull ConstraintLayout buttonOnline,
      @NonNull ConstraintLayout buttonStrength, @NonNull ImageView copyButton,
      @NonNull ImageView dividerView, @NonNull ImageView onlineImage,
      @NonNull ImageView reportButton, @NonNull TextView roomCollection, @NonNull TextView roomId,
      @NonNull TextView roomName, @NonNull ImageView strengthImage, @NonNull EditText tvContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarView = avatarView;
    this.buttonOnline = buttonOnline;
    this.buttonStrength = buttonStrength;
    this.copyButton = copyButton;
    this.dividerView = dividerView;
    this.onlineImage = onlineImage;
    this.reportButton = reportButton;
    this.roomCollection = roomCollection;
    this.roomId = roomId;
    this.roomName = roomName;
    this.strengthImage = strengthImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater does not turn the root's layout_width and layout_height
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root instead of the parent;
    // passing the parent still lets the inflater build layout params for that container.
    View root = inflater.inflate(R.layout.view_room_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Checks run in field order and stop at the first lookup that returns null; if both room_id
    // and room_name are absent, the exception names only roomId.
    missingId: {
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "avatarView";
      ConstraintLayout avatarView = rootView.findViewById(R.id.avatar_view);
      if (avatarView == null) {
        break missingId;
      }

      missingId = "buttonOnline";
      ConstraintLayout buttonOnline = rootView.findViewById(R.id.button_online);
      if (buttonOnline == null) {
        break missingId;
      }

      missingId = "buttonStrength";
      ConstraintLayout buttonStrength = rootView.findViewById(R.id.button_strength);
      if (buttonStrength == null) {
        break missingId;
      }

      missingId = "copyButton";
      ImageView copyButton = rootView.findViewById(R.id.copy_button);
      if (copyButton == null) {
        break missingId;
      }

      missingId = "dividerView";
      ImageView dividerView = rootView.findViewById(R.id.divider_view);
      if (dividerView == null) {
        break missingId;
      }

      missingId = "onlineImage";
      ImageView onlineImage = rootView.findViewById(R.id.online_image);
      if (onlineImage == null) {
        break missingId;
      }

      missingId = "reportButton";
      ImageView reportButton = rootView.findViewById(R.id.report_button);
      if (reportButton == null) {
        break missingId;
      }

      missingId = "roomCollection";
      TextView roomCollection = rootView.findViewById(R.id.room_collection);
      if (roomCollection == null) {
        break missingId;
      }

      missingId = "roomId";
      TextView roomId = rootView.findViewById(R.id.room_id);
      if (roomId == null) {
        break missingId;
      }

      missingId = "roomName";
      TextView roomName = rootView.findViewById(R.id.room_name);
      if (roomName == null) {
        break missingId;
      }

      missingId = "strengthImage";
      ImageView strengthImage = rootView.findViewById(R.id.strength_image);
      if (strengthImage == null) {
        break missingId;
      }

      missingId = "tvContent";
      EditText tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ViewRoomDetailBinding((ConstraintLayout) rootView, avatar, avatarView,
          buttonOnline, buttonStrength, copyButton, dividerView, onlineImage, reportButton,
          roomCollection, roomId, roomName, strengthImage, tvContent);
    }
    // The message carries the field name, not the resource name: a layout without copy_button
    // yields "Missing required view with ID: copyButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

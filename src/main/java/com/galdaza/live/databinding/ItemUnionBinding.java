/*
 * Binds the R.layout.item_union row: a LinearLayout root and eight child views, three of them
 * RelativeLayout containers, stored as public final fields. inflate produces the view tree and
 * forwards its root to bind, which may also be used on a tree inflated elsewhere. bind looks the
 * eight children up by ID in field order and returns a holder only when every one is found; the
 * first missing ID raises a NullPointerException naming that field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemUnionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bgIcon, bgParent and rlLevel must each be a RelativeLayout in the layout; a different view
   * type under those IDs makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout bgIcon;

  @NonNull
  public final RelativeLayout bgParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so every instance comes from bind with all eight children already checked for null.
   */
  private ItemUnionBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgIcon,
      @NonNull RelativeLayout bgParent, @NonNull ImageView ivIcon, @NonNull ImageView ivLevel,
      @NonNull RelativeLayout rlLevel, @NonNull TextView tvLevel,
      @NonNull TextView tvRoomName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.bgParent = bgParent;
    this.ivIcon = ivIcon;
    this.ivLevel = ivLevel;
    this.rlLevel = rlLevel;
    this.tvLevel = tvLevel;
    this.tvRoomName = tvRoomName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached, and with a null parent the inflater builds no layout params for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since it would then return parent instead of the row root that
    // bind needs. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    missingView: {
      missingId = "bgIcon";
      RelativeLayout bgIcon = rootView.findViewById(R.id.bg_icon);
      if (bgIcon == null) {
        break missingView;
      }

      missingId = "bgParent";
      RelativeLayout bgParent = rootView.findViewById(R.id.bg_parent);
      if (bgParent == null) {
        break missingView;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingView;
      }

      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingView;
      }

      missingId = "rlLevel";
      RelativeLayout rlLevel = rootView.findViewById(R.id.rl_level);
      if (rlLevel == null) {
        break missingView;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingView;
      }

      missingId = "tvRoomName";
      TextView tvRoomName = rootView.findViewById(R.id.tv_room_name);
      if (tvRoomName == null) {
        break missingView;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingView;
      }

      return new ItemUnionBinding((LinearLayout) rootView, bgIcon, bgParent, ivIcon, ivLevel,
          rlLevel, tvLevel, tvRoomName, tvTotal);
    }
    // For example, if all lookups through tvLevel succeed but R.id.tv_room_name is absent, the
    // message is "Missing required view with ID: tvRoomName" and tvTotal is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

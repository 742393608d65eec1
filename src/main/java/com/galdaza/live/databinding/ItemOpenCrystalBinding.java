/*
 * Binds the children of the item_open_crystal layout, two ImageViews, two TextViews and a
 * FlexboxLayout, under a FlexboxLayout root. Both inflate overloads end in bind, which finds each
 * child by ID and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galdaza.live.R;

public final class ItemOpenCrystalBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivGifIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvFromHint;

  @NonNull
  public final TextView tvFromName;

  private ItemOpenCrystalBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView ivGifIcon,
      @NonNull ImageView ivLevel, @NonNull TextView tvFromHint, @NonNull TextView tvFromName) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.ivGifIcon = ivGifIcon;
    this.ivLevel = ivLevel;
    this.tvFromHint = tvFromHint;
    this.tvFromName = tvFromName;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    // The return type is FlexboxLayout rather than View, so callers can use flexbox methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemOpenCrystalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCrystalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach. The parent only shapes layout params, and the
    // explicit addView below performs any attaching.
    View root = inflater.inflate(R.layout.item_open_crystal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCrystalBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "flexboxLayout";
      // findViewById also checks the root itself. If the root carries this ID, flexboxLayout is
      // the same object as the root, otherwise it is a descendant.
      FlexboxLayout flexboxLayout = (FlexboxLayout) rootView.findViewById(R.id.flexboxLayout);
      if (flexboxLayout == null) {
        break missingId;
      }

      missingId = "ivGifIcon";
      ImageView ivGifIcon = (ImageView) rootView.findViewById(R.id.iv_gif_icon);
      if (ivGifIcon == null) {
        break missingId;
      }

      missingId = "ivLevel";
      ImageView ivLevel = (ImageView) rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "tvFromHint";
      TextView tvFromHint = (TextView) rootView.findViewById(R.id.tv_from_hint);
      if (tvFromHint == null) {
        break missingId;
      }

      missingId = "tvFromName";
      TextView tvFromName = (TextView) rootView.findViewById(R.id.tv_from_name);
      if (tvFromName == null) {
        break missingId;
      }

      // The root is cast to FlexboxLayout, so a root of another class throws ClassCastException
      // here.
      return new ItemOpenCrystalBinding((FlexboxLayout) rootView, flexboxLayout, ivGifIcon, ivLevel,
          tvFromHint, tvFromName);
    }
    // For example, a layout lacking iv_level but containing the two views before it yields
    // "Missing required view with ID: ivLevel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_recly_live_chat_bg layout, whose root is a FlexboxLayout from the flexbox
 * library, to fields for a second FlexboxLayout, two ImageViews and two TextViews. A caller
 * inflates through inflate or wraps an existing tree through bind, then reads the children from
 * the fields. bind throws rather than returning a partly filled binding.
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

public final class ItemReclyLiveChatBgBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * findViewById checks rootView itself before its children, so if the root carries the
   * flexboxLayout id, this field and getRoot() hold the same view.
   */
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

  private ItemReclyLiveChatBgBinding(@NonNull FlexboxLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root. With true, the inflater would
    // return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.item_recly_live_chat_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatBgBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String id;
    // Checks run flexboxLayout, ivGifIcon, ivLevel, tvFromHint, tvFromName. With ivLevel absent,
    // id ends as "ivLevel" and the last two are not searched.
    missingId: {
      id = "flexboxLayout";
      FlexboxLayout flexboxLayout = (FlexboxLayout) rootView.findViewById(R.id.flexboxLayout);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = "ivGifIcon";
      ImageView ivGifIcon = (ImageView) rootView.findViewById(R.id.iv_gif_icon);
      if (ivGifIcon == null) {
        break missingId;
      }

      id = "ivLevel";
      ImageView ivLevel = (ImageView) rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      id = "tvFromHint";
      TextView tvFromHint = (TextView) rootView.findViewById(R.id.tv_from_hint);
      if (tvFromHint == null) {
        break missingId;
      }

      id = "tvFromName";
      TextView tvFromName = (TextView) rootView.findViewById(R.id.tv_from_name);
      if (tvFromName == null) {
        break missingId;
      }

      // Needs the passed view to be a FlexboxLayout, else this throws ClassCastException.
      return new ItemReclyLiveChatBgBinding((FlexboxLayout) rootView, flexboxLayout, ivGifIcon,
          ivLevel, tvFromHint, tvFromName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

/*
 * Binds the item_recly_live_chat_box_give layout: a FlexboxLayout root with an inner
 * flexboxLayout, ivGifIcon and ivLevel images, and three TextViews, tvFromHint, tvFromName and
 * tvToName. Compared with ItemReclyLiveChatBoxBinding, it adds only tvToName, which is checked
 * last. Callers get an instance from inflate or bind and then read the final fields, and the
 * binding keeps the views only, with no other state.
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

public final class ItemReclyLiveChatBoxGiveBinding implements ViewBinding {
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

  /**
   * Searched last in bind, so it is reported missing only when all five earlier children exist.
   */
  @NonNull
  public final TextView tvToName;

  private ItemReclyLiveChatBoxGiveBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView ivGifIcon,
      @NonNull ImageView ivLevel, @NonNull TextView tvFromHint, @NonNull TextView tvFromName,
      @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.ivGifIcon = ivGifIcon;
    this.ivLevel = ivLevel;
    this.tvFromHint = tvFromHint;
    this.tvFromName = tvFromName;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatBoxGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatBoxGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_live_chat_box_give, parent, false);
    if (attachToParent) {
      // Added by hand after inflation, so a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatBoxGiveBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String id;
    // Six lookups run, each preceded by recording its field name. The first null breaks out to the
    // throw and skips the rest.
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

      id = "tvToName";
      TextView tvToName = (TextView) rootView.findViewById(R.id.tv_to_name);
      if (tvToName == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found, so a wrong root type surfaces
      // as ClassCastException, not the missing-view message.
      return new ItemReclyLiveChatBoxGiveBinding((FlexboxLayout) rootView, flexboxLayout, ivGifIcon,
          ivLevel, tvFromHint, tvFromName, tvToName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

/*
 * Wraps the item_recly_live_chat_box layout with the same FlexboxLayout root type and the same
 * five child fields as ItemReclyLiveChatBgBinding, but inflated from its own resource. inflate
 * builds the view tree under an optional parent and calls bind. bind resolves the inner
 * flexboxLayout, ivGifIcon, ivLevel and the two TextViews, or throws on the first one absent.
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

public final class ItemReclyLiveChatBoxBinding implements ViewBinding {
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
   * Private, so bind is the sole path to an instance and every field is non-null once built.
   */
  private ItemReclyLiveChatBoxBinding(@NonNull FlexboxLayout rootView,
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
  public static ItemReclyLiveChatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root. attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recly_live_chat_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatBoxBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String id;
    // When a search returns null, the break leaves id naming that field. If both tv_from_hint and
    // tv_from_name are absent, only the first, "tvFromHint", is reported.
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

      return new ItemReclyLiveChatBoxBinding((FlexboxLayout) rootView, flexboxLayout, ivGifIcon,
          ivLevel, tvFromHint, tvFromName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

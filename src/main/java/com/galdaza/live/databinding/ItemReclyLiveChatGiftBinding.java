/*
 * Binds a gift-message chat row whose root is a FlexboxLayout and exposes six of its child views
 * as final fields. inflate builds the tree from the layout resource and hands it to bind, and bind
 * can also be called on an existing tree. bind finds each child by id in order and constructs the
 * object only when all six exist.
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

public final class ItemReclyLiveChatGiftBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivGifIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvGiftFromName;

  @NonNull
  public final TextView tvGiftHint;

  @NonNull
  public final TextView tvGiftToName;

  private ItemReclyLiveChatGiftBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView ivGifIcon,
      @NonNull ImageView ivLevel, @NonNull TextView tvGiftFromName, @NonNull TextView tvGiftHint,
      @NonNull TextView tvGiftToName) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.ivGifIcon = ivGifIcon;
    this.ivLevel = ivLevel;
    this.tvGiftFromName = tvGiftFromName;
    this.tvGiftHint = tvGiftHint;
    this.tvGiftToName = tvGiftToName;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes are not turned into layout parameters.
    // The container that later receives the view must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a given parent only supplies layout parameters. Attaching
    // is done by addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_recly_live_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatGiftBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is updated before each lookup, so a break reports the first absent view in field
    // order. For example, a missing tv_gift_hint yields a message ending in tvGiftHint, and
    // tv_gift_to_name is never looked up.
    missingId: {
      missingName = "flexboxLayout";
      FlexboxLayout flexboxLayout = (FlexboxLayout) rootView.findViewById(R.id.flexboxLayout);
      if (flexboxLayout == null) {
        break missingId;
      }

      missingName = "ivGifIcon";
      ImageView ivGifIcon = (ImageView) rootView.findViewById(R.id.iv_gif_icon);
      if (ivGifIcon == null) {
        break missingId;
      }

      missingName = "ivLevel";
      ImageView ivLevel = (ImageView) rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingName = "tvGiftFromName";
      TextView tvGiftFromName = (TextView) rootView.findViewById(R.id.tv_gift_from_name);
      if (tvGiftFromName == null) {
        break missingId;
      }

      missingName = "tvGiftHint";
      TextView tvGiftHint = (TextView) rootView.findViewById(R.id.tv_gift_hint);
      if (tvGiftHint == null) {
        break missingId;
      }

      missingName = "tvGiftToName";
      TextView tvGiftToName = (TextView) rootView.findViewById(R.id.tv_gift_to_name);
      if (tvGiftToName == null) {
        break missingId;
      }

      // The root cast comes last. A root of another type throws ClassCastException after all six
      // children were already found.
      return new ItemReclyLiveChatGiftBinding((FlexboxLayout) rootView, flexboxLayout, ivGifIcon,
          ivLevel, tvGiftFromName, tvGiftHint, tvGiftToName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds a chat-row layout whose root is a FlexboxLayout and exposes six of its child views as
 * final fields. A caller either calls inflate, which builds the view tree from the layout resource
 * and passes it to bind, or calls bind directly on a tree it already has. bind finds each child by
 * id in a fixed order and creates the object only after all six are found, so no field is ever
 * null once the object exists.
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

public final class ItemReclyLiveChatBoxSendCrystalBallBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivGifIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvCrystalName;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvToName;

  private ItemReclyLiveChatBoxSendCrystalBallBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView ivGifIcon,
      @NonNull ImageView ivLevel, @NonNull TextView tvCrystalName, @NonNull TextView tvFromName,
      @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.ivGifIcon = ivGifIcon;
    this.ivLevel = ivLevel;
    this.tvCrystalName = tvCrystalName;
    this.tvFromName = tvFromName;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatBoxSendCrystalBallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so its layout_
    // attributes from the XML are dropped until a container assigns new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatBoxSendCrystalBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a non-null parent only supplies layout parameters.
    // Attaching happens below instead, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recly_live_chat_box_send_crystal_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatBoxSendCrystalBallBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is set before each lookup, so a break leaves it naming the first view that was
    // not found, in field order. For example, if iv_level is absent, the message ends in ivLevel
    // and the three later lookups never run.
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

      missingName = "tvCrystalName";
      TextView tvCrystalName = (TextView) rootView.findViewById(R.id.tv_crystal_name);
      if (tvCrystalName == null) {
        break missingId;
      }

      missingName = "tvFromName";
      TextView tvFromName = (TextView) rootView.findViewById(R.id.tv_from_name);
      if (tvFromName == null) {
        break missingId;
      }

      missingName = "tvToName";
      TextView tvToName = (TextView) rootView.findViewById(R.id.tv_to_name);
      if (tvToName == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a FlexboxLayout
      // therefore throws ClassCastException rather than the missing-view error.
      return new ItemReclyLiveChatBoxSendCrystalBallBinding((FlexboxLayout) rootView, flexboxLayout,
          ivGifIcon, ivLevel, tvCrystalName, tvFromName, tvToName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

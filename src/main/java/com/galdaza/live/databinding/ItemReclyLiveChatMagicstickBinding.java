/*
 * Binds a chat row with a FlexboxLayout root and exposes seven of its child views as final fields.
 * inflate builds the view tree from the layout resource and passes it to bind, and bind may also
 * be called directly on an existing tree. bind searches for each child by id in a fixed order and
 * constructs the object only when all seven are found, so every field is non-null afterwards.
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

public final class ItemReclyLiveChatMagicstickBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayoutMagic;

  @NonNull
  public final ImageView ivMagicIcon;

  @NonNull
  public final ImageView ivMagicLevel;

  @NonNull
  public final TextView tvMagicFromName;

  @NonNull
  public final TextView tvMagicHint;

  @NonNull
  public final TextView tvMagicToGet;

  @NonNull
  public final TextView tvMagicToName;

  private ItemReclyLiveChatMagicstickBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexboxLayoutMagic, @NonNull ImageView ivMagicIcon,
      @NonNull ImageView ivMagicLevel, @NonNull TextView tvMagicFromName,
      @NonNull TextView tvMagicHint, @NonNull TextView tvMagicToGet,
      @NonNull TextView tvMagicToName) {
    this.rootView = rootView;
    this.flexboxLayoutMagic = flexboxLayoutMagic;
    this.ivMagicIcon = ivMagicIcon;
    this.ivMagicLevel = ivMagicLevel;
    this.tvMagicFromName = tvMagicFromName;
    this.tvMagicHint = tvMagicHint;
    this.tvMagicToGet = tvMagicToGet;
    this.tvMagicToName = tvMagicToName;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatMagicstickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout parameters. Whoever
    // places the view in a container must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatMagicstickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so a non-null parent serves only to create layout
    // parameters. The addView below does the attaching and throws when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_recly_live_chat_magicstick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatMagicstickBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is assigned before each lookup, so a break reports the first absent id in field
    // order. For example, a missing iv_magic_level gives a message ending in ivMagicLevel, and the
    // four TextView lookups are skipped.
    missingId: {
      missingName = "flexboxLayoutMagic";
      FlexboxLayout flexboxLayoutMagic =
          (FlexboxLayout) rootView.findViewById(R.id.flexboxLayout_magic);
      if (flexboxLayoutMagic == null) {
        break missingId;
      }

      missingName = "ivMagicIcon";
      ImageView ivMagicIcon = (ImageView) rootView.findViewById(R.id.iv_magic_icon);
      if (ivMagicIcon == null) {
        break missingId;
      }

      missingName = "ivMagicLevel";
      ImageView ivMagicLevel = (ImageView) rootView.findViewById(R.id.iv_magic_level);
      if (ivMagicLevel == null) {
        break missingId;
      }

      missingName = "tvMagicFromName";
      TextView tvMagicFromName = (TextView) rootView.findViewById(R.id.tv_magic_from_name);
      if (tvMagicFromName == null) {
        break missingId;
      }

      missingName = "tvMagicHint";
      TextView tvMagicHint = (TextView) rootView.findViewById(R.id.tv_magic_hint);
      if (tvMagicHint == null) {
        break missingId;
      }

      missingName = "tvMagicToGet";
      TextView tvMagicToGet = (TextView) rootView.findViewById(R.id.tv_magic_to_get);
      if (tvMagicToGet == null) {
        break missingId;
      }

      missingName = "tvMagicToName";
      TextView tvMagicToName = (TextView) rootView.findViewById(R.id.tv_magic_to_name);
      if (tvMagicToName == null) {
        break missingId;
      }

      // Casting the root happens after all lookups. A root that is not a FlexboxLayout throws
      // ClassCastException despite every child existing.
      return new ItemReclyLiveChatMagicstickBinding((FlexboxLayout) rootView, flexboxLayoutMagic,
          ivMagicIcon, ivMagicLevel, tvMagicFromName, tvMagicHint, tvMagicToGet, tvMagicToName);
    }
    // This is reached only via a break, so missingName is always set to the failing lookup's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

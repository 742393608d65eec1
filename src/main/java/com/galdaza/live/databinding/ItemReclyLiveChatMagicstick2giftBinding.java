/*
 * Binds a chat row with a FlexboxLayout root and exposes nine of its child views as final fields:
 * one FlexboxLayout, two ImageViews and six TextViews. inflate builds the tree from the layout
 * resource and always ends in bind, and bind can also be called on a tree built elsewhere. bind
 * finds every child by id in a fixed order and creates the object only when all nine are present.
 * The private constructor means no instance exists with a null field.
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

public final class ItemReclyLiveChatMagicstick2giftBinding implements ViewBinding {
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
  public final TextView tvMagicHintMfb;

  @NonNull
  public final TextView tvMagicHintTo;

  @NonNull
  public final TextView tvMagicToGet;

  @NonNull
  public final TextView tvMagicToName;

  private ItemReclyLiveChatMagicstick2giftBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexboxLayoutMagic, @NonNull ImageView ivMagicIcon,
      @NonNull ImageView ivMagicLevel, @NonNull TextView tvMagicFromName,
      @NonNull TextView tvMagicHint, @NonNull TextView tvMagicHintMfb,
      @NonNull TextView tvMagicHintTo, @NonNull TextView tvMagicToGet,
      @NonNull TextView tvMagicToName) {
    this.rootView = rootView;
    this.flexboxLayoutMagic = flexboxLayoutMagic;
    this.ivMagicIcon = ivMagicIcon;
    this.ivMagicLevel = ivMagicLevel;
    this.tvMagicFromName = tvMagicFromName;
    this.tvMagicHint = tvMagicHint;
    this.tvMagicHintMfb = tvMagicHintMfb;
    this.tvMagicHintTo = tvMagicHintTo;
    this.tvMagicToGet = tvMagicToGet;
    this.tvMagicToName = tvMagicToName;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatMagicstick2giftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout parameters from its XML, so the
    // caller supplies them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatMagicstick2giftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the parent, if any, only shapes the layout
    // parameters. Attaching happens in the addView below, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_recly_live_chat_magicstick2gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatMagicstick2giftBinding bind(@NonNull View rootView) {
    String missingName;
    // Each block names its field before searching, so a break leaves missingName holding the first
    // view not found, in the order written. For example, a layout without tv_magic_hint_mfb fails
    // with a message ending in tvMagicHintMfb, and the last three ids are never searched.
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

      missingName = "tvMagicHintMfb";
      TextView tvMagicHintMfb = (TextView) rootView.findViewById(R.id.tv_magic_hint_mfb);
      if (tvMagicHintMfb == null) {
        break missingId;
      }

      missingName = "tvMagicHintTo";
      TextView tvMagicHintTo = (TextView) rootView.findViewById(R.id.tv_magic_hint_to);
      if (tvMagicHintTo == null) {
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

      // The root is cast only after all nine lookups succeed. A root that is not a FlexboxLayout
      // raises ClassCastException rather than the missing-view error.
      return new ItemReclyLiveChatMagicstick2giftBinding((FlexboxLayout) rootView,
          flexboxLayoutMagic, ivMagicIcon, ivMagicLevel, tvMagicFromName, tvMagicHint,
          tvMagicHintMfb, tvMagicHintTo, tvMagicToGet, tvMagicToName);
    }
    // This is reachable only by a break, so missingName always names the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

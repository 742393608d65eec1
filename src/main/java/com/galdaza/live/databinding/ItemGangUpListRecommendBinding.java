/*
 * Binds the item_gang_up_list_recommend layout to a RelativeLayout root and eight typed child
 * views. inflate builds the view tree from the resource and passes its root to bind. bind looks up
 * each child by ID in declaration order and exits to a NullPointerException at the first miss.
 * Only when all eight are found does it build the binding through the private constructor. The
 * fields are final, so one binding stays tied to one tree for its whole life.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class ItemGangUpListRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGangUpRecommendAvatar;

  /**
   * Declared as the SVGA player's image view; if the layout puts another class under
   * item_gang_up_recommend_emoji, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView itemGangUpRecommendEmoji;

  @NonNull
  public final ImageView itemGangUpRecommendEmojiResult;

  @NonNull
  public final ImageView itemGangUpRecommendIcon;

  @NonNull
  public final TextView itemGangUpRecommendName;

  /**
   * Same typing rule as the emoji field: item_gang_up_recommend_svga must be that player view
   * class.
   */
  @NonNull
  public final SVGAImageView itemGangUpRecommendSvga;

  @NonNull
  public final ImageView itemGangUpRecommendTag;

  /**
   * A RelativeLayout child, separate from the private root even though both have the same type.
   */
  @NonNull
  public final RelativeLayout itemGangUpRecommendTop;

  private ItemGangUpListRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGangUpRecommendAvatar,
      @NonNull SVGAImageView itemGangUpRecommendEmoji,
      @NonNull ImageView itemGangUpRecommendEmojiResult,
      @NonNull ImageView itemGangUpRecommendIcon, @NonNull TextView itemGangUpRecommendName,
      @NonNull SVGAImageView itemGangUpRecommendSvga, @NonNull ImageView itemGangUpRecommendTag,
      @NonNull RelativeLayout itemGangUpRecommendTop) {
    this.rootView = rootView;
    this.itemGangUpRecommendAvatar = itemGangUpRecommendAvatar;
    this.itemGangUpRecommendEmoji = itemGangUpRecommendEmoji;
    this.itemGangUpRecommendEmojiResult = itemGangUpRecommendEmojiResult;
    this.itemGangUpRecommendIcon = itemGangUpRecommendIcon;
    this.itemGangUpRecommendName = itemGangUpRecommendName;
    this.itemGangUpRecommendSvga = itemGangUpRecommendSvga;
    this.itemGangUpRecommendTag = itemGangUpRecommendTag;
    this.itemGangUpRecommendTop = itemGangUpRecommendTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGangUpListRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangUpListRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_gang_up_list_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangUpListRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    String missingId;
    // Lookups go avatar, emoji, emoji result, icon, name, svga, tag, top. If tag and top are both
    // absent, six checks pass and the message names itemGangUpRecommendTag.
    missingId: {
      missingId = "itemGangUpRecommendAvatar";
      ImageView itemGangUpRecommendAvatar = rootView.findViewById(R.id.item_gang_up_recommend_avatar);
      if (itemGangUpRecommendAvatar == null) {
        break missingId;
      }

      missingId = "itemGangUpRecommendEmoji";
      SVGAImageView itemGangUpRecommendEmoji = rootView.findViewById(R.id.item_gang_up_recommend_emoji);
      if (itemGangUpRecommendEmoji == null) {
        break missingId;
      }

      missingId = "itemGangUpRecommendEmojiResult";
      ImageView itemGangUpRecommendEmojiResult = rootView.findViewById(R.id.item_gang_up_recommend_emoji_result);
      if (itemGangUpRecommendEmojiResult == null) {
        break missingId;
      }

      missingId = "itemGangUpRecommendIcon";
      ImageView itemGangUpRecommendIcon = rootView.findViewById(R.id.item_gang_up_recommend_icon);
      if (itemGangUpRecommendIcon == null) {
        break missingId;
      }

      missingId = "itemGangUpRecommendName";
      TextView itemGangUpRecommendName = rootView.findViewById(R.id.item_gang_up_recommend_name);
      if (itemGangUpRecommendName == null) {
        break missingId;
      }

      missingId = "itemGangUpRecommendSvga";
      SVGAImageView itemGangUpRecommendSvga = rootView.findViewById(R.id.item_gang_up_recommend_svga);
      if (itemGangUpRecommendSvga == null) {
        break missingId;
      }

      missingId = "itemGangUpRecommendTag";
      ImageView itemGangUpRecommendTag = rootView.findViewById(R.id.item_gang_up_recommend_tag);
      if (itemGangUpRecommendTag == null) {
        break missingId;
      }

      missingId = "itemGangUpRecommendTop";
      RelativeLayout itemGangUpRecommendTop = rootView.findViewById(R.id.item_gang_up_recommend_top);
      if (itemGangUpRecommendTop == null) {
        break missingId;
      }

      // Requires the bound view itself to be a RelativeLayout, or the cast throws
      // ClassCastException after all eight lookups have passed.
      return new ItemGangUpListRecommendBinding((RelativeLayout) rootView,
          itemGangUpRecommendAvatar, itemGangUpRecommendEmoji, itemGangUpRecommendEmojiResult,
          itemGangUpRecommendIcon, itemGangUpRecommendName, itemGangUpRecommendSvga,
          itemGangUpRecommendTag, itemGangUpRecommendTop);
    }
    // The text after the colon is the camel-case field name, so a missing
    // item_gang_up_recommend_top shows as itemGangUpRecommendTop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the six child views of the item_luck_draw_result layout, which has a LinearLayout root, to
 * typed final fields. Both inflate overloads end in bind, and bind is the only way to reach the
 * private constructor. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first missing field, so a binding that is returned has every
 * field set.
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

public final class ItemLuckDrawResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemLuckResult;

  @NonNull
  public final ImageView itemLuckResultBg;

  @NonNull
  public final ImageView itemLuckResultImGift;

  @NonNull
  public final RelativeLayout itemLuckResultParent;

  @NonNull
  public final TextView itemLuckResultTvName;

  @NonNull
  public final ImageView itemNoneLuckResultBg;

  private ItemLuckDrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemLuckResult, @NonNull ImageView itemLuckResultBg,
      @NonNull ImageView itemLuckResultImGift, @NonNull RelativeLayout itemLuckResultParent,
      @NonNull TextView itemLuckResultTvName, @NonNull ImageView itemNoneLuckResultBg) {
    this.rootView = rootView;
    this.itemLuckResult = itemLuckResult;
    this.itemLuckResultBg = itemLuckResultBg;
    this.itemLuckResultImGift = itemLuckResultImGift;
    this.itemLuckResultParent = itemLuckResultParent;
    this.itemLuckResultTvName = itemLuckResultTvName;
    this.itemNoneLuckResultBg = itemNoneLuckResultBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent's layout params and is not added to any
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and any
    // attaching is done by addView below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_luck_draw_result, parent, false);
    // If attachToParent is true, parent must be non-null, because parent.addView on a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckDrawResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "itemLuckResult";
      // findViewById searches the root and its descendants. A view with this ID but a different
      // class makes the cast throw ClassCastException instead of being reported as missing.
      RelativeLayout itemLuckResult = (RelativeLayout) rootView.findViewById(R.id.item_luck_result);
      if (itemLuckResult == null) {
        break missingId;
      }

      missingId = "itemLuckResultBg";
      ImageView itemLuckResultBg = (ImageView) rootView.findViewById(R.id.item_luck_result_bg);
      if (itemLuckResultBg == null) {
        break missingId;
      }

      missingId = "itemLuckResultImGift";
      ImageView itemLuckResultImGift = (ImageView) rootView.findViewById(R.id.item_luck_result_im_gift);
      if (itemLuckResultImGift == null) {
        break missingId;
      }

      missingId = "itemLuckResultParent";
      RelativeLayout itemLuckResultParent = (RelativeLayout) rootView.findViewById(R.id.item_luck_result_parent);
      if (itemLuckResultParent == null) {
        break missingId;
      }

      missingId = "itemLuckResultTvName";
      TextView itemLuckResultTvName = (TextView) rootView.findViewById(R.id.item_luck_result_tv_name);
      if (itemLuckResultTvName == null) {
        break missingId;
      }

      missingId = "itemNoneLuckResultBg";
      ImageView itemNoneLuckResultBg = (ImageView) rootView.findViewById(R.id.item_none_luck_result_bg);
      if (itemNoneLuckResultBg == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here, so a root of any other class throws
      // ClassCastException even when all six children were found.
      return new ItemLuckDrawResultBinding((LinearLayout) rootView, itemLuckResult, itemLuckResultBg,
          itemLuckResultImGift, itemLuckResultParent, itemLuckResultTvName, itemNoneLuckResultBg);
    }
    // For example, if item_luck_result_im_gift is absent but the two views before it exist,
    // missingId was last set to "itemLuckResultImGift". The message ends with that field name, not
    // the resource name, and later missing views are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

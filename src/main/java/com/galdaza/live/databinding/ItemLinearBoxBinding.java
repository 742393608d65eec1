/*
 * Holds typed references to the views of the item_linear_box layout, which has a LinearLayout
 * root. Both inflate overloads end in bind. bind looks up each view by resource ID under the root,
 * in a fixed order, and either builds the binding or throws, naming the first view it could not
 * find. Once built, every public field points at a view that was present, so callers can read
 * fields without null checks.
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

/**
 * The constructor is private, so instances come only from bind. Each instance stays tied to the
 * one view tree it was bound from.
 */
public final class ItemLinearBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxImgGiftIcon;

  @NonNull
  public final ImageView boxImgLevel;

  @NonNull
  public final TextView boxTvBoxDetail;

  @NonNull
  public final TextView boxTvFromUser;

  @NonNull
  public final TextView boxTvGiftDetailBottom;

  @NonNull
  public final TextView boxTvGiftDetailTop;

  @NonNull
  public final TextView boxTvHint;

  @NonNull
  public final TextView boxTvOpen;

  @NonNull
  public final TextView boxTvToUser;

  @NonNull
  public final RelativeLayout itemBoxLinear;

  @NonNull
  public final RelativeLayout itemBoxParent;

  /**
   * Receives views that bind has already checked for null, passed in the same order bind looked
   * them up.
   */
  private ItemLinearBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView boxImgGiftIcon,
      @NonNull ImageView boxImgLevel, @NonNull TextView boxTvBoxDetail,
      @NonNull TextView boxTvFromUser, @NonNull TextView boxTvGiftDetailBottom,
      @NonNull TextView boxTvGiftDetailTop, @NonNull TextView boxTvHint,
      @NonNull TextView boxTvOpen, @NonNull TextView boxTvToUser,
      @NonNull RelativeLayout itemBoxLinear, @NonNull RelativeLayout itemBoxParent) {
    this.rootView = rootView;
    this.boxImgGiftIcon = boxImgGiftIcon;
    this.boxImgLevel = boxImgLevel;
    this.boxTvBoxDetail = boxTvBoxDetail;
    this.boxTvFromUser = boxTvFromUser;
    this.boxTvGiftDetailBottom = boxTvGiftDetailBottom;
    this.boxTvGiftDetailTop = boxTvGiftDetailTop;
    this.boxTvHint = boxTvHint;
    this.boxTvOpen = boxTvOpen;
    this.boxTvToUser = boxTvToUser;
    this.itemBoxLinear = itemBoxLinear;
    this.itemBoxParent = itemBoxParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false makes
    // inflate return the new root itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_linear_box, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a LinearLayout containing every
   * required ID. findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static ItemLinearBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String missingId;
    // Lookups run in field order, so only the first absent view is reported and later ones are
    // never searched. For example, if box_tv_hint is absent, missingId holds "boxTvHint" when the
    // break happens.
    missingId: {
      missingId = "boxImgGiftIcon";
      ImageView boxImgGiftIcon = rootView.findViewById(R.id.box_img_gift_icon);
      if (boxImgGiftIcon == null) {
        break missingId;
      }

      missingId = "boxImgLevel";
      ImageView boxImgLevel = rootView.findViewById(R.id.box_img_level);
      if (boxImgLevel == null) {
        break missingId;
      }

      missingId = "boxTvBoxDetail";
      TextView boxTvBoxDetail = rootView.findViewById(R.id.box_tv_boxDetail);
      if (boxTvBoxDetail == null) {
        break missingId;
      }

      missingId = "boxTvFromUser";
      TextView boxTvFromUser = rootView.findViewById(R.id.box_tv_fromUser);
      if (boxTvFromUser == null) {
        break missingId;
      }

      missingId = "boxTvGiftDetailBottom";
      TextView boxTvGiftDetailBottom = rootView.findViewById(R.id.box_tv_gift_detail_bottom);
      if (boxTvGiftDetailBottom == null) {
        break missingId;
      }

      missingId = "boxTvGiftDetailTop";
      TextView boxTvGiftDetailTop = rootView.findViewById(R.id.box_tv_gift_detail_top);
      if (boxTvGiftDetailTop == null) {
        break missingId;
      }

      missingId = "boxTvHint";
      TextView boxTvHint = rootView.findViewById(R.id.box_tv_hint);
      if (boxTvHint == null) {
        break missingId;
      }

      missingId = "boxTvOpen";
      TextView boxTvOpen = rootView.findViewById(R.id.box_tv_open);
      if (boxTvOpen == null) {
        break missingId;
      }

      missingId = "boxTvToUser";
      TextView boxTvToUser = rootView.findViewById(R.id.box_tv_toUser);
      if (boxTvToUser == null) {
        break missingId;
      }

      missingId = "itemBoxLinear";
      RelativeLayout itemBoxLinear = rootView.findViewById(R.id.item_box_linear);
      if (itemBoxLinear == null) {
        break missingId;
      }

      missingId = "itemBoxParent";
      RelativeLayout itemBoxParent = rootView.findViewById(R.id.item_box_parent);
      if (itemBoxParent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemLinearBoxBinding((LinearLayout) rootView, boxImgGiftIcon, boxImgLevel,
          boxTvBoxDetail, boxTvFromUser, boxTvGiftDetailBottom, boxTvGiftDetailTop, boxTvHint,
          boxTvOpen, boxTvToUser, itemBoxLinear, itemBoxParent);
    }
    // The message names the Java field, for example "Missing required view with ID:
    // boxTvBoxDetail", not the resource name box_tv_boxDetail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

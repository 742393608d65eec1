/*
 * Inflates or wraps the item_wheat_frame layout, rooted in a LinearLayout, and exposes fifteen
 * child views as typed fields: RatioGifImageViews, ImageViews, TextViews and RelativeLayouts.
 * inflate hands the new tree to bind, which searches it for each ID in turn and reaches the
 * private constructor only after all fifteen are found. An instance therefore never holds a null
 * child, and because the fields are final they keep pointing at the views found at bind time.
 */
package com.galdaza.main.databinding;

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

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.main.R;

public final class ItemWheatFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RatioGifImageView comes from the common module; bind assigns findViewById's generic result to
   * this type, so a view of another class under this ID fails there with ClassCastException rather
   * than yielding null.
   */
  @NonNull
  public final RatioGifImageView itemDressUpImApproach;

  /**
   * One of four RelativeLayouts bound; each is looked up on its own by ID, so bind does not rely
   * on how they nest inside the root.
   */
  @NonNull
  public final RelativeLayout itemDressUpImBeautifulHorn;

  @NonNull
  public final ImageView itemDressUpImBeautifulHornBg;

  @NonNull
  public final TextView itemDressUpImBeautifulHornId;

  @NonNull
  public final ImageView itemDressUpImNickname;

  @NonNull
  public final RelativeLayout itemDressUpNaming;

  @NonNull
  public final ImageView itemDressUpNamingBg;

  @NonNull
  public final TextView itemDressUpNamingId;

  @NonNull
  public final RelativeLayout itemDressUpRlWheatFrame;

  @NonNull
  public final RatioGifImageView itemWheatFrameImFrame;

  @NonNull
  public final ImageView itemWheatFrameImFrameType;

  @NonNull
  public final RatioGifImageView itemWheatFrameImIcon;

  @NonNull
  public final TextView itemWheatFrameTvName;

  @NonNull
  public final TextView itemWheatFrameTvStatus;

  @NonNull
  public final RelativeLayout wheatFrameRlParent;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor just stores the references.
   */
  private ItemWheatFrameBinding(@NonNull LinearLayout rootView,
      @NonNull RatioGifImageView itemDressUpImApproach,
      @NonNull RelativeLayout itemDressUpImBeautifulHorn,
      @NonNull ImageView itemDressUpImBeautifulHornBg,
      @NonNull TextView itemDressUpImBeautifulHornId, @NonNull ImageView itemDressUpImNickname,
      @NonNull RelativeLayout itemDressUpNaming, @NonNull ImageView itemDressUpNamingBg,
      @NonNull TextView itemDressUpNamingId, @NonNull RelativeLayout itemDressUpRlWheatFrame,
      @NonNull RatioGifImageView itemWheatFrameImFrame, @NonNull ImageView itemWheatFrameImFrameType,
      @NonNull RatioGifImageView itemWheatFrameImIcon, @NonNull TextView itemWheatFrameTvName,
      @NonNull TextView itemWheatFrameTvStatus, @NonNull RelativeLayout wheatFrameRlParent) {
    this.rootView = rootView;
    this.itemDressUpImApproach = itemDressUpImApproach;
    this.itemDressUpImBeautifulHorn = itemDressUpImBeautifulHorn;
    this.itemDressUpImBeautifulHornBg = itemDressUpImBeautifulHornBg;
    this.itemDressUpImBeautifulHornId = itemDressUpImBeautifulHornId;
    this.itemDressUpImNickname = itemDressUpImNickname;
    this.itemDressUpNaming = itemDressUpNaming;
    this.itemDressUpNamingBg = itemDressUpNamingBg;
    this.itemDressUpNamingId = itemDressUpNamingId;
    this.itemDressUpRlWheatFrame = itemDressUpRlWheatFrame;
    this.itemWheatFrameImFrame = itemWheatFrameImFrame;
    this.itemWheatFrameImFrameType = itemWheatFrameImFrameType;
    this.itemWheatFrameImIcon = itemWheatFrameImIcon;
    this.itemWheatFrameTvName = itemWheatFrameTvName;
    this.itemWheatFrameTvStatus = itemWheatFrameTvStatus;
    this.wheatFrameRlParent = wheatFrameRlParent;
  }

  /**
   * Returns the LinearLayout field the binding was built on, so callers add or measure this exact
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheatFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheatFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params matching its type;
    // attachToRoot stays false and adding is done below.
    View root = inflater.inflate(R.layout.item_wheat_frame, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at addView, so callers that attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheatFrameBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block serves as a single exit for failures: each missing child sets missingId
    // and breaks to the throw, while full success returns from inside the block.
    missingId: {
      id = R.id.item_dress_up_im_approach;
      RatioGifImageView itemDressUpImApproach = rootView.findViewById(id);
      if (itemDressUpImApproach == null) {
        missingId = "itemDressUpImApproach";
        break missingId;
      }

      // The resource name keeps its camel-case part, while the field and error name drop the
      // underscores: item_dress_up_im_beautifulHorn becomes itemDressUpImBeautifulHorn.
      id = R.id.item_dress_up_im_beautifulHorn;
      RelativeLayout itemDressUpImBeautifulHorn = rootView.findViewById(id);
      if (itemDressUpImBeautifulHorn == null) {
        missingId = "itemDressUpImBeautifulHorn";
        break missingId;
      }

      id = R.id.item_dress_up_im_beautifulHorn_bg;
      ImageView itemDressUpImBeautifulHornBg = rootView.findViewById(id);
      if (itemDressUpImBeautifulHornBg == null) {
        missingId = "itemDressUpImBeautifulHornBg";
        break missingId;
      }

      id = R.id.item_dress_up_im_beautifulHorn_id;
      TextView itemDressUpImBeautifulHornId = rootView.findViewById(id);
      if (itemDressUpImBeautifulHornId == null) {
        missingId = "itemDressUpImBeautifulHornId";
        break missingId;
      }

      id = R.id.item_dress_up_im_nickname;
      ImageView itemDressUpImNickname = rootView.findViewById(id);
      if (itemDressUpImNickname == null) {
        missingId = "itemDressUpImNickname";
        break missingId;
      }

      id = R.id.item_dress_up_naming;
      RelativeLayout itemDressUpNaming = rootView.findViewById(id);
      if (itemDressUpNaming == null) {
        missingId = "itemDressUpNaming";
        break missingId;
      }

      id = R.id.item_dress_up_naming_bg;
      ImageView itemDressUpNamingBg = rootView.findViewById(id);
      if (itemDressUpNamingBg == null) {
        missingId = "itemDressUpNamingBg";
        break missingId;
      }

      id = R.id.item_dress_up_naming_id;
      TextView itemDressUpNamingId = rootView.findViewById(id);
      if (itemDressUpNamingId == null) {
        missingId = "itemDressUpNamingId";
        break missingId;
      }

      id = R.id.item_dress_up_rl_wheat_frame;
      RelativeLayout itemDressUpRlWheatFrame = rootView.findViewById(id);
      if (itemDressUpRlWheatFrame == null) {
        missingId = "itemDressUpRlWheatFrame";
        break missingId;
      }

      id = R.id.item_wheat_frame_im_frame;
      RatioGifImageView itemWheatFrameImFrame = rootView.findViewById(id);
      if (itemWheatFrameImFrame == null) {
        missingId = "itemWheatFrameImFrame";
        break missingId;
      }

      id = R.id.item_wheat_frame_im_frame_type;
      ImageView itemWheatFrameImFrameType = rootView.findViewById(id);
      if (itemWheatFrameImFrameType == null) {
        missingId = "itemWheatFrameImFrameType";
        break missingId;
      }

      id = R.id.item_wheat_frame_im_icon;
      // Third RatioGifImageView lookup after itemDressUpImApproach and itemWheatFrameImFrame; like
      // them it fails with ClassCastException if the view under this ID is of another class.
      RatioGifImageView itemWheatFrameImIcon = rootView.findViewById(id);
      if (itemWheatFrameImIcon == null) {
        missingId = "itemWheatFrameImIcon";
        break missingId;
      }

      id = R.id.item_wheat_frame_tv_name;
      TextView itemWheatFrameTvName = rootView.findViewById(id);
      if (itemWheatFrameTvName == null) {
        missingId = "itemWheatFrameTvName";
        break missingId;
      }

      id = R.id.item_wheat_frame_tv_status;
      TextView itemWheatFrameTvStatus = rootView.findViewById(id);
      if (itemWheatFrameTvStatus == null) {
        missingId = "itemWheatFrameTvStatus";
        break missingId;
      }

      // Last of the fifteen lookups; if every earlier one succeeded but this ID is absent, the
      // message names wheatFrameRlParent.
      id = R.id.wheat_frame_rl_parent;
      RelativeLayout wheatFrameRlParent = rootView.findViewById(id);
      if (wheatFrameRlParent == null) {
        missingId = "wheatFrameRlParent";
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // class passes the lookups and then fails here with ClassCastException.
      return new ItemWheatFrameBinding((LinearLayout) rootView, itemDressUpImApproach,
          itemDressUpImBeautifulHorn, itemDressUpImBeautifulHornBg, itemDressUpImBeautifulHornId,
          itemDressUpImNickname, itemDressUpNaming, itemDressUpNamingBg, itemDressUpNamingId,
          itemDressUpRlWheatFrame, itemWheatFrameImFrame, itemWheatFrameImFrameType,
          itemWheatFrameImIcon, itemWheatFrameTvName, itemWheatFrameTvStatus, wheatFrameRlParent);
    }
    // Reached only through a break, so missingId is always assigned; the message names the first
    // missing field, for example "Missing required view with ID: itemWheatFrameTvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

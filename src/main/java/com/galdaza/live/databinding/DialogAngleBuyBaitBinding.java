/*
 * Binds the dialog_angle_buy_bait layout, whose root is a FrameLayout, to thirteen typed child
 * views. Both inflate overloads end in bind. bind finds each child by ID in the order the fields
 * are declared and stops at the first one it cannot find. Only when all thirteen lookups succeed
 * does it call the private constructor, which stores them in public final fields. The binding only
 * locates views; setting text, images, click handlers or list adapters on them is left to the
 * caller.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

@SuppressWarnings("deprecation")
public final class DialogAngleBuyBaitBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the dialog layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFishingRodGroup;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivFishingRod;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * Only located here; no adapter or layout manager is set on this list by the binding.
   */
  @NonNull
  public final RecyclerView rvFastNumber;

  @NonNull
  public final TextView tvBalanceJewel;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFishingRodDate;

  @NonNull
  public final TextView tvFishingRodName;

  @NonNull
  public final TextView tvFishingRodPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRodFishDescription;

  /**
   * Private, so instances come only from bind, which has checked all thirteen views for null
   * first.
   */
  private DialogAngleBuyBaitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFishingRodGroup, @NonNull FrameLayout flGroup,
      @NonNull ImageView iconClose, @NonNull ImageView ivFishingRod,
      @NonNull LinearLayout llGroup, @NonNull RecyclerView rvFastNumber,
      @NonNull TextView tvBalanceJewel, @NonNull TextView tvBuy, @NonNull TextView tvFishingRodDate,
      @NonNull TextView tvFishingRodName, @NonNull TextView tvFishingRodPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRodFishDescription) {
    this.rootView = rootView;
    this.flFishingRodGroup = flFishingRodGroup;
    this.flGroup = flGroup;
    this.iconClose = iconClose;
    this.ivFishingRod = ivFishingRod;
    this.llGroup = llGroup;
    this.rvFastNumber = rvFastNumber;
    this.tvBalanceJewel = tvBalanceJewel;
    this.tvBuy = tvBuy;
    this.tvFishingRodDate = tvFishingRodDate;
    this.tvFishingRodName = tvFishingRodName;
    this.tvFishingRodPrice = tvFishingRodPrice;
    this.tvPrice = tvPrice;
    this.tvRodFishDescription = tvRodFishDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAngleBuyBaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAngleBuyBaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false makes inflate return the layout root
    // rather than parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_angle_buy_bait, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAngleBuyBaitBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing names the error.
    int id;
    // Set to the field name before each lookup, so it names the view whose lookup ended the
    // search.
    String missingId;
    // Every failed check breaks out of this block, which skips the return and reaches the throw.
    missingId: {
      // Lookups run in field order, from flFishingRodGroup first to tvRodFishDescription last.
      // When several views are absent, the error names the earliest one in this order. For
      // example, if both tv_buy and tv_price are missing, the message ends in tvBuy.
      id = R.id.fl_fishing_rod_group;
      missingId = "flFishingRodGroup";
      FrameLayout flFishingRodGroup = rootView.findViewById(id);
      if (flFishingRodGroup == null) {
        break missingId;
      }

      id = R.id.fl_group;
      missingId = "flGroup";
      FrameLayout flGroup = rootView.findViewById(id);
      if (flGroup == null) {
        break missingId;
      }

      id = R.id.icon_close;
      missingId = "iconClose";
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_fishing_rod;
      missingId = "ivFishingRod";
      ImageView ivFishingRod = rootView.findViewById(id);
      if (ivFishingRod == null) {
        break missingId;
      }

      id = R.id.ll_group;
      missingId = "llGroup";
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rv_fast_number;
      missingId = "rvFastNumber";
      RecyclerView rvFastNumber = rootView.findViewById(id);
      if (rvFastNumber == null) {
        break missingId;
      }

      // From here on every lookup is a TextView. findViewById returns the first match with the ID
      // in the root's tree and casts it, so a view of another type with this ID throws
      // ClassCastException.
      id = R.id.tv_balance_jewel;
      missingId = "tvBalanceJewel";
      TextView tvBalanceJewel = rootView.findViewById(id);
      if (tvBalanceJewel == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      missingId = "tvBuy";
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_fishing_rod_date;
      missingId = "tvFishingRodDate";
      TextView tvFishingRodDate = rootView.findViewById(id);
      if (tvFishingRodDate == null) {
        break missingId;
      }

      id = R.id.tv_fishing_rod_name;
      missingId = "tvFishingRodName";
      TextView tvFishingRodName = rootView.findViewById(id);
      if (tvFishingRodName == null) {
        break missingId;
      }

      id = R.id.tv_fishing_rod_price;
      missingId = "tvFishingRodPrice";
      TextView tvFishingRodPrice = rootView.findViewById(id);
      if (tvFishingRodPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rod_fish_description;
      missingId = "tvRodFishDescription";
      TextView tvRodFishDescription = rootView.findViewById(id);
      if (tvRodFishDescription == null) {
        break missingId;
      }

      // All thirteen views were found. The cast throws ClassCastException unless the layout root
      // is a FrameLayout.
      return new DialogAngleBuyBaitBinding((FrameLayout) rootView, flFishingRodGroup, flGroup,
          iconClose, ivFishingRod, llGroup, rvFastNumber, tvBalanceJewel, tvBuy, tvFishingRodDate,
          tvFishingRodName, tvFishingRodPrice, tvPrice, tvRodFishDescription);
    }
    // Reached only after a break. The message holds the field name recorded in missingId, not the
    // numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

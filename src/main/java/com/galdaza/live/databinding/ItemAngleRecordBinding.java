/*
 * Keeps typed references to the ten child views of the item_angle_record layout under a
 * RelativeLayout root: two RecyclerViews, two ImageViews, a FrameLayout, a plain View and four
 * text views. Both inflate methods funnel into bind, which resolves the children by id one after
 * another and constructs the object only if all ten are found. The first absent one stops the
 * search and is named in a NullPointerException.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemAngleRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFishing;

  @NonNull
  public final ImageView ivFishing;

  @NonNull
  public final ImageView ivFishingRod;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final RecyclerView rvRod;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFishingName;

  @NonNull
  public final TextView tvFishingRodNumber;

  @NonNull
  public final TextView tvGiftNo;

  /**
   * Private, so each field is set once, from bind, with views already checked for null; the fields
   * are final and never reassigned.
   */
  private ItemAngleRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFishing, @NonNull ImageView ivFishing,
      @NonNull ImageView ivFishingRod, @NonNull View line, @NonNull RecyclerView rvGiftList,
      @NonNull RecyclerView rvRod, @NonNull TextView tvDate, @NonNull TextView tvFishingName,
      @NonNull TextView tvFishingRodNumber, @NonNull TextView tvGiftNo) {
    this.rootView = rootView;
    this.flFishing = flFishing;
    this.ivFishing = ivFishing;
    this.ivFishingRod = ivFishingRod;
    this.line = line;
    this.rvGiftList = rvGiftList;
    this.rvRod = rvRod;
    this.tvDate = tvDate;
    this.tvFishingName = tvFishingName;
    this.tvFishingRodNumber = tvFishingRodNumber;
    this.tvGiftNo = tvGiftNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAngleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAngleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the RelativeLayout root because attachToRoot is false, even when parent
    // is given. parent then only shapes layout params until addView, which needs it non-null.
    View root = inflater.inflate(R.layout.item_angle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAngleRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in field order from flFishing to tvGiftNo. Each one writes missingId first,
    // so a break carries the name of the view that just failed. For example, with rvRod and tvDate
    // both absent, the message ends in rvRod and tvDate is never looked up.
    missingId: {
      id = R.id.fl_fishing;
      missingId = "flFishing";
      FrameLayout flFishing = rootView.findViewById(id);
      if (flFishing == null) {
        break missingId;
      }

      id = R.id.iv_fishing;
      missingId = "ivFishing";
      ImageView ivFishing = rootView.findViewById(id);
      if (ivFishing == null) {
        break missingId;
      }

      id = R.id.iv_fishing_rod;
      missingId = "ivFishingRod";
      ImageView ivFishingRod = rootView.findViewById(id);
      if (ivFishingRod == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_gift_list;
      missingId = "rvGiftList";
      RecyclerView rvGiftList = rootView.findViewById(id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = R.id.rv_rod;
      missingId = "rvRod";
      RecyclerView rvRod = rootView.findViewById(id);
      if (rvRod == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fishing_name;
      missingId = "tvFishingName";
      TextView tvFishingName = rootView.findViewById(id);
      if (tvFishingName == null) {
        break missingId;
      }

      id = R.id.tv_fishing_rod_number;
      missingId = "tvFishingRodNumber";
      TextView tvFishingRodNumber = rootView.findViewById(id);
      if (tvFishingRodNumber == null) {
        break missingId;
      }

      id = R.id.tv_gift_no;
      missingId = "tvGiftNo";
      TextView tvGiftNo = rootView.findViewById(id);
      if (tvGiftNo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ItemAngleRecordBinding((RelativeLayout) rootView, flFishing, ivFishing,
          ivFishingRod, line, rvGiftList, rvRod, tvDate, tvFishingName, tvFishingRodNumber,
          tvGiftNo);
    }
    // Reached only via a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

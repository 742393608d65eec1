/*
 * Binds the item_details_one layout, a LinearLayout root carrying two ImageViews and three
 * TextViews. The inflate overloads build the view from the layout and delegate to bind. bind looks
 * up each child by id and stops at the first absent one, throwing a NullPointerException that
 * names it. Otherwise it returns a binding whose root and five fields are fixed for its lifetime.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemDetailsOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFishIcon;

  @NonNull
  public final ImageView ivFishingRod;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFishName;

  @NonNull
  public final TextView tvFishingRodName;

  private ItemDetailsOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFishIcon,
      @NonNull ImageView ivFishingRod, @NonNull TextView tvDate, @NonNull TextView tvFishName,
      @NonNull TextView tvFishingRodName) {
    this.rootView = rootView;
    this.ivFishIcon = ivFishIcon;
    this.ivFishingRod = ivFishingRod;
    this.tvDate = tvDate;
    this.tvFishName = tvFishName;
    this.tvFishingRodName = tvFishingRodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to parent in the next step
    // when attachToParent is true, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.item_details_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsOneBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found.
    String missingName;
    // Checks run as ivFishIcon, ivFishingRod, tvDate, tvFishName, tvFishingRodName. With tv_date
    // and tv_fish_name both absent, the error names tvDate only.
    missingId: {
      missingName = "ivFishIcon";
      ImageView ivFishIcon = rootView.findViewById(R.id.iv_fish_icon);
      if (ivFishIcon == null) {
        break missingId;
      }

      missingName = "ivFishingRod";
      ImageView ivFishingRod = rootView.findViewById(R.id.iv_fishing_rod);
      if (ivFishingRod == null) {
        break missingId;
      }

      missingName = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingName = "tvFishName";
      TextView tvFishName = rootView.findViewById(R.id.tv_fish_name);
      if (tvFishName == null) {
        break missingId;
      }

      missingName = "tvFishingRodName";
      TextView tvFishingRodName = rootView.findViewById(R.id.tv_fishing_rod_name);
      if (tvFishingRodName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The LinearLayout cast throws
      // ClassCastException if the layout root has another type.
      return new ItemDetailsOneBinding((LinearLayout) rootView, ivFishIcon, ivFishingRod, tvDate,
          tvFishName, tvFishingRodName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

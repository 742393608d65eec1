/*
 * Binds six children of the item_open_crystal_result layout, one FrameLayout, two ImageViews, two
 * RelativeLayouts and a TextView, under a RelativeLayout root. bind is the single route to the
 * private constructor, and both inflate overloads end there. It fills the final fields only after
 * all six children are found, and it throws a NullPointerException naming the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemOpenCrystalResultBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, as are two of the children, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flIvGroup;

  @NonNull
  public final ImageView ivBurst;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RelativeLayout rlCrystalGroup;

  @NonNull
  public final RelativeLayout rlCrystalItemGroup;

  @NonNull
  public final TextView tvGifName;

  private ItemOpenCrystalResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flIvGroup, @NonNull ImageView ivBurst, @NonNull ImageView ivResult,
      @NonNull RelativeLayout rlCrystalGroup, @NonNull RelativeLayout rlCrystalItemGroup,
      @NonNull TextView tvGifName) {
    this.rootView = rootView;
    this.flIvGroup = flIvGroup;
    this.ivBurst = ivBurst;
    this.ivResult = ivResult;
    this.rlCrystalGroup = rlCrystalGroup;
    this.rlCrystalItemGroup = rlCrystalItemGroup;
    this.tvGifName = tvGifName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCrystalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCrystalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still letting the parent provide layout
    // params. A true attachToParent then adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_open_crystal_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCrystalResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "flIvGroup";
      FrameLayout flIvGroup = (FrameLayout) rootView.findViewById(R.id.fl_iv_group);
      if (flIvGroup == null) {
        break missingId;
      }

      missingId = "ivBurst";
      ImageView ivBurst = (ImageView) rootView.findViewById(R.id.iv_burst);
      if (ivBurst == null) {
        break missingId;
      }

      missingId = "ivResult";
      ImageView ivResult = (ImageView) rootView.findViewById(R.id.iv_result);
      if (ivResult == null) {
        break missingId;
      }

      missingId = "rlCrystalGroup";
      // Two RelativeLayouts are looked up by separate IDs, rl_crystal_group and then
      // rl_crystal_item_group. If both are missing, only "rlCrystalGroup" is reported.
      RelativeLayout rlCrystalGroup = (RelativeLayout) rootView.findViewById(R.id.rl_crystal_group);
      if (rlCrystalGroup == null) {
        break missingId;
      }

      missingId = "rlCrystalItemGroup";
      RelativeLayout rlCrystalItemGroup = (RelativeLayout) rootView.findViewById(R.id.rl_crystal_item_group);
      if (rlCrystalItemGroup == null) {
        break missingId;
      }

      missingId = "tvGifName";
      TextView tvGifName = (TextView) rootView.findViewById(R.id.tv_gif_name);
      if (tvGifName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of any other class throws
      // ClassCastException after the children are found.
      return new ItemOpenCrystalResultBinding((RelativeLayout) rootView, flIvGroup, ivBurst,
          ivResult, rlCrystalGroup, rlCrystalItemGroup, tvGifName);
    }
    // If only tv_gif_name is missing, the five earlier lookups succeed and the message ends with
    // "tvGifName", the last name assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

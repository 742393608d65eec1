/*
 * Binds the item_crystal_ball_price layout, a RelativeLayout root with five children: an image, a
 * LinearLayout, a RelativeLayout and two text views. inflate builds the tree and passes its root
 * to bind, which resolves each child by id and throws at the first missing one. The binding keeps
 * final references only, so it cannot be rebound to another tree.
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

public final class ItemCrystalBallPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCrystalBallBg;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * Same type as the root but a separate lookup; it is the root itself only if the root carries
   * rl_crystal_group, since findViewById checks the root too.
   */
  @NonNull
  public final RelativeLayout rlCrystalGroup;

  @NonNull
  public final TextView tvCrystalBallPrice;

  @NonNull
  public final TextView tvOpenNumber;

  private ItemCrystalBallPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCrystalBallBg, @NonNull LinearLayout llGroup,
      @NonNull RelativeLayout rlCrystalGroup, @NonNull TextView tvCrystalBallPrice,
      @NonNull TextView tvOpenNumber) {
    this.rootView = rootView;
    this.ivCrystalBallBg = ivCrystalBallBg;
    this.llGroup = llGroup;
    this.rlCrystalGroup = rlCrystalGroup;
    this.tvCrystalBallPrice = tvCrystalBallPrice;
    this.tvOpenNumber = tvOpenNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrystalBallPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrystalBallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns this layout's root; the manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_crystal_ball_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrystalBallPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with missingId holding its field name.
    int id;
    String missingId;
    missingId: {
      // Ids here mix casing, as in iv_crystalBall_bg and tv_crystalBall_price, and lookups match
      // them exactly.
      id = R.id.iv_crystalBall_bg;
      missingId = "ivCrystalBallBg";
      ImageView ivCrystalBallBg = rootView.findViewById(id);
      if (ivCrystalBallBg == null) {
        break missingId;
      }

      id = R.id.ll_group;
      missingId = "llGroup";
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rl_crystal_group;
      missingId = "rlCrystalGroup";
      RelativeLayout rlCrystalGroup = rootView.findViewById(id);
      if (rlCrystalGroup == null) {
        break missingId;
      }

      id = R.id.tv_crystalBall_price;
      missingId = "tvCrystalBallPrice";
      TextView tvCrystalBallPrice = rootView.findViewById(id);
      if (tvCrystalBallPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_number;
      missingId = "tvOpenNumber";
      TextView tvOpenNumber = rootView.findViewById(id);
      if (tvOpenNumber == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemCrystalBallPriceBinding((RelativeLayout) rootView, ivCrystalBallBg, llGroup,
          rlCrystalGroup, tvCrystalBallPrice, tvOpenNumber);
    }
    // Only the first absent view is named: with both ll_group and tv_open_number missing, the
    // message is "Missing required view with ID: llGroup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

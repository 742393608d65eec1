/*
 * Keeps typed references to the five child views of the item_angle_fishing layout, under a
 * RelativeLayout root: an image, a nested RelativeLayout, a text view, an SVGAImageView and a
 * plain View. Both inflate methods end in bind, which finds each child by id in declaration order.
 * It builds the object only when all five exist, and otherwise throws a NullPointerException
 * naming the first missing one.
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

public final class ItemAngleFishingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRodAngling;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvTotalUseBait;

  @NonNull
  public final SVGAImageView vgaView;

  /**
   * Typed only as View, so any view class under this id satisfies bind, and callers get only View
   * methods from this field.
   */
  @NonNull
  public final View viewClick;

  private ItemAngleFishingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRodAngling, @NonNull RelativeLayout rlGroup,
      @NonNull TextView tvTotalUseBait, @NonNull SVGAImageView vgaView, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivRodAngling = ivRodAngling;
    this.rlGroup = rlGroup;
    this.tvTotalUseBait = tvTotalUseBait;
    this.vgaView = vgaView;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAngleFishingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAngleFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root bind expects. parent only
    // supplies layout params until addView, which needs it non-null.
    View root = inflater.inflate(R.layout.item_angle_fishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAngleFishingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is overwritten before every lookup and the block is left at the first null. So
    // with both vgaView and viewClick missing, the message names vgaView only, and later views are
    // not looked up at all.
    missingId: {
      id = R.id.iv_rod_angling;
      missingId = "ivRodAngling";
      ImageView ivRodAngling = rootView.findViewById(id);
      if (ivRodAngling == null) {
        break missingId;
      }

      id = R.id.rl_group;
      missingId = "rlGroup";
      RelativeLayout rlGroup = rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_total_use_bait;
      missingId = "tvTotalUseBait";
      TextView tvTotalUseBait = rootView.findViewById(id);
      if (tvTotalUseBait == null) {
        break missingId;
      }

      id = R.id.vga_view;
      missingId = "vgaView";
      SVGAImageView vgaView = rootView.findViewById(id);
      if (vgaView == null) {
        break missingId;
      }

      id = R.id.view_click;
      missingId = "viewClick";
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only once every one of the five lookups has returned non-null.
      return new ItemAngleFishingBinding((RelativeLayout) rootView, ivRodAngling, rlGroup,
          tvTotalUseBait, vgaView, viewClick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

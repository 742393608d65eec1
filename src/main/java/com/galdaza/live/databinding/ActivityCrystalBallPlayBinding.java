/*
 * View binding for the activity_crystal_ball_play layout, exposing two ImageViews and an
 * SVGAImageView from the SVGA player library. inflate creates the tree and hands it to bind, which
 * resolves the three children by id in field order and wraps them with the root. The first child
 * not found stops the lookups and is named in a NullPointerException.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class ActivityCrystalBallPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crystalBallImgDouble;

  @NonNull
  public final ImageView crystalBallImgResult;

  /**
   * Typed as SVGAImageView, so the layout view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView crystalBallSvgaOpen;

  private ActivityCrystalBallPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crystalBallImgDouble, @NonNull ImageView crystalBallImgResult,
      @NonNull SVGAImageView crystalBallSvgaOpen) {
    this.rootView = rootView;
    this.crystalBallImgDouble = crystalBallImgDouble;
    this.crystalBallImgResult = crystalBallImgResult;
    this.crystalBallSvgaOpen = crystalBallSvgaOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrystalBallPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrystalBallPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the explicit addView below does the attaching, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_crystal_ball_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrystalBallPlayBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw with missingId already naming that
    // field, e.g. crystalBallImgResult if only the second lookup fails.
    missingId: {
      missingId = "crystalBallImgDouble";
      ImageView crystalBallImgDouble = rootView.findViewById(R.id.crystalBall_img_double);
      if (crystalBallImgDouble == null) {
        break missingId;
      }

      missingId = "crystalBallImgResult";
      ImageView crystalBallImgResult = rootView.findViewById(R.id.crystalBall_img_result);
      if (crystalBallImgResult == null) {
        break missingId;
      }

      missingId = "crystalBallSvgaOpen";
      SVGAImageView crystalBallSvgaOpen = rootView.findViewById(R.id.crystalBall_svga_open);
      if (crystalBallSvgaOpen == null) {
        break missingId;
      }

      return new ActivityCrystalBallPlayBinding((LinearLayout) rootView, crystalBallImgDouble,
          crystalBallImgResult, crystalBallSvgaOpen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout R.layout.layout_national_day and exposes its eight child views, including a
 * SeekBarAndTextNoThumbSmall progress widget, as typed, non-null fields. The inflate overloads
 * create the view tree and pass its root to bind. bind looks the children up in a fixed order and
 * builds the binding only when every one is found; otherwise it throws naming the first gap. After
 * construction the fields never change.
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
import com.galdaza.live.widet.SeekBarAndTextNoThumbSmall;

public final class LayoutNationalDayBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, returned by getRoot; bind requires the root to be of this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBarAndTextNoThumbSmall activeSeekbar;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout lnLeft;

  @NonNull
  public final RelativeLayout lnRight;

  @NonNull
  public final TextView tvActiveSeekbarNormal;

  @NonNull
  public final TextView tvStep;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutNationalDayBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBarAndTextNoThumbSmall activeSeekbar, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RelativeLayout lnLeft,
      @NonNull RelativeLayout lnRight, @NonNull TextView tvActiveSeekbarNormal,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.activeSeekbar = activeSeekbar;
    this.ivBottomBg = ivBottomBg;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lnLeft = lnLeft;
    this.lnRight = lnRight;
    this.tvActiveSeekbarNormal = tvActiveSeekbarNormal;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNationalDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNationalDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; a true attachToParent then
    // adds it with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_national_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNationalDayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its name.
    int id;
    String missingId;
    // Example: with iv_left absent, activeSeekbar and ivBottomBg are found, the ivLeft check
    // breaks out, and the message ends with "ivLeft"; the remaining five lookups never run.
    missingId: {
      id = R.id.active_seekbar;
      // findViewById is generic, so the result is cast on assignment; a view with this ID of
      // another class throws ClassCastException here instead of returning null.
      SeekBarAndTextNoThumbSmall activeSeekbar = rootView.findViewById(id);
      if (activeSeekbar == null) {
        missingId = "activeSeekbar";
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = rootView.findViewById(id);
      if (ivBottomBg == null) {
        missingId = "ivBottomBg";
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        missingId = "ivLeft";
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        missingId = "ivRight";
        break missingId;
      }

      id = R.id.ln_left;
      RelativeLayout lnLeft = rootView.findViewById(id);
      if (lnLeft == null) {
        missingId = "lnLeft";
        break missingId;
      }

      id = R.id.ln_right;
      RelativeLayout lnRight = rootView.findViewById(id);
      if (lnRight == null) {
        missingId = "lnRight";
        break missingId;
      }

      id = R.id.tv_active_seekbar_normal;
      TextView tvActiveSeekbarNormal = rootView.findViewById(id);
      if (tvActiveSeekbarNormal == null) {
        missingId = "tvActiveSeekbarNormal";
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        missingId = "tvStep";
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView is cast to LinearLayout, so any
      // other root type fails here.
      return new LayoutNationalDayBinding((LinearLayout) rootView, activeSeekbar, ivBottomBg,
          ivLeft, ivRight, lnLeft, lnRight, tvActiveSeekbarNormal, tvStep);
    }
    // Only a break reaches this line, so missingId always holds a name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

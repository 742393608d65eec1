/*
 * Binds the view_valentine layout, whose root is a FrameLayout, and exposes its six child views as
 * typed final fields. Instances come from bind, called directly or through the inflate methods,
 * and bind builds one only after every child has been found by id.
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
import com.galdaza.live.widet.SeekBarAndTextNoThumbSmall;

public final class ViewValentineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivValentineBg;

  @NonNull
  public final RelativeLayout rlValentine;

  @NonNull
  public final TextView tvAllProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed as SeekBarAndTextNoThumbSmall, so the view with id valentine_seekbar must be that class
   * or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SeekBarAndTextNoThumbSmall valentineSeekbar;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ViewValentineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivValentineBg,
      @NonNull RelativeLayout rlValentine, @NonNull TextView tvAllProgress,
      @NonNull TextView tvDate, @NonNull TextView tvProgress,
      @NonNull SeekBarAndTextNoThumbSmall valentineSeekbar) {
    this.rootView = rootView;
    this.ivValentineBg = ivValentineBg;
    this.rlValentine = rlValentine;
    this.tvAllProgress = tvAllProgress;
    this.tvDate = tvDate;
    this.tvProgress = tvProgress;
    this.valentineSeekbar = valentineSeekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValentineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewValentineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; passing the parent still gives
    // the root layout params that match that container.
    View root = inflater.inflate(R.layout.view_valentine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewValentineBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Lookups stop at the first missing view, so when the block is left early missingId holds the
    // name of the check that failed.
    missingId: {
      missingId = "ivValentineBg";
      ImageView ivValentineBg = rootView.findViewById(R.id.iv_valentine_bg);
      if (ivValentineBg == null) {
        break missingId;
      }

      missingId = "rlValentine";
      RelativeLayout rlValentine = rootView.findViewById(R.id.rl_valentine);
      if (rlValentine == null) {
        break missingId;
      }

      missingId = "tvAllProgress";
      TextView tvAllProgress = rootView.findViewById(R.id.tv_all_progress);
      if (tvAllProgress == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "valentineSeekbar";
      SeekBarAndTextNoThumbSmall valentineSeekbar = rootView.findViewById(R.id.valentine_seekbar);
      if (valentineSeekbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
      return new ViewValentineBinding((FrameLayout) rootView, ivValentineBg, rlValentine,
          tvAllProgress, tvDate, tvProgress, valentineSeekbar);
    }
    // For example, a layout without tv_date produces "Missing required view with ID: tvDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

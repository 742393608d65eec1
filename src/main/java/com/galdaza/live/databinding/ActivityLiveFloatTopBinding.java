/*
 * Gives typed access to the three views of the activity_live_float_top layout, whose root must be
 * a RelativeLayout. inflate builds the tree detached and passes it to bind, which finds each view
 * by id and returns the holder only when all three exist; otherwise it throws with the first
 * missing field's name.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.live.R;
import com.galdaza.live.widet.SeekBarAndText;

public final class ActivityLiveFloatTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioGifImageView liveFloatIcon;

  @NonNull
  public final SVGAImageView liveFloatSvga;

  @NonNull
  public final SeekBarAndText progressSoundCorrect;

  private ActivityLiveFloatTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioGifImageView liveFloatIcon, @NonNull SVGAImageView liveFloatSvga,
      @NonNull SeekBarAndText progressSoundCorrect) {
    this.rootView = rootView;
    this.liveFloatIcon = liveFloatIcon;
    this.liveFloatSvga = liveFloatSvga;
    this.progressSoundCorrect = progressSoundCorrect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFloatTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFloatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's own root rather than the parent reaches bind. The root
    // joins parent by addView only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_live_float_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFloatTopBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "liveFloatIcon";
      RatioGifImageView liveFloatIcon = rootView.findViewById(R.id.live_float_icon);
      if (liveFloatIcon == null) {
        break missingId;
      }

      missingId = "liveFloatSvga";
      // Each result is cast to the local's type, so a view under live_float_svga that is not an
      // SVGAImageView throws ClassCastException instead of being reported as missing.
      SVGAImageView liveFloatSvga = rootView.findViewById(R.id.live_float_svga);
      if (liveFloatSvga == null) {
        break missingId;
      }

      missingId = "progressSoundCorrect";
      SeekBarAndText progressSoundCorrect = rootView.findViewById(R.id.progress_sound_correct);
      if (progressSoundCorrect == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass; a top-level element that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityLiveFloatTopBinding((RelativeLayout) rootView, liveFloatIcon,
          liveFloatSvga, progressSoundCorrect);
    }
    // Reached only by a break. Without live_float_svga the message reads "Missing required view
    // with ID: liveFloatSvga", and progress_sound_correct is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

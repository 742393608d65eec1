/*
 * Gives callers direct, typed references to the views of the activity_love_show layout instead of
 * repeated findViewById calls. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds seven child views by ID and hands them, with the root, to the private
 * constructor. bind can also be used alone on a view that was inflated elsewhere. The resulting
 * object never changes, and getRoot returns the same view that bind received.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;
import com.galdaza.live.widet.SeekBarAndText;

@SuppressWarnings("deprecation")
public final class ActivityLoveShowBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind, so getRoot can return that narrower type
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView liveFloatSvga;

  @NonNull
  public final ViewPager loveshowViewpager;

  @NonNull
  public final SeekBarAndText progressSoundCorrect;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ImageView viewLoveShowEnergyIcon;

  @NonNull
  public final ImageView viewLoveShowIcon;

  @NonNull
  public final RelativeLayout viewLoveShowTop;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ActivityLoveShowBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView liveFloatSvga, @NonNull ViewPager loveshowViewpager,
      @NonNull SeekBarAndText progressSoundCorrect, @NonNull View viewEmpty,
      @NonNull ImageView viewLoveShowEnergyIcon, @NonNull ImageView viewLoveShowIcon,
      @NonNull RelativeLayout viewLoveShowTop) {
    this.rootView = rootView;
    this.liveFloatSvga = liveFloatSvga;
    this.loveshowViewpager = loveshowViewpager;
    this.progressSoundCorrect = progressSoundCorrect;
    this.viewEmpty = viewEmpty;
    this.viewLoveShowEnergyIcon = viewLoveShowEnergyIcon;
    this.viewLoveShowIcon = viewLoveShowIcon;
    this.viewLoveShowTop = viewLoveShowTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Passing false makes inflate return
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_love_show, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveShowBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing names the error.
    int id;
    // Set before each lookup to the field name being sought, so after a break it names the view
    // that was not found. For example, if live_float_svga is found but loveshow_viewpager is not,
    // the message ends in loveshowViewpager.
    String missingId;
    // Any break jumps out of this labeled block past the return, straight to the throw.
    missingId: {
      id = R.id.live_float_svga;
      missingId = "liveFloatSvga";
      SVGAImageView liveFloatSvga = rootView.findViewById(id);
      if (liveFloatSvga == null) {
        break missingId;
      }

      id = R.id.loveshow_viewpager;
      missingId = "loveshowViewpager";
      ViewPager loveshowViewpager = rootView.findViewById(id);
      if (loveshowViewpager == null) {
        break missingId;
      }

      id = R.id.progress_sound_correct;
      missingId = "progressSoundCorrect";
      SeekBarAndText progressSoundCorrect = rootView.findViewById(id);
      if (progressSoundCorrect == null) {
        break missingId;
      }

      id = R.id.view_empty;
      missingId = "viewEmpty";
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_love_show_energy_icon;
      missingId = "viewLoveShowEnergyIcon";
      ImageView viewLoveShowEnergyIcon = rootView.findViewById(id);
      if (viewLoveShowEnergyIcon == null) {
        break missingId;
      }

      id = R.id.view_love_show_icon;
      missingId = "viewLoveShowIcon";
      ImageView viewLoveShowIcon = rootView.findViewById(id);
      if (viewLoveShowIcon == null) {
        break missingId;
      }

      id = R.id.view_love_show_top;
      missingId = "viewLoveShowTop";
      RelativeLayout viewLoveShowTop = rootView.findViewById(id);
      if (viewLoveShowTop == null) {
        break missingId;
      }

      // The layout root must really be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityLoveShowBinding((RelativeLayout) rootView, liveFloatSvga, loveshowViewpager,
          progressSoundCorrect, viewEmpty, viewLoveShowEnergyIcon, viewLoveShowIcon,
          viewLoveShowTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

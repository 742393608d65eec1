/*
 * Binds the activity_seven layout, whose root is a RelativeLayout, to six typed child views.
 * inflate inflates the layout and delegates to bind. bind searches the root's tree for each ID in
 * order and throws at the first one it does not find. A successful bind yields an object whose
 * fields never change.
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
import com.galdaza.live.widet.SeekBarAndTextNoThumbSmall;

@SuppressWarnings("deprecation")
public final class ActivitySevenBinding implements ViewBinding {
  /**
   * Root view that bind casts to RelativeLayout; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveSevenPoint;

  @NonNull
  public final SVGAImageView liveSevenSvga;

  @NonNull
  public final TextView liveSevenTime;

  /**
   * Uses the same progress_sound_correct ID as the love-show binding but a different view type.
   * bind searches only within this layout's root, so each binding gets its own view.
   */
  @NonNull
  public final SeekBarAndTextNoThumbSmall progressSoundCorrect;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ImageView viewLoveShowEnergyIcon;

  private ActivitySevenBinding(@NonNull RelativeLayout rootView, @NonNull TextView liveSevenPoint,
      @NonNull SVGAImageView liveSevenSvga, @NonNull TextView liveSevenTime,
      @NonNull SeekBarAndTextNoThumbSmall progressSoundCorrect, @NonNull View viewEmpty,
      @NonNull ImageView viewLoveShowEnergyIcon) {
    this.rootView = rootView;
    this.liveSevenPoint = liveSevenPoint;
    this.liveSevenSvga = liveSevenSvga;
    this.liveSevenTime = liveSevenTime;
    this.progressSoundCorrect = progressSoundCorrect;
    this.viewEmpty = viewEmpty;
    this.viewLoveShowEnergyIcon = viewLoveShowEnergyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller is responsible for adding the root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, and makes it return the layout root instead of
    // parent.
    View root = inflater.inflate(R.layout.activity_seven, parent, false);
    // A null parent together with attachToParent true fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySevenBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing names the error.
    int id;
    // Names the lookup in progress. A break leaves it naming the first missing view, such as
    // liveSevenSvga when live_seven_point exists but live_seven_svga does not.
    String missingId;
    // Any break exits this block and skips the return, landing on the throw.
    missingId: {
      id = R.id.live_seven_point;
      missingId = "liveSevenPoint";
      TextView liveSevenPoint = rootView.findViewById(id);
      if (liveSevenPoint == null) {
        break missingId;
      }

      id = R.id.live_seven_svga;
      missingId = "liveSevenSvga";
      SVGAImageView liveSevenSvga = rootView.findViewById(id);
      if (liveSevenSvga == null) {
        break missingId;
      }

      id = R.id.live_seven_time;
      missingId = "liveSevenTime";
      TextView liveSevenTime = rootView.findViewById(id);
      if (liveSevenTime == null) {
        break missingId;
      }

      id = R.id.progress_sound_correct;
      missingId = "progressSoundCorrect";
      SeekBarAndTextNoThumbSmall progressSoundCorrect = rootView.findViewById(id);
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

      // All six views were found. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivitySevenBinding((RelativeLayout) rootView, liveSevenPoint, liveSevenSvga,
          liveSevenTime, progressSoundCorrect, viewEmpty, viewLoveShowEnergyIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

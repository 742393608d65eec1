/*
 * Holds typed references to the twelve id-bearing views of the activity_edit_voice layout, plus
 * its top-level LinearLayout. Either inflate overload feeds the inflated top view to bind, which
 * finds each view in field order, stops with an exception at the first missing one, and otherwise
 * builds the binding through the private constructor. As in the other profile bindings, rootView
 * names an inner FrameLayout with that id, and the layout's real top view is rootLayout.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * A view binding class for the layout {@code R.layout.activity_edit_voice}.
 */
public final class ActivityEditVoiceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout playGroup;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final FrameLayout recordGroup;

  @NonNull
  public final TextView recordTime;

  /**
   * An inner FrameLayout found by the id rootView, not the binding's root; use getRoot for the
   * whole layout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView titleView;

  /**
   * Only stores references that bind has already checked. ImageViews btnBack through btnRecord are
   * adjacent parameters of one type, so their order must match bind's call.
   */
  private ActivityEditVoiceBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnClear, @NonNull ImageView btnPlay, @NonNull ImageView btnRecord,
      @NonNull TextView btnSave, @NonNull LinearLayout playGroup, @NonNull TextView playTime,
      @NonNull FrameLayout recordGroup, @NonNull TextView recordTime,
      @NonNull FrameLayout rootView, @NonNull TextView tip, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnSave = btnSave;
    this.playGroup = playGroup;
    this.playTime = playTime;
    this.recordGroup = recordGroup;
    this.recordTime = recordTime;
    this.rootView = rootView;
    this.tip = tip;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEditVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams; attaching, if asked for, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout happens only after all twelve lookups have succeeded. A view of
   * another type therefore fails last, with ClassCastException.
   */
  @NonNull
  public static ActivityEditVoiceBinding bind(@NonNull View rootView) {
    // Holds the field name reported when a required view is missing.
    String missingId;
    // The throw after this block runs only through a break from a failed lookup; full success
    // returns from within.
    missingId: {
      // Updated before every lookup so that, at a break, missingId names the field that was just
      // tried.
      missingId = "btnBack";
      ImageView btnBack = (ImageView) rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnClear";
      ImageView btnClear = (ImageView) rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        break missingId;
      }

      missingId = "btnPlay";
      ImageView btnPlay = (ImageView) rootView.findViewById(R.id.btn_play);
      if (btnPlay == null) {
        break missingId;
      }

      missingId = "btnRecord";
      ImageView btnRecord = (ImageView) rootView.findViewById(R.id.btn_record);
      if (btnRecord == null) {
        break missingId;
      }

      missingId = "btnSave";
      TextView btnSave = (TextView) rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "playGroup";
      LinearLayout playGroup = (LinearLayout) rootView.findViewById(R.id.play_group);
      if (playGroup == null) {
        break missingId;
      }

      missingId = "playTime";
      TextView playTime = (TextView) rootView.findViewById(R.id.play_time);
      if (playTime == null) {
        break missingId;
      }

      missingId = "recordGroup";
      FrameLayout recordGroup = (FrameLayout) rootView.findViewById(R.id.record_group);
      if (recordGroup == null) {
        break missingId;
      }

      missingId = "recordTime";
      TextView recordTime = (TextView) rootView.findViewById(R.id.record_time);
      if (recordTime == null) {
        break missingId;
      }

      missingId = "rootView";
      // Called rootView2 because the parameter is named rootView; its absence is still reported as
      // rootView.
      FrameLayout rootView2 = (FrameLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "tip";
      TextView tip = (TextView) rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = (TextView) rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The top view and rootView2 go to separate parameters, rootLayout and rootView, and are
      // never the same view.
      return new ActivityEditVoiceBinding((LinearLayout) rootView, btnBack, btnClear, btnPlay,
          btnRecord, btnSave, playGroup, playTime, recordGroup, recordTime, rootView2, tip,
          titleView);
    }
    // Names only the first missing view in lookup order. If btnPlay and tip are both absent, the
    // message ends in btnPlay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the dialog_voice layout to seven typed views: a MyGridView, a RelativeLayout, two SeekBars
 * and three TextViews. The inflate overloads create the tree from R.layout.dialog_voice and hand
 * its root to bind. bind looks each view up by ID in field order and builds the binding only when
 * all seven exist. After that, callers read the views from the public final fields.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.MyGridView;
import com.galdaza.live.R;

public final class DialogVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final RelativeLayout group;

  /**
   * seekBgm and seekVoice are separate SeekBars, each next to its own volume text; this class does
   * not link their values.
   */
  @NonNull
  public final SeekBar seekBgm;

  @NonNull
  public final SeekBar seekVoice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBgmVolume;

  @NonNull
  public final TextView tvVoiceVolume;

  private DialogVoiceBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView,
      @NonNull RelativeLayout group, @NonNull SeekBar seekBgm, @NonNull SeekBar seekVoice,
      @NonNull TextView title, @NonNull TextView tvBgmVolume, @NonNull TextView tvVoiceVolume) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.group = group;
    this.seekBgm = seekBgm;
    this.seekVoice = seekVoice;
    this.title = title;
    this.tvBgmVolume = tvBgmVolume;
    this.tvVoiceVolume = tvVoiceVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. The next step attaches the root if attachToParent is
    // true, and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceBinding bind(@NonNull View rootView) {
    String id;
    // id is definitely assigned before the throw, because the only way out of this block without
    // returning is a break, and every break follows an assignment.
    missingId: {
      MyGridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        id = "gridView";
        break missingId;
      }

      RelativeLayout group = rootView.findViewById(R.id.group);
      if (group == null) {
        id = "group";
        break missingId;
      }

      SeekBar seekBgm = rootView.findViewById(R.id.seek_bgm);
      if (seekBgm == null) {
        id = "seekBgm";
        break missingId;
      }

      SeekBar seekVoice = rootView.findViewById(R.id.seek_voice);
      if (seekVoice == null) {
        id = "seekVoice";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = "title";
        break missingId;
      }

      TextView tvBgmVolume = rootView.findViewById(R.id.tv_bgm_volume);
      if (tvBgmVolume == null) {
        id = "tvBgmVolume";
        break missingId;
      }

      TextView tvVoiceVolume = rootView.findViewById(R.id.tv_voice_volume);
      if (tvVoiceVolume == null) {
        id = "tvVoiceVolume";
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new DialogVoiceBinding((LinearLayout) rootView, gridView, group, seekBgm, seekVoice,
          title, tvBgmVolume, tvVoiceVolume);
    }
    // For example, a tree with every view except tv_voice_volume fails here with a message ending
    // in tvVoiceVolume.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

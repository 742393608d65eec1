/*
 * Holds typed references to the seven child views of the dialog_maic layout, whose root must be a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind finds
 * each child by ID in turn and builds the binding only if every one exists; otherwise it throws a
 * NullPointerException naming the first missing field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.live.R;

public final class DialogMaicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMicTitleApply;

  /**
   * Typed as plain View, so bind accepts any kind of view under this ID, as it does for
   * dialogMicTitleControlLine. The TextView and RelativeLayout fields, by contrast, require those
   * classes.
   */
  @NonNull
  public final View dialogMicTitleApplyLine;

  @NonNull
  public final RelativeLayout dialogMicTitleApplyLinear;

  @NonNull
  public final TextView dialogMicTitleControl;

  @NonNull
  public final View dialogMicTitleControlLine;

  @NonNull
  public final RelativeLayout dialogMicTitleControlLinear;

  /**
   * Looked up by the ID viewPager, the same ID DialogMaicNewBinding uses; each binding searches
   * only its own root, so the two do not interfere.
   */
  @NonNull
  public final ViewPager viewPager;

  private DialogMaicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMicTitleApply, @NonNull View dialogMicTitleApplyLine,
      @NonNull RelativeLayout dialogMicTitleApplyLinear,
      @NonNull TextView dialogMicTitleControl, @NonNull View dialogMicTitleControlLine,
      @NonNull RelativeLayout dialogMicTitleControlLinear, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dialogMicTitleApply = dialogMicTitleApply;
    this.dialogMicTitleApplyLine = dialogMicTitleApplyLine;
    this.dialogMicTitleApplyLinear = dialogMicTitleApplyLinear;
    this.dialogMicTitleControl = dialogMicTitleControl;
    this.dialogMicTitleControlLine = dialogMicTitleControlLine;
    this.dialogMicTitleControlLinear = dialogMicTitleControlLinear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is inflated detached and
   * added afterwards, so bind always gets the LinearLayout root rather than the parent.
   */
  @NonNull
  public static DialogMaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_maic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaicBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingName;
    // Each failed check breaks out of this block before the constructor runs. For example, if only
    // dialog_mic_title_control_line is absent, the first four lookups succeed, the fifth breaks
    // out, and the message names dialogMicTitleControlLine.
    missingId: {
      id = R.id.dialog_mic_title_apply;
      missingName = "dialogMicTitleApply";
      TextView dialogMicTitleApply = rootView.findViewById(id);
      if (dialogMicTitleApply == null) {
        break missingId;
      }

      id = R.id.dialog_mic_title_apply_line;
      missingName = "dialogMicTitleApplyLine";
      View dialogMicTitleApplyLine = rootView.findViewById(id);
      if (dialogMicTitleApplyLine == null) {
        break missingId;
      }

      id = R.id.dialog_mic_title_apply_linear;
      missingName = "dialogMicTitleApplyLinear";
      RelativeLayout dialogMicTitleApplyLinear = rootView.findViewById(id);
      if (dialogMicTitleApplyLinear == null) {
        break missingId;
      }

      id = R.id.dialog_mic_title_control;
      missingName = "dialogMicTitleControl";
      TextView dialogMicTitleControl = rootView.findViewById(id);
      if (dialogMicTitleControl == null) {
        break missingId;
      }

      id = R.id.dialog_mic_title_control_line;
      missingName = "dialogMicTitleControlLine";
      View dialogMicTitleControlLine = rootView.findViewById(id);
      if (dialogMicTitleControlLine == null) {
        break missingId;
      }

      id = R.id.dialog_mic_title_control_linear;
      missingName = "dialogMicTitleControlLinear";
      RelativeLayout dialogMicTitleControlLinear = rootView.findViewById(id);
      if (dialogMicTitleControlLinear == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it runs only after all seven
      // children were found.
      return new DialogMaicBinding((LinearLayout) rootView, dialogMicTitleApply,
          dialogMicTitleApplyLine, dialogMicTitleApplyLinear, dialogMicTitleControl,
          dialogMicTitleControlLine, dialogMicTitleControlLinear, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Holds typed references to the views of the dialog_date_picker layout: three PickerView fields
 * and three TextView fields under a LinearLayout root. inflate builds the layout and hands its
 * root to bind. bind resolves all six children by ID and either returns a filled instance or
 * throws for the first one it cannot find.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;
import com.galdaza.main.widget.PickerView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView dpvDay;

  @NonNull
  public final PickerView dpvMonth;

  @NonNull
  public final PickerView dpvYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and only stores references. Every argument it receives has already
   * passed the null checks in bind.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull PickerView dpvDay,
      @NonNull PickerView dpvMonth, @NonNull PickerView dpvYear, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dpvDay = dpvDay;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root; addView below does the
    // attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "dpvDay";
      // PickerView comes from this module's widget package. The layout must place that class at
      // dpv_day, or the typed assignment fails with ClassCastException before the null check.
      PickerView dpvDay = rootView.findViewById(R.id.dpv_day);
      if (dpvDay == null) {
        break missingId;
      }

      // Checks follow field order: day, month, year, then the three text views. A missing
      // dpv_month is therefore reported only if dpv_day was found.
      missingId = "dpvMonth";
      PickerView dpvMonth = rootView.findViewById(R.id.dpv_month);
      if (dpvMonth == null) {
        break missingId;
      }

      missingId = "dpvYear";
      PickerView dpvYear = rootView.findViewById(R.id.dpv_year);
      if (dpvYear == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If bind is handed a view of another class, this throws
      // ClassCastException after all six lookups have succeeded.
      return new DialogDatePickerBinding((LinearLayout) rootView, dpvDay, dpvMonth, dpvYear,
          tvCancel, tvConfirm, tvTitle);
    }
    // Reached only by a break. The message names the field whose lookup returned null, such as
    // "tvConfirm" for a missing tv_confirm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

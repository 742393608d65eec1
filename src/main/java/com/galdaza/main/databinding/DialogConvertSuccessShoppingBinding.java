/*
 * Binds the dialog_convert_success_shopping layout, whose root is a RelativeLayout, to six typed
 * view fields. inflate creates the view tree and passes its root to bind. bind looks up each child
 * by ID in field order and builds the instance only when all six are found; otherwise it throws,
 * naming the first missing field.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogConvertSuccessShoppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConvertOk;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConvertNumber;

  @NonNull
  public final TextView tvCopyNumber;

  private DialogConvertSuccessShoppingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConvertOk, @NonNull LinearLayout center, @NonNull LinearLayout top,
      @NonNull TextView tvContent, @NonNull TextView tvConvertNumber,
      @NonNull TextView tvCopyNumber) {
    this.rootView = rootView;
    this.btnConvertOk = btnConvertOk;
    this.center = center;
    this.top = top;
    this.tvContent = tvContent;
    this.tvConvertNumber = tvConvertNumber;
    this.tvCopyNumber = tvCopyNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConvertSuccessShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConvertSuccessShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens through addView, so the
    // value returned stays the inflated root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_convert_success_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConvertSuccessShoppingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      // Order matters only for reporting. With both tv_content and tv_copy_number absent, the
      // exception names tvContent, the earlier of the two.
      missingId = "btnConvertOk";
      Button btnConvertOk = rootView.findViewById(R.id.btn_convert_ok);
      if (btnConvertOk == null) {
        break missingId;
      }

      missingId = "center";
      LinearLayout center = rootView.findViewById(R.id.center);
      if (center == null) {
        break missingId;
      }

      missingId = "top";
      LinearLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvConvertNumber";
      TextView tvConvertNumber = rootView.findViewById(R.id.tv_convert_number);
      if (tvConvertNumber == null) {
        break missingId;
      }

      missingId = "tvCopyNumber";
      TextView tvCopyNumber = rootView.findViewById(R.id.tv_copy_number);
      if (tvCopyNumber == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind is given a view of
      // another class, even when every child was found.
      return new DialogConvertSuccessShoppingBinding((RelativeLayout) rootView, btnConvertOk,
          center, top, tvContent, tvConvertNumber, tvCopyNumber);
    }
    // missingId holds the field name set just before the failed lookup. For example, it is
    // "btnConvertOk" when btn_convert_ok is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

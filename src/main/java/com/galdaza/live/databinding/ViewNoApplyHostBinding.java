/*
 * Binds the view_no_apply_host layout, whose root is a LinearLayout, to two TextView fields.
 * inflate builds the tree, and bind checks btnConfirm and then tvNoData, throwing a
 * NullPointerException that names the first one missing.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewNoApplyHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as TextView, so the element under btn_confirm may be any TextView,
   * including a Button, which extends TextView.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvNoData;

  private ViewNoApplyHostBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoApplyHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoApplyHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root rather than parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_no_apply_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoApplyHostBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = (TextView) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      // This point is reached only when both lookups succeed, and the root cast requires a
      // LinearLayout at the top of the layout.
      return new ViewNoApplyHostBinding((LinearLayout) rootView, btnConfirm, tvNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_angle_explain layout, a LinearLayout root holding two ImageViews, into one
 * object whose fields are both checked to be non-null. The inflate overloads create the tree and
 * then delegate to bind, which does the lookups and the validation.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class FragmentAngleExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAngleBack;

  @NonNull
  public final ImageView ivDetail;

  private FragmentAngleExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAngleBack, @NonNull ImageView ivDetail) {
    this.rootView = rootView;
    this.ivAngleBack = ivAngleBack;
    this.ivDetail = ivDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAngleExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case. The returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAngleExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and the parent is used only for
    // layout params. The manual addView below does the attaching, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_angle_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAngleExplainBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can tell which view is missing.
    String missingId;
    // Lookups run in field order. A missing iv_angle_back reports "ivAngleBack" without trying
    // iv_detail.
    missingId: {
      missingId = "ivAngleBack";
      ImageView ivAngleBack = rootView.findViewById(R.id.iv_angle_back);
      if (ivAngleBack == null) {
        break missingId;
      }

      missingId = "ivDetail";
      ImageView ivDetail = rootView.findViewById(R.id.iv_detail);
      if (ivDetail == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentAngleExplainBinding((LinearLayout) rootView, ivAngleBack, ivDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

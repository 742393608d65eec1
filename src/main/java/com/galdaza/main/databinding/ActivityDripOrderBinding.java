/*
 * Wraps the activity_drip_order layout and keeps only its top view, with no child views exposed by
 * id. bind therefore checks nothing but the top view and casts it to LinearLayout.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * A view binding class for the layout {@code R.layout.activity_drip_order}.
 */
public final class ActivityDripOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDripOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDripOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDripOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drip_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDripOrderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only case checked. It throws
    // NullPointerException naming the parameter, not the missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDripOrderBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the activity_live_pie_hall layout, whose only required view is the LinearLayout with id
 * rootView. bind checks for it and builds the instance, and the inflate methods follow the same
 * flow as the other bindings.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ActivityLivePieHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  private ActivityLivePieHallBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLivePieHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePieHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so bind gets the inflated root and not the parent. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_live_pie_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePieHallBinding bind(@NonNull View rootView) {
    // This single lookup needs no labeled block, so the missing name is passed to the exception
    // directly. It can return the root itself if the root has this id.
    LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.rootView);
    if (rootView_ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rootView"));
    }
    // Casting the root to LinearLayout throws ClassCastException if the layout's top view is
    // another class.
    return new ActivityLivePieHallBinding((LinearLayout) rootView, rootView_);
  }
}

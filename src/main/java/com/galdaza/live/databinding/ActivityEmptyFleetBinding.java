/*
 * View binding for the activity_empty_fleet layout with no bound children, only its LinearLayout
 * root; inflate builds the tree and bind wraps it.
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

public final class ActivityEmptyFleetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEmptyFleetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added explicitly; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_empty_fleet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyFleetBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchecked and yield a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new ActivityEmptyFleetBinding((LinearLayout) rootView);
  }
}

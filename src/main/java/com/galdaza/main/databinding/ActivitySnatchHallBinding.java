/*
 * Binds the activity_snatch_hall layout to its DrawableTextView and RxRefreshView. Both inflate
 * overloads route into bind, which requires both IDs and a LinearLayout root before it builds an
 * instance that getRoot exposes.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.DrawableTextView;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.main.R;

public final class ActivitySnatchHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView dtCountDown;

  @NonNull
  public final RxRefreshView refreshView;

  private ActivitySnatchHallBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView dtCountDown, @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.dtCountDown = dtCountDown;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnatchHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnatchHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; the manual addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_snatch_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnatchHallBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing.
    String missingView;
    // The countdown view is checked before the refresh view, so if both are absent the error names
    // dtCountDown.
    missingId: {
      id = R.id.dt_count_down;
      DrawableTextView dtCountDown = rootView.findViewById(id);
      if (dtCountDown == null) {
        missingView = "dtCountDown";
        break missingId;
      }

      id = R.id.refreshView;
      RxRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        missingView = "refreshView";
        break missingId;
      }

      // Only reached when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySnatchHallBinding((LinearLayout) rootView, dtCountDown, refreshView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

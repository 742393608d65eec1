/*
 * Binds the activity_order_center layout, a LinearLayout root that holds one CommonRefreshView.
 * Either inflate overload builds the tree and then calls bind. bind returns the binding only if
 * the refreshView id is found and otherwise throws a NullPointerException naming it.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.main.R;

public final class ActivityOrderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ActivityOrderCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false on inflation; the addView below attaches the view only when asked to,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first; a missing view breaks out with that name.
    String missingId;
    missingId: {
      missingId = "refreshView";
      // The assignment casts the found view to CommonRefreshView, so another view class under this
      // id throws ClassCastException.
      CommonRefreshView refreshView = rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        break missingId;
      }

      return new ActivityOrderCenterBinding((LinearLayout) rootView, refreshView);
    }
    // With a single lookup, missingId can only be "refreshView" when this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

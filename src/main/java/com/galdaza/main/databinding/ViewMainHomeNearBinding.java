/*
 * Provides typed handles on the view_main_home_near layout: its CommonRefreshView root and the
 * view registered under refreshView, which findViewById matches on the root as well as its
 * descendants. bind is shared by both inflate overloads and by callers holding an already inflated
 * tree. It requires the root to be a CommonRefreshView.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.main.R;

public final class ViewMainHomeNearBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMainHomeNearBinding(@NonNull CommonRefreshView rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CommonRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_home_near, parent, false);
    // Attaching is done by hand after inflating detached. With attachToParent true, the parent
    // must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeNearBinding bind(@NonNull View rootView) {
    CommonRefreshView refreshView = rootView.findViewById(R.id.refreshView);
    if (refreshView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("refreshView"));
    }

    // Passes on the same root reference the caller supplied, so getRoot returns exactly that view.
    return new ViewMainHomeNearBinding((CommonRefreshView) rootView, refreshView);
  }
}

/*
 * Wraps the view_main_home_follow layout, where both the root and the view found under refreshView
 * are typed as CommonRefreshView. inflate creates the tree and optionally attaches it, then
 * delegates to bind. bind is the only place that resolves the child and the only caller of the
 * constructor.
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

public final class ViewMainHomeFollowBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMainHomeFollowBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_home_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeFollowBinding bind(@NonNull View rootView) {
    CommonRefreshView refreshView = rootView.findViewById(R.id.refreshView);
    if (refreshView == null) {
      // A missing refreshView fails immediately, so a returned binding never holds a null field.
      throw new NullPointerException("Missing required view with ID: ".concat("refreshView"));
    }

    return new ViewMainHomeFollowBinding((CommonRefreshView) rootView, refreshView);
  }
}

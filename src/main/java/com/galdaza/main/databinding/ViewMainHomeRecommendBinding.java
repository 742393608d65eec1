/*
 * Binds the view_main_home_recommend layout, keeping its CommonRefreshView root and the
 * CommonRefreshView under refreshView as final fields. Both inflate overloads end in bind, which
 * resolves the child once. The binding holds no state beyond these two references.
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

public final class ViewMainHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  /**
   * Resolved in bind through findViewById, which also checks the root. This can therefore be the
   * root itself when the root has the refreshView ID.
   */
  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMainHomeRecommendBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.view_main_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeRecommendBinding bind(@NonNull View rootView) {
    CommonRefreshView refreshView = rootView.findViewById(R.id.refreshView);
    if (refreshView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("refreshView"));
    }

    // Only reached once the lookup has succeeded. The cast requires the root to be a
    // CommonRefreshView.
    return new ViewMainHomeRecommendBinding((CommonRefreshView) rootView, refreshView);
  }
}

/*
 * Binds the view_user_home_skill layout to typed fields. The inflate methods build the view tree
 * and pass it to bind, which finds the refreshView child and wraps it and the root in one
 * instance. Callers can inflate a new tree or bind one that already exists, and getRoot returns
 * the layout's root, which has to be a CommonRefreshView itself.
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

public final class ViewUserHomeSkillBinding implements ViewBinding {

  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewUserHomeSkillBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewUserHomeSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so parent still supplies layout
    // params while the view returned is the inflated root and not parent.
    View root = inflater.inflate(R.layout.view_user_home_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeSkillBinding bind(@NonNull View rootView) {
    CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(R.id.refreshView);
    // A layout without the refreshView ID fails here, with a NullPointerException that names the
    // ID, instead of leaving a null field to fail later.
    if (refreshView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("refreshView"));
    }

    // The cast throws ClassCastException if the layout's root element is not a CommonRefreshView.
    return new ViewUserHomeSkillBinding((CommonRefreshView) rootView, refreshView);
  }
}

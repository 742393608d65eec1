/*
 * Binds the view_main_live_revision_child layout, whose root is an RxRefreshView, and exposes that
 * root together with the view found under the refreshView id. With a single child to check, bind
 * tests it directly instead of using a labeled block.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.main.R;

public final class ViewMainLiveRevisionChildBinding implements ViewBinding {
  @NonNull
  private final RxRefreshView rootView;

  @NonNull
  public final RxRefreshView refreshView;

  private ViewMainLiveRevisionChildBinding(@NonNull RxRefreshView rootView,
      @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RxRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainLiveRevisionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainLiveRevisionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking for attachment with a null parent fails at addView, so callers pass a container
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_live_revision_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainLiveRevisionChildBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on, so if the root itself carries the
    // refreshView id, both fields hold the same object.
    RxRefreshView refreshView = rootView.findViewById(R.id.refreshView);
    if (refreshView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("refreshView"));
    }

    // A root of any other class throws ClassCastException at this cast.
    return new ViewMainLiveRevisionChildBinding((RxRefreshView) rootView, refreshView);
  }
}

/*
 * Binds the view_main_home_dynamic layout, whose root is an RxRefreshView, and exposes the
 * RxRefreshView found under the refreshView ID. inflate builds the tree without letting the
 * inflater attach it, then hands it to bind. bind performs the one lookup and throws if it fails.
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

public final class ViewMainHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final RxRefreshView rootView;

  @NonNull
  public final RxRefreshView refreshView;

  private ViewMainHomeDynamicBinding(@NonNull RxRefreshView rootView,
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
  public static ViewMainHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects. Attachment follows only if requested.
    View root = inflater.inflate(R.layout.view_main_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeDynamicBinding bind(@NonNull View rootView) {
    RxRefreshView refreshView = rootView.findViewById(R.id.refreshView);
    if (refreshView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("refreshView"));
    }

    // Casts the root to RxRefreshView, so binding a tree with a different root type throws
    // ClassCastException.
    return new ViewMainHomeDynamicBinding((RxRefreshView) rootView, refreshView);
  }
}

/*
 * Binds view_my_photo, whose root is an RxRefreshView, and exposes the view of the same class
 * found under the refreshView id. inflate creates the tree and calls bind, which throws if that
 * view is missing.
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

public final class ViewMyPhotoBinding implements ViewBinding {
  @NonNull
  private final RxRefreshView rootView;

  @NonNull
  public final RxRefreshView refreshView;

  private ViewMyPhotoBinding(@NonNull RxRefreshView rootView, @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RxRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView attaches on request and throws if parent
    // is null.
    View root = inflater.inflate(R.layout.view_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyPhotoBinding bind(@NonNull View rootView) {
    // findViewById matches the root itself too, so when the root has the refreshView id,
    // refreshView and getRoot return the same object.
    RxRefreshView refreshView = rootView.findViewById(R.id.refreshView);
    if (refreshView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("refreshView"));
    }

    return new ViewMyPhotoBinding((RxRefreshView) rootView, refreshView);
  }
}

/*
 * Gives typed access to the view_wallet_detail layout, whose root and container child are both
 * FrameLayouts. Every inflate path ends in bind, which finds the container by ID and fails fast
 * when it is absent. getRoot then returns the inflated root for the caller to place or set as
 * content.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ViewWalletDetailBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ViewWalletDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView makes the returned view the
    // layout root instead of parent, and keeps the layout params that parent generates.
    View root = inflater.inflate(R.layout.view_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletDetailBinding bind(@NonNull View rootView) {
    FrameLayout container = (FrameLayout) rootView.findViewById(R.id.container);
    // If a layout lacks the container ID, a NullPointerException naming it is thrown here.
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("container"));
    }

    // Binding any view that is not a FrameLayout fails at this cast.
    return new ViewWalletDetailBinding((FrameLayout) rootView, container);
  }
}

/*
 * Binds view_no_data_fans, exposing nothing but its LinearLayout root, so bind performs no child
 * lookups.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ViewNoDataFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataFansBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachment waits for addView, which fails if
    // parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_data_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataFansBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would let a null root through, since casting null never
    // fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any class other than LinearLayout.
    return new ViewNoDataFansBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the R.layout.bottom_tip layout, whose whole tree is a single TextView, so there are no
 * child lookups: inflate builds that view and bind only null-checks it and casts it.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class BottomTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root is the only view, so it is the sole field.
   */
  private BottomTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTipBinding bind(@NonNull View rootView) {
    // Explicit check because no findViewById call on rootView would otherwise surface a null
    // argument with its name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new BottomTipBinding((TextView) rootView);
  }
}

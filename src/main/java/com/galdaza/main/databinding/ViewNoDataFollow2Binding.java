/*
 * Binds view_no_data_follow_2, which offers only its LinearLayout root and has no child lookups to
 * check.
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

public final class ViewNoDataFollow2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataFollow2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataFollow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataFollow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent here; attaching is a separate addView call that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_follow_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataFollow2Binding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so this explicit test is what stops a binding from holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of the wrong class surfaces here as ClassCastException.
    return new ViewNoDataFollow2Binding((LinearLayout) rootView);
  }
}

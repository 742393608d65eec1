/*
 * Wraps the tree inflated from the view_dialog_fragment layout and exposes its FrameLayout root
 * and the FrameLayout found under fr_convert as typed fields. Both inflate overloads lead to bind,
 * which does the single lookup and builds the instance.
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

public final class ViewDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frConvert;

  private ViewDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frConvert) {
    this.rootView = rootView;
    this.frConvert = frConvert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below instead. With
    // attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogFragmentBinding bind(@NonNull View rootView) {
    FrameLayout frConvert = rootView.findViewById(R.id.fr_convert);
    if (frConvert == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("frConvert"));
    }

    // The cast assumes the view handed to bind is a FrameLayout. A tree with any other root type
    // fails here with ClassCastException.
    return new ViewDialogFragmentBinding((FrameLayout) rootView, frConvert);
  }
}

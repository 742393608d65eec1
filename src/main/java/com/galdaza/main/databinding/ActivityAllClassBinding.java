/*
 * Binds the activity_all_class layout: a LinearLayout root holding a single LinearLayout found by
 * the id group. inflate creates the layout and passes its root to bind, which checks for that one
 * child and builds the binding.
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

public final class ActivityAllClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  private ActivityAllClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout group) {
    this.rootView = rootView;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only provides layout parameters. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_all_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllClassBinding bind(@NonNull View rootView) {
    // There is only one child, so the check throws directly with the fixed name "group" and needs
    // no labelled block or missingId variable.
    LinearLayout group = rootView.findViewById(R.id.group);
    if (group == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("group"));
    }

    return new ActivityAllClassBinding((LinearLayout) rootView, group);
  }
}

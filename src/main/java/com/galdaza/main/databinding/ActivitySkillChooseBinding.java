/*
 * Wraps the activity_skill_choose layout: a LinearLayout root and one LinearLayout child found by
 * R.id.group. inflate builds the tree and hands it to bind. bind returns a binding only if that
 * child exists; otherwise it throws.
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

public final class ActivitySkillChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  private ActivitySkillChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout group) {
    this.rootView = rootView;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent true adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_skill_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillChooseBinding bind(@NonNull View rootView) {
    // With a single required child, one direct check replaces the labeled block, and the message
    // always names "group".
    LinearLayout group = rootView.findViewById(R.id.group);
    if (group == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("group"));
    }

    // The root itself must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivitySkillChooseBinding((LinearLayout) rootView, group);
  }
}

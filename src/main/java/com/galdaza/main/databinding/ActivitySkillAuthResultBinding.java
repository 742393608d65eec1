/*
 * Wraps the activity_skill_auth_result layout and exposes only its root LinearLayout, because no
 * child views are looked up. inflate creates the tree and passes it to bind. So bind can fail only
 * on a null or non-LinearLayout root, never on a missing ID.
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

public final class ActivitySkillAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySkillAuthResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skill_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillAuthResultBinding bind(@NonNull View rootView) {
    // Without this check a null would get through the cast, which accepts null, and give a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new ActivitySkillAuthResultBinding((LinearLayout) rootView);
  }
}

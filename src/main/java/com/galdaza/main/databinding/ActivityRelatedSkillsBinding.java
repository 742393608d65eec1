/*
 * Binds the activity_related_skills layout, whose LinearLayout root holds one required
 * RxRefreshView with ID refreshView. inflate builds the tree, and bind looks that view up, failing
 * at once if it is absent.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.main.R;

/**
 * Binding for activity_related_skills.xml.
 */
public final class ActivityRelatedSkillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RxRefreshView refreshView;

  private ActivityRelatedSkillsBinding(@NonNull LinearLayout rootView,
      @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; it is added
    // to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_related_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedSkillsBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error can name it.
    String missingName;
    missingId: {
      missingName = "refreshView";
      RxRefreshView refreshView = (RxRefreshView) rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws a ClassCastException here.
      return new ActivityRelatedSkillsBinding((LinearLayout) rootView, refreshView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

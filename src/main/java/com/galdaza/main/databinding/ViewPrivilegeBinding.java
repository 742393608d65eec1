/*
 * Binds a layout whose root is a NestedScrollView to six typed children: an ImageView, a
 * ProgressBar, a LinearLayout and three TextViews. inflate creates the tree, attaches it if asked,
 * and passes it to bind. bind resolves each child by id in a fixed order and constructs the
 * binding only when all six are present. Instances only hold view references that are set once, so
 * every field can be read without null checks.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ViewPrivilegeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView givTitle;

  @NonNull
  public final ProgressBar gradeProgressbar;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvCurrentLevelName;

  @NonNull
  public final TextView tvNextLevelName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given
   * without further checks.
   */
  private ViewPrivilegeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView givTitle,
      @NonNull ProgressBar gradeProgressbar, @NonNull LinearLayout llCenter,
      @NonNull TextView tvCurrentLevelName, @NonNull TextView tvNextLevelName,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.givTitle = givTitle;
    this.gradeProgressbar = gradeProgressbar;
    this.llCenter = llCenter;
    this.tvCurrentLevelName = tvCurrentLevelName;
    this.tvNextLevelName = tvNextLevelName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach, so the
    // returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce the root's layout params, and
    // attachToRoot stays false. The explicit addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivilegeBinding bind(@NonNull View rootView) {
    // Field name of the view looked up last; reported when that view is missing.
    String missingId;
    // There are six lookups, each with its own break. With the first five views present and
    // tv_progress missing, missingId ends as tvProgress and the throw reports that name. Each cast
    // also fixes the expected widget type, so a view of a different class under one of these ids
    // throws ClassCastException instead.
    missingId: {
      missingId = "givTitle";
      ImageView givTitle = (ImageView) rootView.findViewById(R.id.giv_title);
      if (givTitle == null) {
        break missingId;
      }

      missingId = "gradeProgressbar";
      ProgressBar gradeProgressbar = (ProgressBar) rootView.findViewById(R.id.grade_progressbar);
      if (gradeProgressbar == null) {
        break missingId;
      }

      missingId = "llCenter";
      LinearLayout llCenter = (LinearLayout) rootView.findViewById(R.id.ll_center);
      if (llCenter == null) {
        break missingId;
      }

      missingId = "tvCurrentLevelName";
      TextView tvCurrentLevelName = (TextView) rootView.findViewById(R.id.tv_current_level_name);
      if (tvCurrentLevelName == null) {
        break missingId;
      }

      missingId = "tvNextLevelName";
      TextView tvNextLevelName = (TextView) rootView.findViewById(R.id.tv_next_level_name);
      if (tvNextLevelName == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = (TextView) rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast assumes the inflated layout's top element is a NestedScrollView.
      return new ViewPrivilegeBinding((NestedScrollView) rootView, givTitle, gradeProgressbar,
          llCenter, tvCurrentLevelName, tvNextLevelName, tvProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

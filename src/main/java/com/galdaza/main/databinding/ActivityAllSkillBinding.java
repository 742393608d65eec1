/*
 * Exposes the views of the activity_all_skill layout: a back control, an RxRefreshView and a title
 * text under a LinearLayout root. inflate creates the tree and hands it to bind. bind resolves the
 * three children in order, returns the binding when all are present, and otherwise throws naming
 * the first missing one.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.main.R;

public final class ActivityAllSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout the back control is a TextView, so the btn_back id maps to a different widget
   * type here than in bindings that hold it as an ImageView.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RxRefreshView refreshView;

  @NonNull
  public final TextView titleView;

  private ActivityAllSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull RxRefreshView refreshView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.refreshView = refreshView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added explicitly only when attachToParent is true. That
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSkillBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is recorded before each lookup so that the throw after the block can report which
    // child was absent. With refreshView missing, titleView is never searched and the message ends
    // in "refreshView".
    missingId: {
      missingId = "btnBack";
      TextView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "refreshView";
      RxRefreshView refreshView = rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or a ClassCastException is thrown instead
      // of the missing-view exception.
      return new ActivityAllSkillBinding((LinearLayout) rootView, btnBack, refreshView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

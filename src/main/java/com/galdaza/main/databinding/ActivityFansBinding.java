/*
 * Binds the activity_fans layout: inflate builds it from R.layout.activity_fans, and bind requires
 * a single CommonRefreshView under R.id.refreshView, throwing a NullPointerException that names it
 * when it is absent.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.main.R;

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ActivityFansBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, used in the error message
    String id;
    missingId: {
      id = "refreshView";
      CommonRefreshView refreshView = rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFansBinding((LinearLayout) rootView, refreshView);
    }
    // There is only one lookup, so this message can only end in refreshView.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

/*
 * Binds the activity_foot layout and exposes an RxRefreshView under R.id.refreshView; inflate
 * builds the tree, and bind resolves that one view or throws an exception naming it.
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

public final class ActivityFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This uses the same R.id.refreshView as the CommonRefreshView bindings, but here the view found
   * must be an RxRefreshView, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final RxRefreshView refreshView;

  private ActivityFootBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets bind receive the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, used in the error message
    String id;
    missingId: {
      id = "refreshView";
      RxRefreshView refreshView = rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityFootBinding((LinearLayout) rootView, refreshView);
    }
    // Only refreshView can be named in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

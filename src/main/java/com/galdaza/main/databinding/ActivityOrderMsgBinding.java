/*
 * Binds the activity_order_msg layout, whose LinearLayout root must contain a CommonRefreshView
 * with id refreshView. The inflate methods build the view tree and hand its root to bind. bind
 * returns an instance only when that one view is found, so refreshView is never null afterwards.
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

public final class ActivityOrderMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ActivityOrderMsgBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back rather than parent. Attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMsgBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    missingId: {
      missingId = "refreshView";
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        break missingId;
      }

      return new ActivityOrderMsgBinding((LinearLayout) rootView, refreshView);
    }
    // There is only one lookup, so this message can only name refreshView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

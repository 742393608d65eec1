/*
 * Binds the choose-great screen layout's refresh view and count-down text to typed fields. inflate
 * creates the layout and passes its root to bind, which finds both children by ID and throws
 * naming the first absent one; getRoot returns that same root.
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

public final class ActivityChooseGreatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RxRefreshView refreshView;

  @NonNull
  public final TextView tvCountDown;

  private ActivityChooseGreatBinding(@NonNull LinearLayout rootView,
      @NonNull RxRefreshView refreshView, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // addView then attaches it only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_choose_great, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGreatBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // refreshView is checked before tvCountDown, so if both are absent the exception names
    // "refreshView".
    missingId: {
      missingId = "refreshView";
      RxRefreshView refreshView = rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        break missingId;
      }

      missingId = "tvCountDown";
      TextView tvCountDown = rootView.findViewById(R.id.tv_count_down);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityChooseGreatBinding((LinearLayout) rootView, refreshView, tvCountDown);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

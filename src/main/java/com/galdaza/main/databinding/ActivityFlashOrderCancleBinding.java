/*
 * Binds the activity_flash_order_cancle layout and exposes a RecyclerView and a TextView; bind
 * resolves them by ID and throws, naming the first one that is absent.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityFlashOrderCancleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here; no adapter or layout manager is set, so the caller must
   * supply both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView reclyView;

  @NonNull
  public final TextView tvOrderTip;

  private ActivityFlashOrderCancleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reclyView, @NonNull TextView tvOrderTip) {
    this.rootView = rootView;
    this.reclyView = reclyView;
    this.tvOrderTip = tvOrderTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashOrderCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashOrderCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root returned is the layout's own LinearLayout, which the cast in
    // bind requires.
    View root = inflater.inflate(R.layout.activity_flash_order_cancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashOrderCancleBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, used in the error message
    String id;
    // reclyView is checked before tvOrderTip, so if both are absent the message names reclyView.
    missingId: {
      id = "reclyView";
      RecyclerView reclyView = rootView.findViewById(R.id.reclyView);
      if (reclyView == null) {
        break missingId;
      }

      id = "tvOrderTip";
      TextView tvOrderTip = rootView.findViewById(R.id.tv_order_tip);
      if (tvOrderTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFlashOrderCancleBinding((LinearLayout) rootView, reclyView, tvOrderTip);
    }
    // Reached only through a break, with id holding the last name tried.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

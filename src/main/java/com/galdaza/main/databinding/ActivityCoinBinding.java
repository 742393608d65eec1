/*
 * Binds the coin screen layout's image, text, button, input, frame, list, swipe-refresh and title
 * views to typed fields. Either inflate overload inflates the layout and passes its root to bind,
 * which resolves all nine children by ID in a fixed order. The holder is built only when every
 * lookup succeeds; otherwise bind throws, naming the first absent view. getRoot later returns the
 * LinearLayout root given to bind.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRechargeNow;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Despite its name, this field holds an ImageView, matching the lookup in bind.
   */
  @NonNull
  public final ImageView tvRightTitle;

  private ActivityCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnRechargeNow, @NonNull TextView btnTip, @NonNull EditText editInput,
      @NonNull FrameLayout flTab, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView titleView,
      @NonNull ImageView tvRightTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRechargeNow = btnRechargeNow;
    this.btnTip = btnTip;
    this.editInput = editInput;
    this.flTab = flTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_* attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not the parent. When
    // attachToParent is true, addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId first, so a break leaves it naming exactly the view that was
    // null. With nine checks in order, a layout missing both fl_tab and titleView reports only
    // "flTab".
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnRechargeNow";
      Button btnRechargeNow = rootView.findViewById(R.id.btn_recharge_now);
      if (btnRechargeNow == null) {
        break missingId;
      }

      missingId = "btnTip";
      TextView btnTip = rootView.findViewById(R.id.btn_tip);
      if (btnTip == null) {
        break missingId;
      }

      missingId = "editInput";
      EditText editInput = rootView.findViewById(R.id.edit_input);
      if (editInput == null) {
        break missingId;
      }

      missingId = "flTab";
      FrameLayout flTab = rootView.findViewById(R.id.fl_tab);
      if (flTab == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvRightTitle";
      // findViewById casts its result to the declared type, so a view of another type under
      // R.id.tv_right_title fails with ClassCastException at this assignment.
      ImageView tvRightTitle = rootView.findViewById(R.id.tv_right_title);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new ActivityCoinBinding((LinearLayout) rootView, btnBack, btnRechargeNow, btnTip,
          editInput, flTab, recyclerView, refreshLayout, titleView, tvRightTitle);
    }
    // The message uses the field name, not the resource ID name, e.g. "editInput" for
    // R.id.edit_input.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

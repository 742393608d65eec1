/*
 * Binds the didi order screen layout, pairing a refresh view with a nested binding for an included
 * flash-order item. bind finds the included view's root and wraps it with
 * ItemFlashOrderBinding.bind, then finds the refresh view. A missing view ends in an exception
 * naming it.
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

public final class ActivityDidiOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included item rather than a bare view.
   */
  @NonNull
  public final ItemFlashOrderBinding btnFlashOrder;

  @NonNull
  public final RxRefreshView refreshView;

  private ActivityDidiOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFlashOrderBinding btnFlashOrder, @NonNull RxRefreshView refreshView) {
    this.rootView = rootView;
    this.btnFlashOrder = btnFlashOrder;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDidiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDidiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. addView attaches it only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_didi_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDidiOrderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "btnFlashOrder";
      // Found as a plain View because only its root is needed here. It is then passed to
      // ItemFlashOrderBinding.bind, which runs before refreshView is looked up.
      View btnFlashOrder = rootView.findViewById(R.id.btn_flash_order);
      if (btnFlashOrder == null) {
        break missingId;
      }
      ItemFlashOrderBinding binding_btnFlashOrder = ItemFlashOrderBinding.bind(btnFlashOrder);

      missingId = "refreshView";
      RxRefreshView refreshView = rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        break missingId;
      }

      return new ActivityDidiOrderBinding((LinearLayout) rootView, binding_btnFlashOrder,
          refreshView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_order_cancel_1 layout, whose root is itself a single TextView, so the binding has
 * no child fields and getRoot is the only view it exposes.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemOrderCancel1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemOrderCancel1Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_cancel_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancel1Binding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup exists that would fail first; a null argument
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view other than a TextView throws ClassCastException here.
    return new ItemOrderCancel1Binding((TextView) rootView);
  }
}

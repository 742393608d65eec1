/*
 * Inflates or wraps the view_cash_type_pop layout, rooted in a LinearLayout, and exposes two
 * TextViews found by ID; bind throws naming the first one missing.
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

import com.galdaza.main.R;

public final class ViewCashTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although btn_1 holds RadioButtons in the sort bindings; the ID is
   * resolved only within this layout's tree, so the types do not conflict.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  private ViewCashTypePopBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCashTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCashTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; the separate add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_cash_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCashTypePopBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        missingId = "btn1";
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        missingId = "btn2";
        break missingId;
      }

      // Casting the root last means a non-LinearLayout root fails with ClassCastException after
      // both buttons are found.
      return new ViewCashTypePopBinding((LinearLayout) rootView, btn1, btn2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

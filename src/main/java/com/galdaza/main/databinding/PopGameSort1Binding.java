/*
 * Inflates or wraps the pop_game_sort_1 layout, whose root is a RadioGroup, and exposes two
 * RadioButtons found by ID; bind throws before construction if either is absent.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class PopGameSort1Binding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  private PopGameSort1Binding(@NonNull RadioGroup rootView, @NonNull RadioButton btn1,
      @NonNull RadioButton btn2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameSort1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameSort1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; adding it is left to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_game_sort_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameSort1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // btn_1 is also looked up by other bindings, but findViewById searches only this rootView's
      // tree, so each binding gets its own view.
      id = R.id.btn_1;
      RadioButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        missingId = "btn1";
        break missingId;
      }

      id = R.id.btn_2;
      RadioButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        missingId = "btn2";
        break missingId;
      }

      // A root that is not a RadioGroup passes both lookups and fails at this cast with
      // ClassCastException.
      return new PopGameSort1Binding((RadioGroup) rootView, btn1, btn2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the pop_game_sort_2 layout, rooted in a RadioGroup, and exposes three
 * RadioButtons. inflate delegates to bind, which looks up btn_1, btn_2 and btn_3 in that order and
 * constructs the binding only when all three exist.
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

public final class PopGameSort2Binding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  private PopGameSort2Binding(@NonNull RadioGroup rootView, @NonNull RadioButton btn1,
      @NonNull RadioButton btn2, @NonNull RadioButton btn3) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameSort2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameSort2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of parent's type;
    // attaching happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_game_sort_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameSort2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first missing button ends the block; with btn_2 absent the message reads "Missing
    // required view with ID: btn2" and btn_3 is never searched.
    missingId: {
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

      id = R.id.btn_3;
      RadioButton btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        missingId = "btn3";
        break missingId;
      }

      // The root cast happens last, so a non-RadioGroup root surfaces as ClassCastException rather
      // than as a missing ID.
      return new PopGameSort2Binding((RadioGroup) rootView, btn1, btn2, btn3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

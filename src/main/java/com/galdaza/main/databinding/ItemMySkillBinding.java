/*
 * Binds the item_my_skill layout, whose root is a LinearLayout, to typed fields for a selector
 * image, name, price and status texts, and a thumbnail. Both inflate methods build the view tree
 * and pass it to bind, which also wraps a tree inflated elsewhere. bind finds each child once and
 * throws before construction if any is absent, so a returned binding never holds a null field.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemMySkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRadio;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView thumb;

  private ItemMySkillBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRadio,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView status,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.name = name;
    this.price = price;
    this.status = status;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySkillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params from a container, so its
    // layout_ attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only derives layout params from parent; attaching
    // is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySkillBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // The block ends either by returning the finished binding or by a break, so the throw below
    // runs only after a failed lookup.
    missingId: {
      missingId = "btnRadio";
      ImageView btnRadio = rootView.findViewById(R.id.btn_radio);
      if (btnRadio == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "thumb";
      ImageView thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      return new ItemMySkillBinding((LinearLayout) rootView, btnRadio, name, price, status, thumb);
    }
    // Example: a tree without R.id.price passes btnRadio and name, stops at the third step and
    // throws "Missing required view with ID: price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

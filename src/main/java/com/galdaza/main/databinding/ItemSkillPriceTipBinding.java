/*
 * Binds the item_skill_price_tip layout: a FrameLayout root containing two TextViews, orderNum and
 * price. inflate builds the view tree detached, optionally adds it to the parent and hands it to
 * bind. bind resolves order_num and then price, and returns a binding only if both exist.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemSkillPriceTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView price;

  private ItemSkillPriceTipBinding(@NonNull FrameLayout rootView, @NonNull TextView orderNum,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.orderNum = orderNum;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillPriceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillPriceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed, so the inflater only uses parent for layout params; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_skill_price_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillPriceTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    // If order_num is missing, the exception names orderNum and price is never searched.
    missingId: {
      id = R.id.order_num;
      missingId = "orderNum";
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.price;
      missingId = "price";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSkillPriceTipBinding((FrameLayout) rootView, orderNum, price);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

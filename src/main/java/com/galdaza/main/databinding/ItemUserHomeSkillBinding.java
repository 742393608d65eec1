/*
 * Binds the item_user_home_skill layout: a LinearLayout root with three TextViews and one
 * RoundedImageView from the roundedimageview library. inflate creates the view detached,
 * optionally adds it to the parent, then calls bind. bind finds btn_order, name, price and thumb
 * in that order and returns a binding only if all four exist.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;

public final class ItemUserHomeSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Typed as RoundedImageView, so a plain ImageView under R.id.thumb fails with ClassCastException
   * at the lookup rather than with the missing-view message.
   */
  @NonNull
  public final RoundedImageView thumb;

  private ItemUserHomeSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrder,
      @NonNull TextView name, @NonNull TextView price, @NonNull RoundedImageView thumb) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.name = name;
    this.price = price;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView attaches by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_home_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    // A row lacking both price and thumb throws "Missing required view with ID: price", since
    // price is checked first.
    missingId: {
      id = R.id.btn_order;
      missingId = "btnOrder";
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      missingId = "price";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.thumb;
      missingId = "thumb";
      RoundedImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserHomeSkillBinding((LinearLayout) rootView, btnOrder, name, price, thumb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

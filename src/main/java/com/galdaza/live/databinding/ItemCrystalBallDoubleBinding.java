/*
 * Binds the item_crystal_ball_double layout: its LinearLayout root and one TextView found by id.
 * Either inflate overload ends in bind, the only way to obtain an instance.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemCrystalBallDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCrystalBallTitle;

  private ItemCrystalBallDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCrystalBallTitle) {
    this.rootView = rootView;
    this.itemCrystalBallTitle = itemCrystalBallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrystalBallDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrystalBallDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so it returns the layout root. With attachToParent true the
    // root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crystal_ball_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrystalBallDoubleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with missingId holding its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_crystal_ball_title;
      missingId = "itemCrystalBallTitle";
      // findViewById searches the root and its descendants; null here leads to "Missing required
      // view with ID: itemCrystalBallTitle".
      TextView itemCrystalBallTitle = rootView.findViewById(id);
      if (itemCrystalBallTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, else ClassCastException.
      return new ItemCrystalBallDoubleBinding((LinearLayout) rootView, itemCrystalBallTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

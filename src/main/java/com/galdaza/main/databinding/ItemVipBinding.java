/*
 * Inflates or wraps the item_vip layout, rooted in a FrameLayout, and exposes its ImageView and
 * two TextViews as typed fields. Both inflate overloads end in bind, which finds each child by ID
 * and only then calls the private constructor, so every instance holds all three views.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  private ItemVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tip1, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.icon = icon;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent without adding it; the add happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Children are checked in order and the first missing one exits the block, so a layout without
    // tip_2 throws "Missing required view with ID: tip2".
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        missingId = "icon";
        break missingId;
      }

      id = R.id.tip_1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        missingId = "tip1";
        break missingId;
      }

      id = R.id.tip_2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        missingId = "tip2";
        break missingId;
      }

      return new ItemVipBinding((FrameLayout) rootView, icon, tip1, tip2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

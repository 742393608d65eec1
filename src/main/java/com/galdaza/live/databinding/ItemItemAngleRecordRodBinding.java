/*
 * Binds the item_item_angle_record_rod layout, a LinearLayout root with a single image view.
 * inflate builds the tree from the resource, and bind checks that the one child exists before
 * building the binding.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemItemAngleRecordRodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRodIcon;

  private ItemItemAngleRecordRodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRodIcon) {
    this.rootView = rootView;
    this.ivRodIcon = ivRodIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemAngleRecordRodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemAngleRecordRodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_angle_record_rod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemAngleRecordRodBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block; a miss throws straight away, naming
    // ivRodIcon.
    ImageView ivRodIcon = rootView.findViewById(R.id.iv_rod_icon);
    if (ivRodIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivRodIcon"));
    }

    // Throws ClassCastException if the bound view is not a LinearLayout, even when iv_rod_icon was
    // found.
    return new ItemItemAngleRecordRodBinding((LinearLayout) rootView, ivRodIcon);
  }
}

/*
 * Binds the item_item_angle_record_gift layout to a LinearLayout root with one image view and one
 * text view. inflate builds the tree from the resource and passes its root to bind. bind finds
 * both children by ID and throws if either is absent, so a returned binding always holds two
 * non-null references.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemItemAngleRecordGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftNumber;

  private ItemItemAngleRecordGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftNumber) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftNumber = tvGiftNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemAngleRecordGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemAngleRecordGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_item_angle_record_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemAngleRecordGiftBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    String missingId;
    // The icon is checked first, so a tree lacking both children reports ivGiftIcon.
    missingId: {
      missingId = "ivGiftIcon";
      ImageView ivGiftIcon = rootView.findViewById(R.id.iv_gift_icon);
      if (ivGiftIcon == null) {
        break missingId;
      }

      missingId = "tvGiftNumber";
      TextView tvGiftNumber = rootView.findViewById(R.id.tv_gift_number);
      if (tvGiftNumber == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemItemAngleRecordGiftBinding((LinearLayout) rootView, ivGiftIcon, tvGiftNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

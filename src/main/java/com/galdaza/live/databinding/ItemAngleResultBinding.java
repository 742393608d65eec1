/*
 * Keeps typed references to an ImageView and a TextView in the item_angle_result layout, under a
 * LinearLayout root. The inflate methods hand the inflated root to bind, which finds both views by
 * id or throws a NullPointerException naming the first one missing.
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

public final class ItemAngleResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResultGift;

  @NonNull
  public final TextView tvResultGiftNumber;

  private ItemAngleResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResultGift,
      @NonNull TextView tvResultGiftNumber) {
    this.rootView = rootView;
    this.ivResultGift = ivResultGift;
    this.tvResultGiftNumber = tvResultGiftNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAngleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAngleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root comes back instead of parent. Attaching
    // happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_angle_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAngleResultBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // ivResultGift is checked before tvResultGiftNumber, so if both are absent only ivResultGift
    // is named. The root cast comes after both lookups and throws ClassCastException for a
    // non-LinearLayout root.
    missingId: {
      id = R.id.iv_result_gift;
      missingId = "ivResultGift";
      ImageView ivResultGift = rootView.findViewById(id);
      if (ivResultGift == null) {
        break missingId;
      }

      id = R.id.tv_result_gift_number;
      missingId = "tvResultGiftNumber";
      TextView tvResultGiftNumber = rootView.findViewById(id);
      if (tvResultGiftNumber == null) {
        break missingId;
      }

      return new ItemAngleResultBinding((LinearLayout) rootView, ivResultGift, tvResultGiftNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

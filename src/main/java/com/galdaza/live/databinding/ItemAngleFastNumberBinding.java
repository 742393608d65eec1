/*
 * Keeps a typed reference to the one TextView in the item_angle_fast_number layout, whose root is
 * a FrameLayout. The inflate methods funnel into bind, which looks the text view up by id and
 * throws a NullPointerException naming tvFastNumber if it is absent.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemAngleFastNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFastNumber;

  private ItemAngleFastNumberBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFastNumber) {
    this.rootView = rootView;
    this.tvFastNumber = tvFastNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAngleFastNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAngleFastNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated FrameLayout, not parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_angle_fast_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAngleFastNumberBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_fast_number;
      missingId = "tvFastNumber";
      TextView tvFastNumber = rootView.findViewById(id);
      if (tvFastNumber == null) {
        break missingId;
      }

      // Casting after the lookup means a non-FrameLayout root fails with ClassCastException rather
      // than the missing-view message.
      return new ItemAngleFastNumberBinding((FrameLayout) rootView, tvFastNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

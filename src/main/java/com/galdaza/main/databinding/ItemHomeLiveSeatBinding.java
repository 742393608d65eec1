/*
 * Binds the item_home_live_seat layout, whose root is an ImageView, and exposes a second
 * reference, ivSeat, found by the iv_seat id.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemHomeLiveSeatBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivSeat;

  private ItemHomeLiveSeatBinding(@NonNull ImageView rootView, @NonNull ImageView ivSeat) {
    this.rootView = rootView;
    this.ivSeat = ivSeat;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_live_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveSeatBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivSeat";
      // View.findViewById checks the view itself first, and an ImageView has no children. The
      // lookup therefore succeeds only when the root carries the iv_seat id, in which case ivSeat
      // and rootView are the same object.
      ImageView ivSeat = (ImageView) rootView.findViewById(R.id.iv_seat);
      if (ivSeat == null) {
        break missingId;
      }

      return new ItemHomeLiveSeatBinding((ImageView) rootView, ivSeat);
    }
    // Thrown with the message ending in ivSeat when the root lacks that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

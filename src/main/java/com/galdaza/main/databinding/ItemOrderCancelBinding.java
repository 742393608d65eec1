/*
 * Binds the item_order_cancel layout, a FrameLayout root holding an ImageView img and a TextView
 * name. Both inflate methods end in bind, which looks up the two children in order and builds the
 * binding only when both exist.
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

public final class ItemOrderCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private ItemOrderCancelBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below adds the row when asked and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException even with
      // both children present.
      return new ItemOrderCancelBinding((FrameLayout) rootView, img, name);
    }
    // Example: if R.id.img is absent the first step breaks and the message reads "Missing required
    // view with ID: img", without name ever being searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

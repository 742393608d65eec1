/*
 * Binds the item_order_pay layout to typed view fields. inflate builds the view tree and passes
 * its root to bind, which finds the check image, the image and the name views by id and stores
 * them with the root. The constructor is private, so instances only come from bind, and every
 * field is non-null.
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

public final class ItemOrderPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private ItemOrderPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkImg,
      @NonNull ImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; any attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // Lookups stop at the first miss: if img and name are both absent, the break leaves missingId
    // as "img".
    missing: {
      missingId = "checkImg";
      ImageView checkImg = rootView.findViewById(R.id.check_img);
      if (checkImg == null) {
        break missing;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missing;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missing;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemOrderPayBinding((FrameLayout) rootView, checkImg, img, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

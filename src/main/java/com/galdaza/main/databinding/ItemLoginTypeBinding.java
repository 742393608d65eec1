/*
 * Binds the item_login_type layout, a LinearLayout root with an ImageView found by the img id and
 * a TextView found by the tip id. The inflate overloads build the tree and call bind, which
 * returns a binding only when both children exist.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemLoginTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tip;

  private ItemLoginTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.img = img;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation via addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginTypeBinding bind(@NonNull View rootView) {
    String missingId;
    // img is checked before tip, so if both are absent the exception names only img.
    missingId: {
      missingId = "img";
      ImageView img = (ImageView) rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "tip";
      TextView tip = (TextView) rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ItemLoginTypeBinding((LinearLayout) rootView, img, tip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

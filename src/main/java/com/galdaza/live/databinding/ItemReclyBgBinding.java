/*
 * Inflates or wraps the item_recly_bg layout and keeps direct references to its LinearLayout root,
 * a RadioButton and an ImageView. Both inflate overloads end in bind, which finds each child once
 * and throws if one is absent.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemReclyBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton chebox;

  @NonNull
  public final ImageView image;

  private ItemReclyBgBinding(@NonNull LinearLayout rootView, @NonNull RadioButton chebox,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.chebox = chebox;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recly_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyBgBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String id;
    missingId: {
      id = "chebox";
      RadioButton chebox = (RadioButton) rootView.findViewById(R.id.chebox);
      if (chebox == null) {
        break missingId;
      }

      id = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout, else this throws ClassCastException.
      return new ItemReclyBgBinding((LinearLayout) rootView, chebox, image);
    }
    // Reached only through a break, so id names the first absent child, e.g. "image" when chebox
    // was found but image was not.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

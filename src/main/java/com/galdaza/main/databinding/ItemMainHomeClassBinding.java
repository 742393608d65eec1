/*
 * Binds the item_main_home_class layout, a LinearLayout root holding a TextView found by the name
 * id and a SquareImageView found by the thumb id. Either inflate overload hands the new tree to
 * bind. bind resolves both ids and throws a NullPointerException naming the first one missing.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.SquareImageView;
import com.galdaza.main.R;

public final class ItemMainHomeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SquareImageView thumb;

  private ItemMainHomeClassBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull SquareImageView thumb) {
    this.rootView = rootView;
    this.name = name;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Adding to it is a separate call
    // that needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_home_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeClassBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "thumb";
      // The cast assumes the view found under the thumb id is a SquareImageView; any other type
      // throws ClassCastException.
      SquareImageView thumb = (SquareImageView) rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      return new ItemMainHomeClassBinding((LinearLayout) rootView, name, thumb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

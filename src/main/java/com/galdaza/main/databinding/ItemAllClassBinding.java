/*
 * Binds the item_all_class layout, a LinearLayout root with a TextView under name and a
 * SquareImageView under thumb. Both inflate overloads end in bind, which looks up name first and
 * then thumb, and throws naming the first one missing, so every returned binding holds both views.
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

public final class ItemAllClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SquareImageView thumb;

  /**
   * Only bind calls this constructor, after both lookups have succeeded, so no field is ever null.
   */
  private ItemAllClassBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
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
  public static ItemAllClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take its layout parameters; attaching is done
    // separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllClassBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one breaks out to the error.
    String missingId;
    // Each lookup first records its name in missingId, so breaking out of the block leaves the
    // name of the view that failed.
    missingId: {
      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "thumb";
      SquareImageView thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ItemAllClassBinding((LinearLayout) rootView, name, thumb);
    }
    // If both views are missing, the message names only "name", because the search stops at the
    // first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

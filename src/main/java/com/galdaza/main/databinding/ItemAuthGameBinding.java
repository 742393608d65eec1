/*
 * Binds the item_auth_game layout to typed fields for a TextView under name, an ImageView under
 * status and a SquareImageView under thumb, all inside a MyFrameLayout2 root. inflate builds the
 * tree and calls bind, which resolves name, status and thumb in that order and throws at the first
 * one missing, so a returned binding has all three.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.MyFrameLayout2;
import com.galdaza.common.custom.SquareImageView;
import com.galdaza.main.R;

public final class ItemAuthGameBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView status;

  @NonNull
  public final SquareImageView thumb;

  /**
   * Only bind reaches this constructor, and only once all three lookups are non-null.
   */
  private ItemAuthGameBinding(@NonNull MyFrameLayout2 rootView, @NonNull TextView name,
      @NonNull ImageView status, @NonNull SquareImageView thumb) {
    this.rootView = rootView;
    this.name = name;
    this.status = status;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout parameters only; the root is attached through
    // addView below if requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthGameBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one breaks out to the error.
    String missingId;
    // missingId is assigned before each lookup, so a break carries out the name of the view whose
    // lookup just returned null.
    missingId: {
      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "status";
      ImageView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "thumb";
      SquareImageView thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      // The root must be a MyFrameLayout2 for this cast, otherwise ClassCastException is thrown.
      return new ItemAuthGameBinding((MyFrameLayout2) rootView, name, status, thumb);
    }
    // With status and thumb both missing, name is found, the search stops at status, and the
    // message ends in "status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

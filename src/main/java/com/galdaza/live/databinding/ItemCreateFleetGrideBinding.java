/*
 * Binds the item_create_fleet_gride layout: its LinearLayout root and one TextView, which bind
 * finds by id after inflate builds the view.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemCreateFleetGrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCreateFleetText;

  /**
   * Private, so every instance comes through bind with both views non-null.
   */
  private ItemCreateFleetGrideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCreateFleetText) {
    this.rootView = rootView;
    this.itemCreateFleetText = itemCreateFleetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateFleetGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateFleetGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent is honoured by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_fleet_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateFleetGrideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with missingId holding its field name.
    int id;
    String missingId;
    missingId: {
      // This is the single required view. If item_create_fleet_text is absent, bind throws
      // NullPointerException; if it is present but not a TextView, bind throws ClassCastException.
      id = R.id.item_create_fleet_text;
      missingId = "itemCreateFleetText";
      TextView itemCreateFleetText = rootView.findViewById(id);
      if (itemCreateFleetText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemCreateFleetGrideBinding((LinearLayout) rootView, itemCreateFleetText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

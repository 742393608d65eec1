/*
 * Binds the item_copper layout, a LinearLayout root with two image views and one text view.
 * inflate creates the tree, and bind resolves the three children by id, building the binding only
 * when all are present.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemCopperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemBoxGiftIcon;

  @NonNull
  public final TextView itemBoxTvPrice;

  @NonNull
  public final ImageView ivBox;

  /**
   * Private, so every instance comes from bind with all three child views found.
   */
  private ItemCopperBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemBoxGiftIcon,
      @NonNull TextView itemBoxTvPrice, @NonNull ImageView ivBox) {
    this.rootView = rootView;
    this.itemBoxGiftIcon = itemBoxGiftIcon;
    this.itemBoxTvPrice = itemBoxTvPrice;
    this.ivBox = ivBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_copper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with missingId holding its field name.
    int id;
    String missingId;
    missingId: {
      // Resource ids are case-sensitive, so this lookup matches only item_box_giftIcon with that
      // exact casing.
      id = R.id.item_box_giftIcon;
      missingId = "itemBoxGiftIcon";
      ImageView itemBoxGiftIcon = rootView.findViewById(id);
      if (itemBoxGiftIcon == null) {
        break missingId;
      }

      id = R.id.item_box_tv_price;
      missingId = "itemBoxTvPrice";
      TextView itemBoxTvPrice = rootView.findViewById(id);
      if (itemBoxTvPrice == null) {
        break missingId;
      }

      id = R.id.iv_box;
      missingId = "ivBox";
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemCopperBinding((LinearLayout) rootView, itemBoxGiftIcon, itemBoxTvPrice, ivBox);
    }
    // For example, a layout lacking iv_box passes the first two checks and throws with the message
    // "Missing required view with ID: ivBox".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the treasure result layout so its six child views can be used as typed, non-null fields
 * instead of repeated lookups. Both inflate overloads build the tree from
 * R.layout.layout_myserious_treasure_result and hand its root to bind. bind resolves every child
 * by ID and only then calls the private constructor, so a binding never exists with a missing
 * view. bind can also be called directly on a tree inflated elsewhere. No state is shared beyond
 * the final fields, which are set once and never change.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class LayoutMyseriousTreasureResultBinding implements ViewBinding {
  /**
   * Top element of the layout, kept private and reached through getRoot; bind casts the root to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myseriousTreasureResultButton;

  @NonNull
  public final ImageView myseriousTreasureResultClose;

  @NonNull
  public final ImageView myseriousTreasureResultGiftIcon;

  @NonNull
  public final TextView myseriousTreasureResultGiftName;

  @NonNull
  public final TextView myseriousTreasureResultGiftPrice;

  @NonNull
  public final RelativeLayout myseriousTreasureResultParent;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private LayoutMyseriousTreasureResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myseriousTreasureResultButton, @NonNull ImageView myseriousTreasureResultClose,
      @NonNull ImageView myseriousTreasureResultGiftIcon, @NonNull TextView myseriousTreasureResultGiftName,
      @NonNull TextView myseriousTreasureResultGiftPrice,
      @NonNull RelativeLayout myseriousTreasureResultParent) {
    this.rootView = rootView;
    this.myseriousTreasureResultButton = myseriousTreasureResultButton;
    this.myseriousTreasureResultClose = myseriousTreasureResultClose;
    this.myseriousTreasureResultGiftIcon = myseriousTreasureResultGiftIcon;
    this.myseriousTreasureResultGiftName = myseriousTreasureResultGiftName;
    this.myseriousTreasureResultGiftPrice = myseriousTreasureResultGiftPrice;
    this.myseriousTreasureResultParent = myseriousTreasureResultParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyseriousTreasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyseriousTreasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, with the parent only lending layout params. Attaching happens separately below,
    // so passing true for attachToParent needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_myserious_treasure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyseriousTreasureResultBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its name.
    int id;
    // Holds the field name of the first view not found; it is read only after a break out of the
    // labeled block.
    String missingId;
    // Example: if the gift icon is absent, the button and close lookups pass, the break skips the
    // name, price and parent lookups, and the message becomes "Missing required view with ID:
    // myseriousTreasureResultGiftIcon".
    missingId: {
      id = R.id.myserious_treasure_result_button;
      TextView myseriousTreasureResultButton = rootView.findViewById(id);
      if (myseriousTreasureResultButton == null) {
        missingId = "myseriousTreasureResultButton";
        break missingId;
      }

      id = R.id.myserious_treasure_result_close;
      ImageView myseriousTreasureResultClose = rootView.findViewById(id);
      if (myseriousTreasureResultClose == null) {
        missingId = "myseriousTreasureResultClose";
        break missingId;
      }

      id = R.id.myserious_treasure_result_gift_icon;
      ImageView myseriousTreasureResultGiftIcon = rootView.findViewById(id);
      if (myseriousTreasureResultGiftIcon == null) {
        missingId = "myseriousTreasureResultGiftIcon";
        break missingId;
      }

      id = R.id.myserious_treasure_result_gift_name;
      TextView myseriousTreasureResultGiftName = rootView.findViewById(id);
      if (myseriousTreasureResultGiftName == null) {
        missingId = "myseriousTreasureResultGiftName";
        break missingId;
      }

      id = R.id.myserious_treasure_result_gift_price;
      TextView myseriousTreasureResultGiftPrice = rootView.findViewById(id);
      if (myseriousTreasureResultGiftPrice == null) {
        missingId = "myseriousTreasureResultGiftPrice";
        break missingId;
      }

      id = R.id.myserious_treasure_result_parent;
      RelativeLayout myseriousTreasureResultParent = rootView.findViewById(id);
      if (myseriousTreasureResultParent == null) {
        missingId = "myseriousTreasureResultParent";
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new LayoutMyseriousTreasureResultBinding((LinearLayout) rootView,
          myseriousTreasureResultButton, myseriousTreasureResultClose, myseriousTreasureResultGiftIcon,
          myseriousTreasureResultGiftName, myseriousTreasureResultGiftPrice,
          myseriousTreasureResultParent);
    }
    // Reached only through a break, so missingId is always assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

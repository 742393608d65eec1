/*
 * Binds three children of the item_luck_draw_rule layout, two TextViews and an ImageView under a
 * LinearLayout root. Both inflate overloads funnel into bind, which is the only caller of the
 * private constructor and rejects the layout at the first child it cannot find.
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

public final class ItemLuckDrawRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLuckRuleChance;

  @NonNull
  public final ImageView itemLuckRuleGiftIcon;

  @NonNull
  public final TextView itemLuckRuleGiftname;

  private ItemLuckDrawRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLuckRuleChance, @NonNull ImageView itemLuckRuleGiftIcon,
      @NonNull TextView itemLuckRuleGiftname) {
    this.rootView = rootView;
    this.itemLuckRuleChance = itemLuckRuleChance;
    this.itemLuckRuleGiftIcon = itemLuckRuleGiftIcon;
    this.itemLuckRuleGiftname = itemLuckRuleGiftname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckDrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckDrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is used only for layout params,
    // and attaching is done by addView just below.
    View root = inflater.inflate(R.layout.item_luck_draw_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckDrawRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "itemLuckRuleChance";
      // The lookups run in field order, so when several views are missing, the earliest one in
      // this sequence is the one reported.
      TextView itemLuckRuleChance = (TextView) rootView.findViewById(R.id.item_luck_rule_chance);
      if (itemLuckRuleChance == null) {
        break missingId;
      }

      missingId = "itemLuckRuleGiftIcon";
      ImageView itemLuckRuleGiftIcon = (ImageView) rootView.findViewById(R.id.item_luck_rule_gift_icon);
      if (itemLuckRuleGiftIcon == null) {
        break missingId;
      }

      missingId = "itemLuckRuleGiftname";
      TextView itemLuckRuleGiftname = (TextView) rootView.findViewById(R.id.item_luck_rule_giftname);
      if (itemLuckRuleGiftname == null) {
        break missingId;
      }

      return new ItemLuckDrawRuleBinding((LinearLayout) rootView, itemLuckRuleChance,
          itemLuckRuleGiftIcon, itemLuckRuleGiftname);
    }
    // If only item_luck_rule_giftname is missing, the first two lookups pass and the message reads
    // "Missing required view with ID: itemLuckRuleGiftname".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_crystal_ball_rule layout. Each inflate overload builds the view tree
 * from the layout and hands its root to bind. bind looks up four child views by id and returns
 * them, with the LinearLayout root, in a holder of final fields, so callers read fields instead of
 * calling findViewById again. If any of the four is absent, bind throws.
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

public final class ItemCrystalBallRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftCoin;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView itemLuckRuleGiftIcon;

  @NonNull
  public final TextView itemLuckRuleRate;

  private ItemCrystalBallRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView giftCoin,
      @NonNull TextView giftName, @NonNull ImageView itemLuckRuleGiftIcon,
      @NonNull TextView itemLuckRuleRate) {
    this.rootView = rootView;
    this.giftCoin = giftCoin;
    this.giftName = giftName;
    this.itemLuckRuleGiftIcon = itemLuckRuleGiftIcon;
    this.itemLuckRuleRate = itemLuckRuleRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrystalBallRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrystalBallRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve the layout's params, and the view is not added yet.
    // It is added in the next step only if attachToParent is true, and then a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_crystal_ball_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrystalBallRuleBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found.
    String missingName;
    // Each lookup records its field name before searching. A break therefore lands at the throw
    // naming the missing view. For example, if gift_coin exists but gift_name does not, the
    // message ends in giftName and the later lookups are skipped.
    missingId: {
      missingName = "giftCoin";
      TextView giftCoin = rootView.findViewById(R.id.gift_coin);
      if (giftCoin == null) {
        break missingId;
      }

      missingName = "giftName";
      TextView giftName = rootView.findViewById(R.id.gift_name);
      if (giftName == null) {
        break missingId;
      }

      missingName = "itemLuckRuleGiftIcon";
      ImageView itemLuckRuleGiftIcon = rootView.findViewById(R.id.item_luck_rule_gift_icon);
      if (itemLuckRuleGiftIcon == null) {
        break missingId;
      }

      missingName = "itemLuckRuleRate";
      TextView itemLuckRuleRate = rootView.findViewById(R.id.item_luck_rule_rate);
      if (itemLuckRuleRate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemCrystalBallRuleBinding((LinearLayout) rootView, giftCoin, giftName,
          itemLuckRuleGiftIcon, itemLuckRuleRate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Exposes the views of the item_true_love_board layout: a LinearLayout root with four ImageViews,
 * five TextViews and one RelativeLayout. Both inflate overloads create the tree detached, attach
 * it only when asked and finish in bind. bind checks ten ids in a fixed order and stops at the
 * first missing one. The constructor is private and only bind calls it, so every instance holds
 * the root plus ten non-null child views, and its final fields never change after creation.
 */
package com.galdaza.main.databinding;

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

import com.galdaza.main.R;

public final class ItemTrueLoveBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTrueLoveGiftIcon;

  @NonNull
  public final TextView itemTrueLoveGiftName;

  @NonNull
  public final TextView itemTrueLoveIconHint;

  @NonNull
  public final ImageView itemTrueLoveIconLeft;

  @NonNull
  public final TextView itemTrueLoveIconName;

  @NonNull
  public final ImageView itemTrueLoveIconRight;

  @NonNull
  public final ImageView itemTrueLoveIconSex;

  /**
   * The only child typed as RelativeLayout; the other nine fields are ImageView or TextView.
   */
  @NonNull
  public final RelativeLayout itemTrueLoveRl;

  @NonNull
  public final TextView itemTrueLoveTime;

  @NonNull
  public final TextView itemTrueLoveToName;

  /**
   * After the root, the parameters follow the same order as the lookups in bind; swapping two
   * parameters of the same type would still compile but would store the wrong views in those
   * fields.
   */
  private ItemTrueLoveBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemTrueLoveGiftIcon, @NonNull TextView itemTrueLoveGiftName,
      @NonNull TextView itemTrueLoveIconHint, @NonNull ImageView itemTrueLoveIconLeft,
      @NonNull TextView itemTrueLoveIconName, @NonNull ImageView itemTrueLoveIconRight,
      @NonNull ImageView itemTrueLoveIconSex, @NonNull RelativeLayout itemTrueLoveRl,
      @NonNull TextView itemTrueLoveTime, @NonNull TextView itemTrueLoveToName) {
    this.rootView = rootView;
    this.itemTrueLoveGiftIcon = itemTrueLoveGiftIcon;
    this.itemTrueLoveGiftName = itemTrueLoveGiftName;
    this.itemTrueLoveIconHint = itemTrueLoveIconHint;
    this.itemTrueLoveIconLeft = itemTrueLoveIconLeft;
    this.itemTrueLoveIconName = itemTrueLoveIconName;
    this.itemTrueLoveIconRight = itemTrueLoveIconRight;
    this.itemTrueLoveIconSex = itemTrueLoveIconSex;
    this.itemTrueLoveRl = itemTrueLoveRl;
    this.itemTrueLoveTime = itemTrueLoveTime;
    this.itemTrueLoveToName = itemTrueLoveToName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrueLoveBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrueLoveBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater always returns the detached root; addView
    // below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_true_love_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrueLoveBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    // Ten lookups run from itemTrueLoveGiftIcon to itemTrueLoveToName; if the layout lacked both
    // item_true_love_icon_left and item_true_love_rl, only itemTrueLoveIconLeft would appear in
    // the message.
    missingId: {
      id = R.id.item_true_love_gift_icon;
      missingId = "itemTrueLoveGiftIcon";
      ImageView itemTrueLoveGiftIcon = rootView.findViewById(id);
      if (itemTrueLoveGiftIcon == null) {
        break missingId;
      }

      id = R.id.item_true_love_gift_name;
      missingId = "itemTrueLoveGiftName";
      TextView itemTrueLoveGiftName = rootView.findViewById(id);
      if (itemTrueLoveGiftName == null) {
        break missingId;
      }

      id = R.id.item_true_love_icon_hint;
      missingId = "itemTrueLoveIconHint";
      TextView itemTrueLoveIconHint = rootView.findViewById(id);
      if (itemTrueLoveIconHint == null) {
        break missingId;
      }

      id = R.id.item_true_love_icon_left;
      missingId = "itemTrueLoveIconLeft";
      ImageView itemTrueLoveIconLeft = rootView.findViewById(id);
      if (itemTrueLoveIconLeft == null) {
        break missingId;
      }

      id = R.id.item_true_love_icon_name;
      missingId = "itemTrueLoveIconName";
      TextView itemTrueLoveIconName = rootView.findViewById(id);
      if (itemTrueLoveIconName == null) {
        break missingId;
      }

      id = R.id.item_true_love_icon_right;
      missingId = "itemTrueLoveIconRight";
      ImageView itemTrueLoveIconRight = rootView.findViewById(id);
      if (itemTrueLoveIconRight == null) {
        break missingId;
      }

      id = R.id.item_true_love_icon_sex;
      missingId = "itemTrueLoveIconSex";
      ImageView itemTrueLoveIconSex = rootView.findViewById(id);
      if (itemTrueLoveIconSex == null) {
        break missingId;
      }

      // A view found under item_true_love_rl that is not a RelativeLayout fails at this assignment
      // with ClassCastException, not with the missing-view message.
      id = R.id.item_true_love_rl;
      missingId = "itemTrueLoveRl";
      RelativeLayout itemTrueLoveRl = rootView.findViewById(id);
      if (itemTrueLoveRl == null) {
        break missingId;
      }

      id = R.id.item_true_love_time;
      missingId = "itemTrueLoveTime";
      TextView itemTrueLoveTime = rootView.findViewById(id);
      if (itemTrueLoveTime == null) {
        break missingId;
      }

      id = R.id.item_true_love_to_name;
      missingId = "itemTrueLoveToName";
      TextView itemTrueLoveToName = rootView.findViewById(id);
      if (itemTrueLoveToName == null) {
        break missingId;
      }

      // All ten checks passed; the remaining requirement is that rootView be a LinearLayout,
      // otherwise the cast throws ClassCastException.
      return new ItemTrueLoveBoardBinding((LinearLayout) rootView, itemTrueLoveGiftIcon,
          itemTrueLoveGiftName, itemTrueLoveIconHint, itemTrueLoveIconLeft, itemTrueLoveIconName,
          itemTrueLoveIconRight, itemTrueLoveIconSex, itemTrueLoveRl, itemTrueLoveTime,
          itemTrueLoveToName);
    }
    // missingId is assigned before each lookup, so it always names the field whose search just
    // failed, for example "Missing required view with ID: itemTrueLoveTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

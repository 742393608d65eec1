/*
 * Binds the ten children of the item_lucky_board layout, five TextViews, four ImageViews and a
 * RelativeLayout, under a LinearLayout root. Callers inflate the layout through one of the two
 * inflate overloads, or hand an existing root to bind. bind checks each child in a fixed order and
 * builds the binding through the private constructor only when all ten are present, so each public
 * field is non-null once constructed. A missing child ends binding with a NullPointerException
 * naming its field.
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

public final class ItemLuckyBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLuckyBoardGiftIcon;

  @NonNull
  public final TextView itemLuckyBoardGiftName;

  @NonNull
  public final ImageView itemLuckyBoardIcon;

  @NonNull
  public final ImageView itemLuckyBoardLevel;

  @NonNull
  public final TextView itemLuckyBoardName;

  @NonNull
  public final TextView itemLuckyBoardRoom;

  @NonNull
  public final ImageView itemLuckyBoardSex;

  @NonNull
  public final TextView itemLuckyBoardSource;

  @NonNull
  public final TextView itemLuckyBoardTime;

  /**
   * The field name is parent because the child's resource ID is parent. It is a view inside this
   * layout, not the ViewGroup passed to inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  private ItemLuckyBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLuckyBoardGiftIcon, @NonNull TextView itemLuckyBoardGiftName,
      @NonNull ImageView itemLuckyBoardIcon, @NonNull ImageView itemLuckyBoardLevel,
      @NonNull TextView itemLuckyBoardName, @NonNull TextView itemLuckyBoardRoom,
      @NonNull ImageView itemLuckyBoardSex, @NonNull TextView itemLuckyBoardSource,
      @NonNull TextView itemLuckyBoardTime, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.itemLuckyBoardGiftIcon = itemLuckyBoardGiftIcon;
    this.itemLuckyBoardGiftName = itemLuckyBoardGiftName;
    this.itemLuckyBoardIcon = itemLuckyBoardIcon;
    this.itemLuckyBoardLevel = itemLuckyBoardLevel;
    this.itemLuckyBoardName = itemLuckyBoardName;
    this.itemLuckyBoardRoom = itemLuckyBoardRoom;
    this.itemLuckyBoardSex = itemLuckyBoardSex;
    this.itemLuckyBoardSource = itemLuckyBoardSource;
    this.itemLuckyBoardTime = itemLuckyBoardTime;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned without being placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter named parent here is the caller's ViewGroup, unrelated to the field of the
    // same name. It only provides layout params, because attaching is left to the addView step.
    View root = inflater.inflate(R.layout.item_lucky_board, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "itemLuckyBoardGiftIcon";
      ImageView itemLuckyBoardGiftIcon = (ImageView) rootView.findViewById(R.id.item_lucky_board_gift_icon);
      if (itemLuckyBoardGiftIcon == null) {
        break missingId;
      }

      missingId = "itemLuckyBoardGiftName";
      // The resource ID mixes cases as item_lucky_board_giftName, and the lookup must match that
      // spelling. Renaming the ID in the layout alone would make this child be reported as
      // missing.
      TextView itemLuckyBoardGiftName = (TextView) rootView.findViewById(R.id.item_lucky_board_giftName);
      if (itemLuckyBoardGiftName == null) {
        break missingId;
      }

      missingId = "itemLuckyBoardIcon";
      ImageView itemLuckyBoardIcon = (ImageView) rootView.findViewById(R.id.item_lucky_board_icon);
      if (itemLuckyBoardIcon == null) {
        break missingId;
      }

      missingId = "itemLuckyBoardLevel";
      ImageView itemLuckyBoardLevel = (ImageView) rootView.findViewById(R.id.item_lucky_board_level);
      if (itemLuckyBoardLevel == null) {
        break missingId;
      }

      missingId = "itemLuckyBoardName";
      TextView itemLuckyBoardName = (TextView) rootView.findViewById(R.id.item_lucky_board_name);
      if (itemLuckyBoardName == null) {
        break missingId;
      }

      missingId = "itemLuckyBoardRoom";
      TextView itemLuckyBoardRoom = (TextView) rootView.findViewById(R.id.item_lucky_board_room);
      if (itemLuckyBoardRoom == null) {
        break missingId;
      }

      missingId = "itemLuckyBoardSex";
      ImageView itemLuckyBoardSex = (ImageView) rootView.findViewById(R.id.item_lucky_board_sex);
      if (itemLuckyBoardSex == null) {
        break missingId;
      }

      missingId = "itemLuckyBoardSource";
      TextView itemLuckyBoardSource = (TextView) rootView.findViewById(R.id.item_lucky_board_source);
      if (itemLuckyBoardSource == null) {
        break missingId;
      }

      missingId = "itemLuckyBoardTime";
      TextView itemLuckyBoardTime = (TextView) rootView.findViewById(R.id.item_lucky_board_time);
      if (itemLuckyBoardTime == null) {
        break missingId;
      }

      missingId = "parent";
      // This local lives only inside the static bind method. It holds the RelativeLayout found by
      // R.id.parent and is passed into the constructor as the field of the same name.
      RelativeLayout parent = (RelativeLayout) rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all ten lookups, so a root of another class throws
      // ClassCastException only once every child has been found.
      return new ItemLuckyBoardBinding((LinearLayout) rootView, itemLuckyBoardGiftIcon,
          itemLuckyBoardGiftName, itemLuckyBoardIcon, itemLuckyBoardLevel, itemLuckyBoardName,
          itemLuckyBoardRoom, itemLuckyBoardSex, itemLuckyBoardSource, itemLuckyBoardTime, parent);
    }
    // If both item_lucky_board_sex and item_lucky_board_time are absent, the block exits at the
    // sex lookup. The message then ends with "itemLuckyBoardSex", and the later time view is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_chat_gang_up layout, holding its LinearLayout root and nine child views: five
 * TextView and four ImageView. Either inflate overload builds the view tree and passes it to bind,
 * which resolves every child by id in one pass. The binding is created only if none is missing.
 * Callers then work through the final public fields instead of repeated lookups; the binding keeps
 * no other state.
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

public final class ItemChatGangUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so item_chat_gang_up_button must be a TextView or subclass; otherwise
   * the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final TextView itemChatGangUpButton;

  @NonNull
  public final TextView itemChatGangUpCount;

  @NonNull
  public final TextView itemChatGangUpDetail;

  @NonNull
  public final ImageView itemChatGangUpIcon;

  @NonNull
  public final ImageView itemChatGangUpLevel;

  @NonNull
  public final TextView itemChatGangUpName;

  @NonNull
  public final ImageView itemChatGangUpSexBoy;

  @NonNull
  public final ImageView itemChatGangUpSexGirl;

  @NonNull
  public final TextView itemChatGangUpTitle;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemChatGangUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChatGangUpButton, @NonNull TextView itemChatGangUpCount,
      @NonNull TextView itemChatGangUpDetail, @NonNull ImageView itemChatGangUpIcon,
      @NonNull ImageView itemChatGangUpLevel, @NonNull TextView itemChatGangUpName,
      @NonNull ImageView itemChatGangUpSexBoy, @NonNull ImageView itemChatGangUpSexGirl,
      @NonNull TextView itemChatGangUpTitle) {
    this.rootView = rootView;
    this.itemChatGangUpButton = itemChatGangUpButton;
    this.itemChatGangUpCount = itemChatGangUpCount;
    this.itemChatGangUpDetail = itemChatGangUpDetail;
    this.itemChatGangUpIcon = itemChatGangUpIcon;
    this.itemChatGangUpLevel = itemChatGangUpLevel;
    this.itemChatGangUpName = itemChatGangUpName;
    this.itemChatGangUpSexBoy = itemChatGangUpSexBoy;
    this.itemChatGangUpSexGirl = itemChatGangUpSexGirl;
    this.itemChatGangUpTitle = itemChatGangUpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, and the
   * result is never attached.
   */
  @NonNull
  public static ItemChatGangUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attachToParent false; attaching happens
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_gang_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGangUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with missingId holding its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in the constructor's field order, alphabetical by field name, and stop at the
      // first absent id.
      id = R.id.item_chat_gang_up_button;
      missingId = "itemChatGangUpButton";
      TextView itemChatGangUpButton = rootView.findViewById(id);
      if (itemChatGangUpButton == null) {
        break missingId;
      }

      id = R.id.item_chat_gang_up_count;
      missingId = "itemChatGangUpCount";
      TextView itemChatGangUpCount = rootView.findViewById(id);
      if (itemChatGangUpCount == null) {
        break missingId;
      }

      id = R.id.item_chat_gang_up_detail;
      missingId = "itemChatGangUpDetail";
      TextView itemChatGangUpDetail = rootView.findViewById(id);
      if (itemChatGangUpDetail == null) {
        break missingId;
      }

      id = R.id.item_chat_gang_up_icon;
      missingId = "itemChatGangUpIcon";
      ImageView itemChatGangUpIcon = rootView.findViewById(id);
      if (itemChatGangUpIcon == null) {
        break missingId;
      }

      id = R.id.item_chat_gang_up_level;
      missingId = "itemChatGangUpLevel";
      ImageView itemChatGangUpLevel = rootView.findViewById(id);
      if (itemChatGangUpLevel == null) {
        break missingId;
      }

      id = R.id.item_chat_gang_up_name;
      missingId = "itemChatGangUpName";
      TextView itemChatGangUpName = rootView.findViewById(id);
      if (itemChatGangUpName == null) {
        break missingId;
      }

      // Both sex image views are required. A layout lacking either one, say
      // item_chat_gang_up_sex_girl, makes bind throw with the message "Missing required view with
      // ID: itemChatGangUpSexGirl".
      id = R.id.item_chat_gang_up_sex_boy;
      missingId = "itemChatGangUpSexBoy";
      ImageView itemChatGangUpSexBoy = rootView.findViewById(id);
      if (itemChatGangUpSexBoy == null) {
        break missingId;
      }

      id = R.id.item_chat_gang_up_sex_girl;
      missingId = "itemChatGangUpSexGirl";
      ImageView itemChatGangUpSexGirl = rootView.findViewById(id);
      if (itemChatGangUpSexGirl == null) {
        break missingId;
      }

      id = R.id.item_chat_gang_up_title;
      missingId = "itemChatGangUpTitle";
      TextView itemChatGangUpTitle = rootView.findViewById(id);
      if (itemChatGangUpTitle == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemChatGangUpBinding((LinearLayout) rootView, itemChatGangUpButton,
          itemChatGangUpCount, itemChatGangUpDetail, itemChatGangUpIcon, itemChatGangUpLevel,
          itemChatGangUpName, itemChatGangUpSexBoy, itemChatGangUpSexGirl, itemChatGangUpTitle);
    }
    // The message names the field, not the resource id held in id, so a missing
    // item_chat_gang_up_title yields "Missing required view with ID: itemChatGangUpTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

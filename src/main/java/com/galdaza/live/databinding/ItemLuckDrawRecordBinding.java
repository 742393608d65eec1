/*
 * Holds typed references to the four views of the item_luck_draw_record layout, which has a
 * LinearLayout root. Both inflate overloads inflate that layout and then call bind. bind resolves
 * each view by ID, in field order, and either returns a binding whose fields are all set or
 * throws, naming the first missing field.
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

/**
 * Built only through bind; after that its fields do not change.
 */
public final class ItemLuckDrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLuckRecordGiftIcon;

  @NonNull
  public final TextView itemLuckRecordGiftname;

  @NonNull
  public final TextView itemLuckRecordName;

  @NonNull
  public final TextView itemLuckRecordTime;

  private ItemLuckDrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLuckRecordGiftIcon, @NonNull TextView itemLuckRecordGiftname,
      @NonNull TextView itemLuckRecordName, @NonNull TextView itemLuckRecordTime) {
    this.rootView = rootView;
    this.itemLuckRecordGiftIcon = itemLuckRecordGiftIcon;
    this.itemLuckRecordGiftname = itemLuckRecordGiftname;
    this.itemLuckRecordName = itemLuckRecordName;
    this.itemLuckRecordTime = itemLuckRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root itself, which bind needs. parent is still
    // used to give the root layout params.
    View root = inflater.inflate(R.layout.item_luck_draw_record, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckDrawRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String missingId;
    // Lookups stop at the first absent view. For example, if item_luck_record_name is absent,
    // missingId is "itemLuckRecordName" and the time view is never searched.
    missingId: {
      missingId = "itemLuckRecordGiftIcon";
      ImageView itemLuckRecordGiftIcon = rootView.findViewById(R.id.item_luck_record_gift_icon);
      if (itemLuckRecordGiftIcon == null) {
        break missingId;
      }

      missingId = "itemLuckRecordGiftname";
      TextView itemLuckRecordGiftname = rootView.findViewById(R.id.item_luck_record_giftname);
      if (itemLuckRecordGiftname == null) {
        break missingId;
      }

      missingId = "itemLuckRecordName";
      TextView itemLuckRecordName = rootView.findViewById(R.id.item_luck_record_name);
      if (itemLuckRecordName == null) {
        break missingId;
      }

      missingId = "itemLuckRecordTime";
      TextView itemLuckRecordTime = rootView.findViewById(R.id.item_luck_record_time);
      if (itemLuckRecordTime == null) {
        break missingId;
      }

      // Runs only when all four views were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemLuckDrawRecordBinding((LinearLayout) rootView, itemLuckRecordGiftIcon,
          itemLuckRecordGiftname, itemLuckRecordName, itemLuckRecordTime);
    }
    // The message carries the field name, for example "itemLuckRecordGiftname", rather than the
    // resource name item_luck_record_giftname.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

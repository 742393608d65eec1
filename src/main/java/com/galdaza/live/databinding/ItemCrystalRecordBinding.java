/*
 * Binds the item_crystal_record layout, a LinearLayout root with one ImageView and five TextViews
 * held as public final fields. Either inflate overload produces the root view and passes it to
 * bind. bind resolves all six children by id in a fixed order and builds the binding only when
 * every one is found. A missing id stops the lookups at that point and surfaces as a
 * NullPointerException whose message ends with the field name.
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
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * binding exists.
 */
public final class ItemCrystalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCrystalRecordCrystalName;

  @NonNull
  public final ImageView itemCrystalRecordGiftIcon;

  @NonNull
  public final TextView itemCrystalRecordGiftName;

  @NonNull
  public final TextView itemCrystalRecordName;

  @NonNull
  public final TextView itemCrystalRecordSend;

  @NonNull
  public final TextView itemCrystalRecordTime;

  private ItemCrystalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCrystalRecordCrystalName,
      @NonNull ImageView itemCrystalRecordGiftIcon, @NonNull TextView itemCrystalRecordGiftName,
      @NonNull TextView itemCrystalRecordName, @NonNull TextView itemCrystalRecordSend,
      @NonNull TextView itemCrystalRecordTime) {
    this.rootView = rootView;
    this.itemCrystalRecordCrystalName = itemCrystalRecordCrystalName;
    this.itemCrystalRecordGiftIcon = itemCrystalRecordGiftIcon;
    this.itemCrystalRecordGiftName = itemCrystalRecordGiftName;
    this.itemCrystalRecordName = itemCrystalRecordName;
    this.itemCrystalRecordSend = itemCrystalRecordSend;
    this.itemCrystalRecordTime = itemCrystalRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrystalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrystalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crystal_record, parent, false);
    // Attaching by hand after inflation keeps the value passed to bind equal to the inflated
    // layout root. Inflating with attachToRoot true would instead return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrystalRecordBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found.
    String missingName;
    // Suppose the first three ids are present and item_crystal_record_name is absent. Then
    // missingName is itemCrystalRecordName when the break fires, and the send and time lookups
    // never run.
    missingId: {
      missingName = "itemCrystalRecordCrystalName";
      TextView itemCrystalRecordCrystalName =
          rootView.findViewById(R.id.item_crystal_record_crystal_name);
      if (itemCrystalRecordCrystalName == null) {
        break missingId;
      }

      missingName = "itemCrystalRecordGiftIcon";
      // findViewById infers its target type from this variable. If the view at this id is not an
      // ImageView, the assignment throws ClassCastException rather than yielding null.
      ImageView itemCrystalRecordGiftIcon =
          rootView.findViewById(R.id.item_crystal_record_gift_icon);
      if (itemCrystalRecordGiftIcon == null) {
        break missingId;
      }

      missingName = "itemCrystalRecordGiftName";
      TextView itemCrystalRecordGiftName =
          rootView.findViewById(R.id.item_crystal_record_gift_name);
      if (itemCrystalRecordGiftName == null) {
        break missingId;
      }

      missingName = "itemCrystalRecordName";
      TextView itemCrystalRecordName = rootView.findViewById(R.id.item_crystal_record_name);
      if (itemCrystalRecordName == null) {
        break missingId;
      }

      missingName = "itemCrystalRecordSend";
      TextView itemCrystalRecordSend = rootView.findViewById(R.id.item_crystal_record_send);
      if (itemCrystalRecordSend == null) {
        break missingId;
      }

      missingName = "itemCrystalRecordTime";
      TextView itemCrystalRecordTime = rootView.findViewById(R.id.item_crystal_record_time);
      if (itemCrystalRecordTime == null) {
        break missingId;
      }

      return new ItemCrystalRecordBinding((LinearLayout) rootView, itemCrystalRecordCrystalName,
          itemCrystalRecordGiftIcon, itemCrystalRecordGiftName, itemCrystalRecordName,
          itemCrystalRecordSend, itemCrystalRecordTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

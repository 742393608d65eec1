/*
 * Binds the item_bill_records layout, a ConstraintLayout root with three TextViews under
 * bill_time, bill_total and bill_type_name. Both inflate overloads end in bind, which looks up
 * those ids in that order and throws naming the first one missing, so a returned binding always
 * holds all three text views.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemBillRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billTime;

  @NonNull
  public final TextView billTotal;

  @NonNull
  public final TextView billTypeName;

  /**
   * Only bind calls this constructor, after all three lookups have succeeded, so every field is
   * set to a non-null view.
   */
  private ItemBillRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView billTime,
      @NonNull TextView billTotal, @NonNull TextView billTypeName) {
    this.rootView = rootView;
    this.billTime = billTime;
    this.billTotal = billTotal;
    this.billTypeName = billTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout parameters; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecordsBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one breaks out to the error.
    String missingId;
    // Each name is stored in missingId before its lookup, so a break leaves the name of the view
    // that just failed.
    missingId: {
      missingId = "billTime";
      TextView billTime = rootView.findViewById(R.id.bill_time);
      if (billTime == null) {
        break missingId;
      }

      missingId = "billTotal";
      TextView billTotal = rootView.findViewById(R.id.bill_total);
      if (billTotal == null) {
        break missingId;
      }

      missingId = "billTypeName";
      TextView billTypeName = rootView.findViewById(R.id.bill_type_name);
      if (billTypeName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException for
      // any other root type.
      return new ItemBillRecordsBinding((ConstraintLayout) rootView, billTime, billTotal,
          billTypeName);
    }
    // If only bill_type_name is missing, the first two lookups pass and the message ends with
    // "billTypeName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

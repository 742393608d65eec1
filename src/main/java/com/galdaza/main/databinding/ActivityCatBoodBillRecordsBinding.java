/*
 * Provides the views of the activity_cat_bood_bill_records layout under a LinearLayout root. These
 * are a back image, a no-account ConstraintLayout with an image, a RecyclerView inside a
 * SmartRefreshLayout's id set, a title text and a top FrameLayout. inflate builds the tree from
 * its layout resource and passes the root to bind. bind resolves all seven children in a fixed
 * order and keeps them in final fields. If any id is absent, no binding is created and an
 * exception names the first missing field.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.main.R;

public final class ActivityCatBoodBillRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The no_account id maps to a ConstraintLayout here, so its type depends on which layout the
   * binding wraps. A view of another type under this id throws ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout noAccount;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RecyclerView rvBillRecord;

  @NonNull
  public final SmartRefreshLayout smartBillRecords;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout top;

  private ActivityCatBoodBillRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout noAccount,
      @NonNull ImageView noDataImage, @NonNull RecyclerView rvBillRecord,
      @NonNull SmartRefreshLayout smartBillRecords, @NonNull TextView titleView,
      @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.noAccount = noAccount;
    this.noDataImage = noDataImage;
    this.rvBillRecord = rvBillRecord;
    this.smartBillRecords = smartBillRecords;
    this.titleView = titleView;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatBoodBillRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatBoodBillRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent only provides layout parameters. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_cat_bood_bill_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatBoodBillRecordsBinding bind(@NonNull View rootView) {
    String missingId;
    // The search order matches the field order, and missingId is overwritten before each
    // findViewById. A break therefore always reports the field currently being searched. For
    // example, with noDataImage and top both missing, the exception names noDataImage and the last
    // three lookups never run.
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "noAccount";
      ConstraintLayout noAccount = rootView.findViewById(R.id.no_account);
      if (noAccount == null) {
        break missingId;
      }

      missingId = "noDataImage";
      ImageView noDataImage = rootView.findViewById(R.id.no_data_image);
      if (noDataImage == null) {
        break missingId;
      }

      missingId = "rvBillRecord";
      RecyclerView rvBillRecord = rootView.findViewById(R.id.rv_bill_record);
      if (rvBillRecord == null) {
        break missingId;
      }

      missingId = "smartBillRecords";
      SmartRefreshLayout smartBillRecords = rootView.findViewById(R.id.smart_bill_records);
      if (smartBillRecords == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingId = "top";
      FrameLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      // All seven references are non-null here. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCatBoodBillRecordsBinding((LinearLayout) rootView, btnBack, noAccount,
          noDataImage, rvBillRecord, smartBillRecords, titleView, top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_cash_record layout: a FrameLayout root holding a no-account LinearLayout, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and delegates to bind. bind looks
 * up the three children in order and stores them in final fields. It throws naming the first one
 * it cannot find.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.main.R;

public final class ActivityCashRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noAccount;

  @NonNull
  public final RecyclerView rvCashRecord;

  @NonNull
  public final SmartRefreshLayout smartCashRecord;

  private ActivityCashRecordBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noAccount, @NonNull RecyclerView rvCashRecord,
      @NonNull SmartRefreshLayout smartCashRecord) {
    this.rootView = rootView;
    this.noAccount = noAccount;
    this.rvCashRecord = rvCashRecord;
    this.smartCashRecord = smartCashRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters here. Attaching happens below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // The field name is recorded before each search so that the single throw after the block can
    // report it. If rvCashRecord is missing, smartCashRecord is never looked up and the message
    // ends in "rvCashRecord".
    missingId: {
      missingId = "noAccount";
      LinearLayout noAccount = rootView.findViewById(R.id.no_account);
      if (noAccount == null) {
        break missingId;
      }

      missingId = "rvCashRecord";
      RecyclerView rvCashRecord = rootView.findViewById(R.id.rv_cash_record);
      if (rvCashRecord == null) {
        break missingId;
      }

      missingId = "smartCashRecord";
      SmartRefreshLayout smartCashRecord = rootView.findViewById(R.id.smart_cash_record);
      if (smartCashRecord == null) {
        break missingId;
      }

      // The root here must be a FrameLayout. A root of another type makes this cast throw.
      return new ActivityCashRecordBinding((FrameLayout) rootView, noAccount, rvCashRecord,
          smartCashRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

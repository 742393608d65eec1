/*
 * Binds the fragment_angle_record layout into typed references: a LinearLayout root, an ImageView
 * and a RecyclerView. Creation goes through inflate, which delegates to bind, or through bind
 * directly, and it succeeds only when both children exist under the given root.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class FragmentAngleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAngleBack;

  @NonNull
  public final RecyclerView rvRecord;

  private FragmentAngleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAngleBack, @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.ivAngleBack = ivAngleBack;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAngleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent-derived layout params, so adding getRoot() to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAngleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the layout root itself, with the parent serving only for
    // layout params. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_angle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAngleRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can tell which view is missing.
    String missingId;
    // The labeled block lets one throw statement serve every lookup. If rv_record is absent while
    // iv_angle_back exists, the break leaves missingId as "rvRecord".
    missingId: {
      missingId = "ivAngleBack";
      ImageView ivAngleBack = rootView.findViewById(R.id.iv_angle_back);
      if (ivAngleBack == null) {
        break missingId;
      }

      missingId = "rvRecord";
      RecyclerView rvRecord = rootView.findViewById(R.id.rv_record);
      if (rvRecord == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout, or this cast throws before any instance is
      // returned.
      return new FragmentAngleRecordBinding((LinearLayout) rootView, ivAngleBack, rvRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_angle_details layout in an object that holds typed references to its
 * LinearLayout root and eight child views, so callers can use fields instead of repeated lookups.
 * Both inflate overloads build the view tree and then hand it to bind. Callers can also call bind
 * directly on a tree that is already inflated. bind finds each child by resource ID exactly once
 * and builds the object only when all eight are present, so every public field is non-null once an
 * instance exists.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.live.R;

public final class FragmentAngleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout flDetailsGroup;

  @NonNull
  public final ImageView ivAngleBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvAngleFish;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final SmartRefreshLayout smartAngle;

  @NonNull
  public final View viewClick;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private FragmentAngleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RelativeLayout flDetailsGroup,
      @NonNull ImageView ivAngleBack, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvAngleFish, @NonNull RecyclerView rvDetails,
      @NonNull SmartRefreshLayout smartAngle, @NonNull View viewClick) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flDetailsGroup = flDetailsGroup;
    this.ivAngleBack = ivAngleBack;
    this.llNoData = llNoData;
    this.rvAngleFish = rvAngleFish;
    this.rvDetails = rvDetails;
    this.smartAngle = smartAngle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAngleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAngleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_angle_details, parent, false);
    if (attachToParent) {
      // A call with attachToParent true and a null parent throws a NullPointerException here, so a
      // parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAngleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can tell which view is missing.
    String missingId;
    // Any null lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with missingId still naming that view. For example, if rv_details is absent, the first
    // five lookups pass and the message ends in "rvDetails".
    missingId: {
      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "flDetailsGroup";
      RelativeLayout flDetailsGroup = rootView.findViewById(R.id.fl_details_group);
      if (flDetailsGroup == null) {
        break missingId;
      }

      missingId = "ivAngleBack";
      ImageView ivAngleBack = rootView.findViewById(R.id.iv_angle_back);
      if (ivAngleBack == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "rvAngleFish";
      RecyclerView rvAngleFish = rootView.findViewById(R.id.rv_angle_fish);
      if (rvAngleFish == null) {
        break missingId;
      }

      missingId = "rvDetails";
      RecyclerView rvDetails = rootView.findViewById(R.id.rv_details);
      if (rvDetails == null) {
        break missingId;
      }

      missingId = "smartAngle";
      SmartRefreshLayout smartAngle = rootView.findViewById(R.id.smart_angle);
      if (smartAngle == null) {
        break missingId;
      }

      missingId = "viewClick";
      View viewClick = rootView.findViewById(R.id.view_click);
      if (viewClick == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Binding any other root type throws
      // ClassCastException even when all children exist.
      return new FragmentAngleDetailsBinding((LinearLayout) rootView, checkbox, flDetailsGroup,
          ivAngleBack, llNoData, rvAngleFish, rvDetails, smartAngle, viewClick);
    }
    // Only a break reaches this line. If several views are absent, only the first one in lookup
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, named access to the views of the activity_privilege layout, which has a
 * RelativeLayout root. Either inflate method builds the view tree and passes its root to bind.
 * bind finds its five required children by id, stopping at the first one that is absent, and only
 * then builds an instance, so every field is non-null.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityPrivilegeBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout. bind casts the view it receives
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final FrameLayout flPrivilege;

  @NonNull
  public final ImageView rvRightState;

  @NonNull
  public final TextView titleView;

  private ActivityPrivilegeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flBar, @NonNull FrameLayout flPrivilege, @NonNull ImageView rvRightState,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flBar = flBar;
    this.flPrivilege = flPrivilege;
    this.rvRightState = rvRightState;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout root is returned. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    // The lookups run in field order, and missingId names the current one. If both fl_bar and
    // title view are absent, the message names flBar.
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = (ImageView) rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "flBar";
      FrameLayout flBar = (FrameLayout) rootView.findViewById(R.id.fl_bar);
      if (flBar == null) {
        break missingId;
      }

      missingId = "flPrivilege";
      FrameLayout flPrivilege = (FrameLayout) rootView.findViewById(R.id.fl_privilege);
      if (flPrivilege == null) {
        break missingId;
      }

      missingId = "rvRightState";
      // Cast to ImageView, so the element with id rv_right_state must be an ImageView or a
      // subclass of it.
      ImageView rvRightState = (ImageView) rootView.findViewById(R.id.rv_right_state);
      if (rvRightState == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = (TextView) rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityPrivilegeBinding((RelativeLayout) rootView, btnBack, flBar, flPrivilege,
          rvRightState, titleView);
    }
    // Only a break reaches this line, so missingId is always one of the five field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

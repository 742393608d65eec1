/*
 * Binds the item_intimity_permission layout: a FrameLayout root holding a FrameLayout found by
 * fl_permission, an ImageView found by iv_state and a TextView found by tv_name. Both inflate
 * overloads call bind, which checks the three ids in that order and only then builds the binding.
 * A returned instance therefore never holds a null reference.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemIntimityPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPermission;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvName;

  private ItemIntimityPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPermission, @NonNull ImageView ivState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flPermission = flPermission;
    this.ivState = ivState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Adding the view is a separate step that needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_intimity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimityPermissionBinding bind(@NonNull View rootView) {
    String missingId;
    // If fl_permission is found but iv_state is not, the block breaks with missingId set to
    // "ivState" and tv_name is never looked up.
    missingId: {
      missingId = "flPermission";
      FrameLayout flPermission = (FrameLayout) rootView.findViewById(R.id.fl_permission);
      if (flPermission == null) {
        break missingId;
      }

      missingId = "ivState";
      ImageView ivState = (ImageView) rootView.findViewById(R.id.iv_state);
      if (ivState == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemIntimityPermissionBinding((FrameLayout) rootView, flPermission, ivState,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

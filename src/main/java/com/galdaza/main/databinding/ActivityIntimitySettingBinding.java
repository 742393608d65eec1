/*
 * Binds the activity_intimity_setting layout, whose root is a LinearLayout, to three final views:
 * a FrameLayout, an ImageView and a RecyclerView. Both inflate overloads end in bind. bind looks
 * up each view in turn and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first absent field.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityIntimitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPush;

  @NonNull
  public final ImageView ivStatePush;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvPer;

  private ActivityIntimitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPush, @NonNull ImageView ivStatePush, @NonNull RecyclerView rvPer) {
    this.rootView = rootView;
    this.flPush = flPush;
    this.ivStatePush = ivStatePush;
    this.rvPer = rvPer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntimitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntimitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only shapes the root's LayoutParams, and the
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_intimity_setting, parent, false);
    // Attaching requires a non-null parent. The view is added before bind, so a failed bind leaves
    // it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // flPush is checked first, so a layout missing all three views reports "flPush".
      id = R.id.fl_push;
      FrameLayout flPush = rootView.findViewById(id);
      if (flPush == null) {
        missingId = "flPush";
        break missingId;
      }

      id = R.id.iv_state_push;
      ImageView ivStatePush = rootView.findViewById(id);
      if (ivStatePush == null) {
        missingId = "ivStatePush";
        break missingId;
      }

      id = R.id.rv_per;
      RecyclerView rvPer = rootView.findViewById(id);
      if (rvPer == null) {
        missingId = "rvPer";
        break missingId;
      }

      // The root cast runs only after all three lookups succeed.
      return new ActivityIntimitySettingBinding((LinearLayout) rootView, flPush, ivStatePush,
          rvPer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

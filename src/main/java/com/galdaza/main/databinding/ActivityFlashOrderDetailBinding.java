/*
 * Binds the activity_flash_order_detail layout: a state TextView plus five ItemLinearLayout rows.
 * inflate builds the tree from the resource and calls bind, which resolves each row by ID in turn.
 * bind throws a NullPointerException naming the first missing one, and otherwise wraps the
 * LinearLayout root together with the six views it found.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.ItemLinearLayout;
import com.galdaza.main.R;

public final class ActivityFlashOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvState;

  /**
   * The five vp fields share the type ItemLinearLayout, so only their IDs tell them apart in bind.
   */
  @NonNull
  public final ItemLinearLayout vpDes;

  @NonNull
  public final ItemLinearLayout vpLevel;

  @NonNull
  public final ItemLinearLayout vpSex;

  @NonNull
  public final ItemLinearLayout vpSkill;

  @NonNull
  public final ItemLinearLayout vpTime;

  /**
   * The constructor relies on bind to pass non-null views and makes no checks of its own.
   */
  private ActivityFlashOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvState,
      @NonNull ItemLinearLayout vpDes, @NonNull ItemLinearLayout vpLevel,
      @NonNull ItemLinearLayout vpSex, @NonNull ItemLinearLayout vpSkill,
      @NonNull ItemLinearLayout vpTime) {
    this.rootView = rootView;
    this.tvState = tvState;
    this.vpDes = vpDes;
    this.vpLevel = vpLevel;
    this.vpSex = vpSex;
    this.vpSkill = vpSkill;
    this.vpTime = vpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root even when parent is given, so bind
    // receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_flash_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, used in the error message
    String id;
    // Each step sets id, looks up one view and breaks out on null, so at most six lookups run and
    // the first miss ends the search; for example, a missing vp_sex stops before vp_skill and
    // vp_time are tried.
    missingId: {
      id = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = "vpDes";
      ItemLinearLayout vpDes = rootView.findViewById(R.id.vp_des);
      if (vpDes == null) {
        break missingId;
      }

      id = "vpLevel";
      ItemLinearLayout vpLevel = rootView.findViewById(R.id.vp_level);
      if (vpLevel == null) {
        break missingId;
      }

      id = "vpSex";
      ItemLinearLayout vpSex = rootView.findViewById(R.id.vp_sex);
      if (vpSex == null) {
        break missingId;
      }

      id = "vpSkill";
      ItemLinearLayout vpSkill = rootView.findViewById(R.id.vp_skill);
      if (vpSkill == null) {
        break missingId;
      }

      id = "vpTime";
      ItemLinearLayout vpTime = rootView.findViewById(R.id.vp_time);
      if (vpTime == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups have succeeded.
      return new ActivityFlashOrderDetailBinding((LinearLayout) rootView, tvState, vpDes, vpLevel,
          vpSex, vpSkill, vpTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

/*
 * Binds the R.layout.item_relcy_live_top_billboard row: a FrameLayout root and nine child views,
 * one of them the RelativeLayout itemview, all held as public final fields. inflate produces the
 * tree and hands its root to bind, and bind can also wrap a tree inflated elsewhere. bind finds
 * the nine children by ID in field order and returns a holder only when none is missing; the first
 * absent ID ends the search with a NullPointerException naming that field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemRelcyLiveTopBillboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView imLevel;

  /**
   * Here imgAvator is a plain ImageView, so any ImageView subclass in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView imgAvator;

  @NonNull
  public final ImageView imgFrame;

  /**
   * getRoot returns a FrameLayout, so the view found by R.id.itemview must be a separate
   * RelativeLayout, not the root.
   */
  @NonNull
  public final RelativeLayout itemview;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserData;

  private ItemRelcyLiveTopBillboardBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull ImageView imLevel, @NonNull ImageView imgAvator, @NonNull ImageView imgFrame,
      @NonNull RelativeLayout itemview, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull TextView tvName,
      @NonNull TextView tvUserData) {
    this.rootView = rootView;
    this.age = age;
    this.imLevel = imLevel;
    this.imgAvator = imgAvator;
    this.imgFrame = imgFrame;
    this.itemview = itemview;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvName = tvName;
    this.tvUserData = tvUserData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelcyLiveTopBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; with no parent, the inflater does not apply the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelcyLiveTopBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root, which bind needs, and
    // not parent. Attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_relcy_live_top_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelcyLiveTopBillboardBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    // Nine lookups run in field order. For example, if tvName alone is missing, the seven lookups
    // before it succeed, tvUserData is never searched, and the message ends with tvName.
    missingView: {
      missingId = "age";
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingView;
      }

      missingId = "imLevel";
      ImageView imLevel = rootView.findViewById(R.id.im_level);
      if (imLevel == null) {
        break missingView;
      }

      missingId = "imgAvator";
      ImageView imgAvator = rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        break missingView;
      }

      missingId = "imgFrame";
      ImageView imgFrame = rootView.findViewById(R.id.img_frame);
      if (imgFrame == null) {
        break missingView;
      }

      missingId = "itemview";
      RelativeLayout itemview = rootView.findViewById(R.id.itemview);
      if (itemview == null) {
        break missingView;
      }

      missingId = "sex";
      ImageView sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missingView;
      }

      missingId = "sexGroup";
      LinearLayout sexGroup = rootView.findViewById(R.id.sex_group);
      if (sexGroup == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvUserData";
      TextView tvUserData = rootView.findViewById(R.id.tv_user_data);
      if (tvUserData == null) {
        break missingView;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ItemRelcyLiveTopBillboardBinding((FrameLayout) rootView, age, imLevel, imgAvator,
          imgFrame, itemview, sex, sexGroup, tvName, tvUserData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

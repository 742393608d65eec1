/*
 * Binds the item_recly_foot layout, rooted in a ConstraintLayout, to seven typed child views,
 * among them a RatioGifImageView, the llSexGroup LinearLayout and several text views. inflate
 * turns the layout resource into a view tree and hands the root to bind. bind resolves each child
 * by id and either returns an immutable holder with every field non-null or throws
 * NullPointerException naming the first field whose view was not found.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.main.R;

public final class ItemReclyFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RatioGifImageView imgAvator;

  @NonNull
  public final LinearLayout llSexGroup;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvFootTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemReclyFootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull RatioGifImageView imgAvator, @NonNull LinearLayout llSexGroup,
      @NonNull ImageView sex, @NonNull TextView tvFootTip, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvator = imgAvator;
    this.llSexGroup = llSexGroup;
    this.sex = sex;
    this.tvFootTip = tvFootTip;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyFootBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false here and adding the view afterwards keeps the parent's layout params on
    // the root in both cases.
    View root = inflater.inflate(R.layout.item_recly_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyFootBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // The message reports field names, so a missing R.id.img_avator appears as "imgAvator".
    missing: {
      missingId = "age";
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missing;
      }

      missingId = "imgAvator";
      // The lookup assigns straight to RatioGifImageView. A view with this id but of another class
      // therefore throws ClassCastException instead of being reported as missing.
      RatioGifImageView imgAvator = rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        break missing;
      }

      missingId = "llSexGroup";
      LinearLayout llSexGroup = rootView.findViewById(R.id.ll_sex_group);
      if (llSexGroup == null) {
        break missing;
      }

      missingId = "sex";
      ImageView sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missing;
      }

      missingId = "tvFootTip";
      TextView tvFootTip = rootView.findViewById(R.id.tv_foot_tip);
      if (tvFootTip == null) {
        break missing;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemReclyFootBinding((ConstraintLayout) rootView, age, imgAvator, llSexGroup, sex,
          tvFootTip, tvName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

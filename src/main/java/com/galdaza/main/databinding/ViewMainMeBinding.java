/*
 * Exposes the view_main_me layout: two header images, a group container and a RecyclerView under a
 * LinearLayout root. Both inflate forms lead to bind. bind finds the four children by id and stops
 * at the first one missing, throwing with its name; otherwise it builds the binding.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ViewMainMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadEdit;

  @NonNull
  public final ImageView ivHeadSetting;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives only views already checked by bind, and the fields are final, so every public field
   * stays non-null.
   */
  private ViewMainMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadEdit,
      @NonNull ImageView ivHeadSetting, @NonNull LinearLayout llGroup,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivHeadEdit = ivHeadEdit;
    this.ivHeadSetting = ivHeadSetting;
    this.llGroup = llGroup;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it only on request, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_main_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The four checks run in field order, and missingId is reassigned before each. So the
    // exception names exactly the lookup that failed, for example llGroup when ll_group is absent,
    // even if recyclerView is missing too.
    missingId: {
      missingId = "ivHeadEdit";
      ImageView ivHeadEdit = rootView.findViewById(R.id.iv_head_edit);
      if (ivHeadEdit == null) {
        break missingId;
      }

      missingId = "ivHeadSetting";
      ImageView ivHeadSetting = rootView.findViewById(R.id.iv_head_setting);
      if (ivHeadSetting == null) {
        break missingId;
      }

      missingId = "llGroup";
      LinearLayout llGroup = rootView.findViewById(R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new ViewMainMeBinding((LinearLayout) rootView, ivHeadEdit, ivHeadSetting, llGroup,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

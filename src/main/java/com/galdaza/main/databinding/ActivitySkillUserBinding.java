/*
 * Binds the activity_skill_user layout to typed references for its sort controls, a mask view and
 * a CommonRefreshView. Inflation always flows into bind, which checks the eleven required IDs in
 * field order and throws on the first one absent. Only a complete tree reaches the private
 * constructor, and getRoot returns the outer LinearLayout.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.main.R;

public final class ActivitySkillUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnSort1;

  @NonNull
  public final FrameLayout btnSort2;

  @NonNull
  public final FrameLayout btnSort3;

  @NonNull
  public final ImageView imgSort1;

  @NonNull
  public final ImageView imgSort2;

  @NonNull
  public final ImageView imgSort3;

  /**
   * Typed as plain View, so any widget class the layout uses under the ID mask satisfies the
   * binding.
   */
  @NonNull
  public final View mask;

  /**
   * The layout must declare CommonRefreshView or a subclass under this ID; any other class fails
   * the implicit cast in bind.
   */
  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final LinearLayout sortGroup;

  @NonNull
  public final TextView textSort1;

  @NonNull
  public final TextView textSort2;

  /**
   * Parameter order matches the field order and the argument list in bind; the three FrameLayouts
   * and the three ImageViews share types, so swapping them would still compile.
   */
  private ActivitySkillUserBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnSort1,
      @NonNull FrameLayout btnSort2, @NonNull FrameLayout btnSort3, @NonNull ImageView imgSort1,
      @NonNull ImageView imgSort2, @NonNull ImageView imgSort3, @NonNull View mask,
      @NonNull CommonRefreshView refreshView, @NonNull LinearLayout sortGroup,
      @NonNull TextView textSort1, @NonNull TextView textSort2) {
    this.rootView = rootView;
    this.btnSort1 = btnSort1;
    this.btnSort2 = btnSort2;
    this.btnSort3 = btnSort3;
    this.imgSort1 = imgSort1;
    this.imgSort2 = imgSort2;
    this.imgSort3 = imgSort3;
    this.mask = mask;
    this.refreshView = refreshView;
    this.sortGroup = sortGroup;
    this.textSort1 = textSort1;
    this.textSort2 = textSort2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_skill_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillUserBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing.
    String missingView;
    // A failed lookup breaks to the throw with the field name recorded, so the error names the
    // first absent view in this order: if both imgSort2 and mask are missing, it reports imgSort2.
    missingId: {
      id = R.id.btn_sort_1;
      FrameLayout btnSort1 = rootView.findViewById(id);
      if (btnSort1 == null) {
        missingView = "btnSort1";
        break missingId;
      }

      id = R.id.btn_sort_2;
      FrameLayout btnSort2 = rootView.findViewById(id);
      if (btnSort2 == null) {
        missingView = "btnSort2";
        break missingId;
      }

      id = R.id.btn_sort_3;
      FrameLayout btnSort3 = rootView.findViewById(id);
      if (btnSort3 == null) {
        missingView = "btnSort3";
        break missingId;
      }

      id = R.id.img_sort_1;
      ImageView imgSort1 = rootView.findViewById(id);
      if (imgSort1 == null) {
        missingView = "imgSort1";
        break missingId;
      }

      id = R.id.img_sort_2;
      ImageView imgSort2 = rootView.findViewById(id);
      if (imgSort2 == null) {
        missingView = "imgSort2";
        break missingId;
      }

      id = R.id.img_sort_3;
      ImageView imgSort3 = rootView.findViewById(id);
      if (imgSort3 == null) {
        missingView = "imgSort3";
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        missingView = "mask";
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        missingView = "refreshView";
        break missingId;
      }

      id = R.id.sort_group;
      LinearLayout sortGroup = rootView.findViewById(id);
      if (sortGroup == null) {
        missingView = "sortGroup";
        break missingId;
      }

      id = R.id.text_sort_1;
      TextView textSort1 = rootView.findViewById(id);
      if (textSort1 == null) {
        missingView = "textSort1";
        break missingId;
      }

      id = R.id.text_sort_2;
      TextView textSort2 = rootView.findViewById(id);
      if (textSort2 == null) {
        missingView = "textSort2";
        break missingId;
      }

      // Runs only when all eleven views were found; rootView must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivitySkillUserBinding((LinearLayout) rootView, btnSort1, btnSort2, btnSort3,
          imgSort1, imgSort2, imgSort3, mask, refreshView, sortGroup, textSort1, textSort2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

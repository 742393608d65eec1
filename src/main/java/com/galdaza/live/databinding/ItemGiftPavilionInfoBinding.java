/*
 * Binds the item_gift_pavilion_info layout to a ConstraintLayout root, one image view and two text
 * views. inflate builds the tree from the resource and hands the root to bind. bind finds each
 * child by ID, throws on the first one missing, and otherwise wraps all of them in a new binding.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemGiftPavilionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The name is kept as the layout declares it; bind looks it up under iv_divder, so renaming
   * either side breaks the lookup.
   */
  @NonNull
  public final ImageView ivDivder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemGiftPavilionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDivder, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivDivder = ivDivder;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPavilionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPavilionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the item root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_gift_pavilion_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPavilionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    String missingId;
    // With iv_divder and tv_title present but tv_value absent, two checks pass and the exception
    // names tvValue.
    missingId: {
      missingId = "ivDivder";
      ImageView ivDivder = rootView.findViewById(R.id.iv_divder);
      if (ivDivder == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGiftPavilionInfoBinding((ConstraintLayout) rootView, ivDivder, tvTitle,
          tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

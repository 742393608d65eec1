/*
 * Binds the item_shopping_child layout: a LinearLayout root holding one FrameLayout, four
 * ImageViews and seven TextViews, twelve child references in total. Each inflate overload inflates
 * the layout detached and passes the result to bind. bind resolves the twelve ids in declaration
 * order and constructs the binding only when none is missing. Callers that already hold an
 * inflated view can call bind directly, and because all fields are final, one instance always
 * points at the same views.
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

import com.galdaza.main.R;

public final class ItemShoppingChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child typed as FrameLayout; bind fails on fl_preview before any ImageView is
   * searched.
   */
  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivChildImg;

  @NonNull
  public final ImageView ivImageOne;

  @NonNull
  public final ImageView ivImageTwo;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrettyNumber;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvTimeLimit;

  /**
   * Receives views that bind has already checked for null; because the constructor is private,
   * bind is the only way to create an instance.
   */
  private ItemShoppingChildBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPreview,
      @NonNull ImageView ivChildImg, @NonNull ImageView ivImageOne, @NonNull ImageView ivImageTwo,
      @NonNull ImageView ivPreview, @NonNull TextView tvAdd, @NonNull TextView tvConversion,
      @NonNull TextView tvName, @NonNull TextView tvPrettyNumber, @NonNull TextView tvPriceOne,
      @NonNull TextView tvPriceTwo, @NonNull TextView tvTimeLimit) {
    this.rootView = rootView;
    this.flPreview = flPreview;
    this.ivChildImg = ivChildImg;
    this.ivImageOne = ivImageOne;
    this.ivImageTwo = ivImageTwo;
    this.ivPreview = ivPreview;
    this.tvAdd = tvAdd;
    this.tvConversion = tvConversion;
    this.tvName = tvName;
    this.tvPrettyNumber = tvPrettyNumber;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceTwo = tvPriceTwo;
    this.tvTimeLimit = tvTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches only on request, so
    // attachToParent true requires a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.item_shopping_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    // Twelve lookups follow in field order, from flPreview to tvTimeLimit; the first null ends the
    // block with missingId still holding that field's name.
    missingId: {
      id = R.id.fl_preview;
      missingId = "flPreview";
      FrameLayout flPreview = rootView.findViewById(id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.iv_child_img;
      missingId = "ivChildImg";
      ImageView ivChildImg = rootView.findViewById(id);
      if (ivChildImg == null) {
        break missingId;
      }

      id = R.id.iv_image_one;
      missingId = "ivImageOne";
      ImageView ivImageOne = rootView.findViewById(id);
      if (ivImageOne == null) {
        break missingId;
      }

      id = R.id.iv_image_two;
      missingId = "ivImageTwo";
      ImageView ivImageTwo = rootView.findViewById(id);
      if (ivImageTwo == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      missingId = "ivPreview";
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      // The seven TextView lookups start here; a layout with tv_add present but tv_conversion
      // absent throws "Missing required view with ID: tvConversion".
      id = R.id.tv_add;
      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_conversion;
      missingId = "tvConversion";
      TextView tvConversion = rootView.findViewById(id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pretty_number;
      missingId = "tvPrettyNumber";
      TextView tvPrettyNumber = rootView.findViewById(id);
      if (tvPrettyNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_one;
      missingId = "tvPriceOne";
      TextView tvPriceOne = rootView.findViewById(id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_price_two;
      missingId = "tvPriceTwo";
      TextView tvPriceTwo = rootView.findViewById(id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      missingId = "tvTimeLimit";
      TextView tvTimeLimit = rootView.findViewById(id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemShoppingChildBinding((LinearLayout) rootView, flPreview, ivChildImg,
          ivImageOne, ivImageTwo, ivPreview, tvAdd, tvConversion, tvName, tvPrettyNumber,
          tvPriceOne, tvPriceTwo, tvTimeLimit);
    }
    // missingId is always set before any break, so the message names exactly one field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

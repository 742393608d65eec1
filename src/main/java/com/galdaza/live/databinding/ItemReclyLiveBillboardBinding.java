/*
 * Wraps the item_recly_live_billboard layout, a ConstraintLayout root with six children: two
 * ImageViews, two TextViews, a RatioGifImageView and a GradientTextView. Views are found once in
 * bind, either right after inflate or on a view tree the caller already has, and exposed as final
 * fields for the binding's lifetime. bind either returns with all six set or throws on the first
 * missing one.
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

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.live.R;
import com.galdaza.live.ui.view.GradientTextView;

public final class ItemReclyLiveBillboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final RatioGifImageView imgAvator;

  @NonNull
  public final TextView tvFavorite;

  /**
   * Typed as ImageView despite its prefix, so it takes drawables, not text.
   */
  @NonNull
  public final ImageView tvIconHeart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final GradientTextView tvSerialNumber;

  private ItemReclyLiveBillboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imLevel, @NonNull RatioGifImageView imgAvator,
      @NonNull TextView tvFavorite, @NonNull ImageView tvIconHeart, @NonNull TextView tvName,
      @NonNull GradientTextView tvSerialNumber) {
    this.rootView = rootView;
    this.imLevel = imLevel;
    this.imgAvator = imgAvator;
    this.tvFavorite = tvFavorite;
    this.tvIconHeart = tvIconHeart;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the root by hand when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_recly_live_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveBillboardBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String id;
    // Lookups run in field order and stop at the first miss. For example, if tv_name is absent,
    // imLevel through tvIconHeart are found, id becomes "tvName", and tvSerialNumber is never
    // searched.
    missingId: {
      id = "imLevel";
      ImageView imLevel = (ImageView) rootView.findViewById(R.id.im_level);
      if (imLevel == null) {
        break missingId;
      }

      id = "imgAvator";
      RatioGifImageView imgAvator = (RatioGifImageView) rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        break missingId;
      }

      id = "tvFavorite";
      TextView tvFavorite = (TextView) rootView.findViewById(R.id.tv_favorite);
      if (tvFavorite == null) {
        break missingId;
      }

      id = "tvIconHeart";
      ImageView tvIconHeart = (ImageView) rootView.findViewById(R.id.tv_icon_heart);
      if (tvIconHeart == null) {
        break missingId;
      }

      id = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = "tvSerialNumber";
      // The cast needs the view under tv_serial_number to be a GradientTextView. A plain TextView
      // there throws ClassCastException, not the missing-view error.
      GradientTextView tvSerialNumber = (GradientTextView) rootView.findViewById(R.id.tv_serial_number);
      if (tvSerialNumber == null) {
        break missingId;
      }

      return new ItemReclyLiveBillboardBinding((ConstraintLayout) rootView, imLevel, imgAvator,
          tvFavorite, tvIconHeart, tvName, tvSerialNumber);
    }
    // The message carries the field name, such as "tvName", not the resource name tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

/*
 * Wraps one item_recly_gift_reward_user layout: a FrameLayout root holding imgAvator and imgBg
 * ImageViews and tvTag1 and tvTag2 TextViews. inflate builds the tree under an optional parent and
 * passes it to bind, which checks the four children in field order and builds the binding only
 * once all are present.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemReclyGiftRewardUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAvator;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private, and bind is the only caller, so every instance holds four non-null children.
   */
  private ItemReclyGiftRewardUserBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgAvator, @NonNull ImageView imgBg, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.imgAvator = imgAvator;
    this.imgBg = imgBg;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  /**
   * Returns the same FrameLayout object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyGiftRewardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyGiftRewardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_gift_reward_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyGiftRewardUserBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String id;
    missingId: {
      id = "imgAvator";
      // findViewById searches rootView and its descendants. The cast runs before the null check,
      // which works because casting null yields null, while a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      ImageView imgAvator = (ImageView) rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        break missingId;
      }

      id = "imgBg";
      ImageView imgBg = (ImageView) rootView.findViewById(R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      id = "tvTag1";
      TextView tvTag1 = (TextView) rootView.findViewById(R.id.tv_tag1);
      if (tvTag1 == null) {
        break missingId;
      }

      id = "tvTag2";
      TextView tvTag2 = (TextView) rootView.findViewById(R.id.tv_tag2);
      if (tvTag2 == null) {
        break missingId;
      }

      return new ItemReclyGiftRewardUserBinding((FrameLayout) rootView, imgAvator, imgBg, tvTag1,
          tvTag2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

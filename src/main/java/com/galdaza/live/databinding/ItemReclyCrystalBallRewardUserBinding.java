/*
 * Wraps the item_recly_crystal_ball_reward_user layout, holding its FrameLayout root plus two
 * ImageViews and two TextViews so callers skip repeated lookups. inflate creates the view tree and
 * hands it to bind. bind can also wrap a tree inflated elsewhere, and it either returns a binding
 * with all four children set or throws.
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

public final class ItemReclyCrystalBallRewardUserBinding implements ViewBinding {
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

  private ItemReclyCrystalBallRewardUserBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgAvator, @NonNull ImageView imgBg, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.imgAvator = imgAvator;
    this.imgBg = imgBg;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyCrystalBallRewardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyCrystalBallRewardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root layout params of the
    // parent's type without adding it yet.
    View root = inflater.inflate(R.layout.item_recly_crystal_ball_reward_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyCrystalBallRewardUserBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String id;
    // Each lookup stores its field name in id before searching, so a break carries out exactly
    // which child was missing. Lookups stop at the first miss.
    missingId: {
      id = "imgAvator";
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

      return new ItemReclyCrystalBallRewardUserBinding((FrameLayout) rootView, imgAvator, imgBg,
          tvTag1, tvTag2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

/*
 * Exposes the layout_my_ranking layout through typed fields: a ConstraintLayout root, a
 * RatioGifImageView from com.galdaza.common.custom, an ImageView and three TextViews. inflate
 * turns the layout resource into a view tree, and bind looks up the five children in order. bind
 * returns the binding only when all of them exist and otherwise throws NullPointerException with
 * the first missing field's name.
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

public final class LayoutMyRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with img_avatar must be a RatioGifImageView or a subclass. The assignment from
   * findViewById casts the result and fails with ClassCastException otherwise.
   */
  @NonNull
  public final RatioGifImageView imgAvatar;

  @NonNull
  public final ImageView ivUserHeart;

  @NonNull
  public final TextView tvUserFavorite;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  private LayoutMyRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioGifImageView imgAvatar, @NonNull ImageView ivUserHeart,
      @NonNull TextView tvUserFavorite, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivUserHeart = ivUserHeart;
    this.tvUserFavorite = tvUserFavorite;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. If attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_my_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyRankingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first absent ID, so a tree missing both iv_user_heart and tv_user_name
    // reports only ivUserHeart.
    missingId: {
      id = R.id.img_avatar;
      RatioGifImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        missingId = "imgAvatar";
        break missingId;
      }

      id = R.id.iv_user_heart;
      ImageView ivUserHeart = rootView.findViewById(id);
      if (ivUserHeart == null) {
        missingId = "ivUserHeart";
        break missingId;
      }

      id = R.id.tv_user_favorite;
      TextView tvUserFavorite = rootView.findViewById(id);
      if (tvUserFavorite == null) {
        missingId = "tvUserFavorite";
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        missingId = "tvUserInfo";
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }

      // The root is cast to ConstraintLayout. Calling bind on a view with another root type throws
      // ClassCastException even after every child was found.
      return new LayoutMyRankingBinding((ConstraintLayout) rootView, imgAvatar, ivUserHeart,
          tvUserFavorite, tvUserInfo, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

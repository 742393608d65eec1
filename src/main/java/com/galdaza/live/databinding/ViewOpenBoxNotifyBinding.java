/*
 * Binds the view_open_box_notify layout, whose root is a RelativeLayout, to eight typed child
 * fields. inflate turns the resource into a view tree and passes it to bind. bind looks up each
 * child by id in field order and then calls the private constructor. Any absent id stops bind with
 * a NullPointerException naming that field, so an instance always has every field set.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

/**
 * ViewOpenBoxNotifyBinding is created only through bind, which fills every field before calling
 * the private constructor.
 */
public final class ViewOpenBoxNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentLuckyImStar;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout openBoxNotifyGroup;

  /**
   * This RelativeLayout is found by id inside the tree and differs from rootView unless the root
   * itself carries rl_notify_group, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout rlNotifyGroup;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvGifName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this constructor. The three ImageView and three TextView arguments are
   * positional, so bind's argument order alone decides which view fills which field.
   */
  private ViewOpenBoxNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentLuckyImStar, @NonNull ImageView ivGif, @NonNull ImageView ivUser,
      @NonNull LinearLayout openBoxNotifyGroup, @NonNull RelativeLayout rlNotifyGroup,
      @NonNull TextView tvBox, @NonNull TextView tvGifName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.fragmentLuckyImStar = fragmentLuckyImStar;
    this.ivGif = ivGif;
    this.ivUser = ivUser;
    this.openBoxNotifyGroup = openBoxNotifyGroup;
    this.rlNotifyGroup = rlNotifyGroup;
    this.tvBox = tvBox;
    this.tvGifName = tvGifName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenBoxNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenBoxNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the RelativeLayout root, not parent, so bind
    // searches the right tree. parent still supplies LayoutParams, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_open_box_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenBoxNotifyBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // break missingId skips the return and reaches the throw, with missingId naming the lookup
    // that failed.
    missingId: {
      missingId = "fragmentLuckyImStar";
      // A null from findViewById passes the cast and is caught below, while a view of another
      // class under this id throws ClassCastException at the cast.
      ImageView fragmentLuckyImStar = (ImageView) rootView.findViewById(R.id.fragment_lucky_im_star);
      if (fragmentLuckyImStar == null) {
        break missingId;
      }

      missingId = "ivGif";
      ImageView ivGif = (ImageView) rootView.findViewById(R.id.iv_gif);
      if (ivGif == null) {
        break missingId;
      }

      missingId = "ivUser";
      ImageView ivUser = (ImageView) rootView.findViewById(R.id.iv_user);
      if (ivUser == null) {
        break missingId;
      }

      missingId = "openBoxNotifyGroup";
      LinearLayout openBoxNotifyGroup = (LinearLayout) rootView.findViewById(R.id.open_box_notify_group);
      if (openBoxNotifyGroup == null) {
        break missingId;
      }

      missingId = "rlNotifyGroup";
      RelativeLayout rlNotifyGroup = (RelativeLayout) rootView.findViewById(R.id.rl_notify_group);
      if (rlNotifyGroup == null) {
        break missingId;
      }

      missingId = "tvBox";
      TextView tvBox = (TextView) rootView.findViewById(R.id.tv_box);
      if (tvBox == null) {
        break missingId;
      }

      missingId = "tvGifName";
      TextView tvGifName = (TextView) rootView.findViewById(R.id.tv_gif_name);
      if (tvGifName == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups succeed. The root must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ViewOpenBoxNotifyBinding((RelativeLayout) rootView, fragmentLuckyImStar, ivGif,
          ivUser, openBoxNotifyGroup, rlNotifyGroup, tvBox, tvGifName, tvUserName);
    }
    // For example, a tree with no tv_box element fails with "Missing required view with ID: tvBox"
    // after the five earlier lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the R.layout.content_skill_auth_result tree, which has a RelativeLayout
 * root and fourteen named children. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child by ID in a fixed order and aborts at the first
 * one missing. Only when all are found does it cast the root and call the private constructor, so
 * a binding either has every field set or is never created.
 */
package com.galdaza.main.databinding;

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

import com.galdaza.main.R;

public final class ContentSkillAuthResultBinding implements ViewBinding {
  /**
   * The layout's outermost view, narrowed to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a view found under rootView, fixed at construction and never
   * null.
   */
  @NonNull
  public final TextView btnReauth;

  @NonNull
  public final TextView copyAuth;

  @NonNull
  public final ImageView ivLevelArrow;

  @NonNull
  public final ImageView ivSkillThumb;

  @NonNull
  public final ImageView ivThumbDenied;

  @NonNull
  public final ImageView ivThumbUnder;

  @NonNull
  public final LinearLayout linearAuth;

  @NonNull
  public final LinearLayout llAuthDenied;

  @NonNull
  public final LinearLayout llAuthSuccess;

  @NonNull
  public final LinearLayout llAuthUnder;

  @NonNull
  public final TextView qqAuth;

  @NonNull
  public final RelativeLayout rlServiceLevel;

  @NonNull
  public final TextView tvDeniedReason;

  @NonNull
  public final TextView tvLevel;

  /**
   * Private so that instances come only from bind, which has already rejected any null view.
   */
  private ContentSkillAuthResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReauth, @NonNull TextView copyAuth, @NonNull ImageView ivLevelArrow,
      @NonNull ImageView ivSkillThumb, @NonNull ImageView ivThumbDenied,
      @NonNull ImageView ivThumbUnder, @NonNull LinearLayout linearAuth,
      @NonNull LinearLayout llAuthDenied, @NonNull LinearLayout llAuthSuccess,
      @NonNull LinearLayout llAuthUnder, @NonNull TextView qqAuth,
      @NonNull RelativeLayout rlServiceLevel, @NonNull TextView tvDeniedReason,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.btnReauth = btnReauth;
    this.copyAuth = copyAuth;
    this.ivLevelArrow = ivLevelArrow;
    this.ivSkillThumb = ivSkillThumb;
    this.ivThumbDenied = ivThumbDenied;
    this.ivThumbUnder = ivThumbUnder;
    this.linearAuth = linearAuth;
    this.llAuthDenied = llAuthDenied;
    this.llAuthSuccess = llAuthSuccess;
    this.llAuthUnder = llAuthUnder;
    this.qqAuth = qqAuth;
    this.rlServiceLevel = rlServiceLevel;
    this.tvDeniedReason = tvDeniedReason;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSkillAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: the tree is built with no parent, so the root element's layout_
    // attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSkillAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root, so bind gets the
    // RelativeLayout and not the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.content_skill_auth_result, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSkillAuthResultBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so a missing view can be reported by it.
    String missingView;
    // Every null lookup jumps out of this labeled block to the throw, so the return at its end is
    // reached only when all fourteen views exist.
    missingId: {
      missingView = "btnReauth";
      // findViewById walks rootView and its descendants and returns the first matching view, so a
      // duplicated ID binds whichever copy comes first.
      TextView btnReauth = rootView.findViewById(R.id.btn_reauth);
      if (btnReauth == null) {
        break missingId;
      }

      missingView = "copyAuth";
      TextView copyAuth = rootView.findViewById(R.id.copy_auth);
      if (copyAuth == null) {
        break missingId;
      }

      missingView = "ivLevelArrow";
      ImageView ivLevelArrow = rootView.findViewById(R.id.iv_level_arrow);
      if (ivLevelArrow == null) {
        break missingId;
      }

      missingView = "ivSkillThumb";
      ImageView ivSkillThumb = rootView.findViewById(R.id.iv_skill_thumb);
      if (ivSkillThumb == null) {
        break missingId;
      }

      missingView = "ivThumbDenied";
      ImageView ivThumbDenied = rootView.findViewById(R.id.iv_thumb_denied);
      if (ivThumbDenied == null) {
        break missingId;
      }

      missingView = "ivThumbUnder";
      ImageView ivThumbUnder = rootView.findViewById(R.id.iv_thumb_under);
      if (ivThumbUnder == null) {
        break missingId;
      }

      missingView = "linearAuth";
      LinearLayout linearAuth = rootView.findViewById(R.id.linear_auth);
      if (linearAuth == null) {
        break missingId;
      }

      missingView = "llAuthDenied";
      LinearLayout llAuthDenied = rootView.findViewById(R.id.ll_auth_denied);
      if (llAuthDenied == null) {
        break missingId;
      }

      missingView = "llAuthSuccess";
      LinearLayout llAuthSuccess = rootView.findViewById(R.id.ll_auth_success);
      if (llAuthSuccess == null) {
        break missingId;
      }

      missingView = "llAuthUnder";
      LinearLayout llAuthUnder = rootView.findViewById(R.id.ll_auth_under);
      if (llAuthUnder == null) {
        break missingId;
      }

      missingView = "qqAuth";
      TextView qqAuth = rootView.findViewById(R.id.qq_auth);
      if (qqAuth == null) {
        break missingId;
      }

      missingView = "rlServiceLevel";
      RelativeLayout rlServiceLevel = rootView.findViewById(R.id.rl_service_level);
      if (rlServiceLevel == null) {
        break missingId;
      }

      missingView = "tvDeniedReason";
      TextView tvDeniedReason = rootView.findViewById(R.id.tv_denied_reason);
      if (tvDeniedReason == null) {
        break missingId;
      }

      missingView = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      // The root cast comes last; a top-level view other than a RelativeLayout throws
      // ClassCastException here, after all child lookups have passed.
      return new ContentSkillAuthResultBinding((RelativeLayout) rootView, btnReauth, copyAuth,
          ivLevelArrow, ivSkillThumb, ivThumbDenied, ivThumbUnder, linearAuth, llAuthDenied,
          llAuthSuccess, llAuthUnder, qqAuth, rlServiceLevel, tvDeniedReason, tvLevel);
    }
    // Example: with btn_reauth, copy_auth and iv_level_arrow present but iv_skill_thumb absent,
    // missingView is "ivSkillThumb" and that field name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

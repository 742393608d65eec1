/*
 * Maps the views of R.layout.content_third_account_bind to typed fields. inflate builds that tree
 * and passes its LinearLayout root to bind. bind finds thirteen children by ID in order, including
 * a Switch and two views kept as plain View, and stops at the first absent one. Only a complete
 * set of lookups reaches the private constructor, so every field of a returned binding points at a
 * live view in that tree.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ContentThirdAccountBindBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout during bind; getRoot returns it for display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final ImageView ivCloseAccount;

  @NonNull
  public final ImageView ivQqNext;

  @NonNull
  public final ImageView ivWechatNext;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * An android.widget.Switch; callers read or set its checked state directly on this field.
   */
  @NonNull
  public final Switch personalRecommend;

  @NonNull
  public final TextView personalRecommendTip;

  @NonNull
  public final RelativeLayout rlCloseAccount;

  @NonNull
  public final TextView tvColseAccount;

  @NonNull
  public final TextView tvQqStatus;

  @NonNull
  public final TextView tvTabQq;

  @NonNull
  public final TextView tvTabWechat;

  @NonNull
  public final TextView tvWechatStatus;

  private ContentThirdAccountBindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView invitationCode, @NonNull ImageView ivCloseAccount,
      @NonNull ImageView ivQqNext, @NonNull ImageView ivWechatNext, @NonNull View lineView,
      @NonNull Switch personalRecommend, @NonNull TextView personalRecommendTip,
      @NonNull RelativeLayout rlCloseAccount, @NonNull TextView tvColseAccount,
      @NonNull TextView tvQqStatus, @NonNull TextView tvTabQq, @NonNull TextView tvTabWechat,
      @NonNull TextView tvWechatStatus) {
    this.rootView = rootView;
    this.invitationCode = invitationCode;
    this.ivCloseAccount = ivCloseAccount;
    this.ivQqNext = ivQqNext;
    this.ivWechatNext = ivWechatNext;
    this.lineView = lineView;
    this.personalRecommend = personalRecommend;
    this.personalRecommendTip = personalRecommendTip;
    this.rlCloseAccount = rlCloseAccount;
    this.tvColseAccount = tvColseAccount;
    this.tvQqStatus = tvQqStatus;
    this.tvTabQq = tvTabQq;
    this.tvTabWechat = tvTabWechat;
    this.tvWechatStatus = tvWechatStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentThirdAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params, so the root element's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentThirdAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false makes the call return the
    // layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.content_third_account_bind, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentThirdAccountBindBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so a missing view can be reported by it.
    String missingView;
    // The first lookup that returns null breaks out of the block, leaving missingView naming that
    // field for the exception.
    missingId: {
      missingView = "invitationCode";
      TextView invitationCode = rootView.findViewById(R.id.invitation_code);
      if (invitationCode == null) {
        break missingId;
      }

      missingView = "ivCloseAccount";
      ImageView ivCloseAccount = rootView.findViewById(R.id.iv_close_account);
      if (ivCloseAccount == null) {
        break missingId;
      }

      missingView = "ivQqNext";
      ImageView ivQqNext = rootView.findViewById(R.id.iv_qq_next);
      if (ivQqNext == null) {
        break missingId;
      }

      missingView = "ivWechatNext";
      ImageView ivWechatNext = rootView.findViewById(R.id.iv_wechat_next);
      if (ivWechatNext == null) {
        break missingId;
      }

      missingView = "lineView";
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      missingView = "personalRecommend";
      // The cast to Switch happens on assignment; a view of another type under that ID throws
      // ClassCastException instead of breaking out.
      Switch personalRecommend = rootView.findViewById(R.id.personal_recommend);
      if (personalRecommend == null) {
        break missingId;
      }

      missingView = "personalRecommendTip";
      TextView personalRecommendTip = rootView.findViewById(R.id.personal_recommend_tip);
      if (personalRecommendTip == null) {
        break missingId;
      }

      missingView = "rlCloseAccount";
      RelativeLayout rlCloseAccount = rootView.findViewById(R.id.rl_close_account);
      if (rlCloseAccount == null) {
        break missingId;
      }

      missingView = "tvColseAccount";
      TextView tvColseAccount = rootView.findViewById(R.id.tv_colse_account);
      if (tvColseAccount == null) {
        break missingId;
      }

      missingView = "tvQqStatus";
      TextView tvQqStatus = rootView.findViewById(R.id.tv_qq_status);
      if (tvQqStatus == null) {
        break missingId;
      }

      missingView = "tvTabQq";
      TextView tvTabQq = rootView.findViewById(R.id.tv_tab_qq);
      if (tvTabQq == null) {
        break missingId;
      }

      missingView = "tvTabWechat";
      TextView tvTabWechat = rootView.findViewById(R.id.tv_tab_wechat);
      if (tvTabWechat == null) {
        break missingId;
      }

      missingView = "tvWechatStatus";
      TextView tvWechatStatus = rootView.findViewById(R.id.tv_wechat_status);
      if (tvWechatStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ContentThirdAccountBindBinding((LinearLayout) rootView, invitationCode,
          ivCloseAccount, ivQqNext, ivWechatNext, lineView, personalRecommend, personalRecommendTip,
          rlCloseAccount, tvColseAccount, tvQqStatus, tvTabQq, tvTabWechat, tvWechatStatus);
    }
    // Example: if line_view is absent, the four lookups before it pass, missingView becomes
    // "lineView", and the message ends with that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

/*
 * Wraps the activity_skill_auth layout: a LinearLayout root plus ten child views, including two
 * RoundedImageViews from an external library and an EditText. bind looks up the children in a
 * fixed order and either returns a binding with all of them or throws, naming the first one
 * missing. The root is kept in rootLayout, while the public rootView field holds a child TextView
 * found by R.id.rootView. So getRoot and rootView return different views.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;

public final class ActivitySkillAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundedImageView authImg;

  @NonNull
  public final RoundedImageView authImgDefault;

  @NonNull
  public final TextView btnCommitSkillAuth;

  @NonNull
  public final EditText edtTextProduce;

  @NonNull
  public final ImageView ivLevelArrow;

  @NonNull
  public final RelativeLayout rlServiceLevel;

  @NonNull
  public final RelativeLayout rlVoiceProduce;

  /**
   * A child TextView looked up by R.id.rootView, not the layout's root; use getRoot for the root.
   */
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvServiceLevel;

  private ActivitySkillAuthBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundedImageView authImg, @NonNull RoundedImageView authImgDefault,
      @NonNull TextView btnCommitSkillAuth, @NonNull EditText edtTextProduce,
      @NonNull ImageView ivLevelArrow, @NonNull RelativeLayout rlServiceLevel,
      @NonNull RelativeLayout rlVoiceProduce, @NonNull TextView rootView,
      @NonNull TextView tvInputHint, @NonNull TextView tvServiceLevel) {
    this.rootLayout = rootLayout;
    this.authImg = authImg;
    this.authImgDefault = authImgDefault;
    this.btnCommitSkillAuth = btnCommitSkillAuth;
    this.edtTextProduce = edtTextProduce;
    this.ivLevelArrow = ivLevelArrow;
    this.rlServiceLevel = rlServiceLevel;
    this.rlVoiceProduce = rlVoiceProduce;
    this.rootView = rootView;
    this.tvInputHint = tvInputHint;
    this.tvServiceLevel = tvServiceLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySkillAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the view is added to it
    // below, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_skill_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillAuthBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // Each failed lookup breaks out to the throw at the end with missingId already naming the
    // field. For example, if only tv_service_level is absent, nine lookups succeed before the last
    // one fails with "tvServiceLevel".
    missingView: {
      missingId = "authImg";
      RoundedImageView authImg = rootView.findViewById(R.id.auth_img);
      if (authImg == null) {
        break missingView;
      }

      missingId = "authImgDefault";
      RoundedImageView authImgDefault = rootView.findViewById(R.id.auth_img_default);
      if (authImgDefault == null) {
        break missingView;
      }

      missingId = "btnCommitSkillAuth";
      TextView btnCommitSkillAuth = rootView.findViewById(R.id.btn_commit_skill_auth);
      if (btnCommitSkillAuth == null) {
        break missingView;
      }

      missingId = "edtTextProduce";
      EditText edtTextProduce = rootView.findViewById(R.id.edt_text_produce);
      if (edtTextProduce == null) {
        break missingView;
      }

      missingId = "ivLevelArrow";
      ImageView ivLevelArrow = rootView.findViewById(R.id.iv_level_arrow);
      if (ivLevelArrow == null) {
        break missingView;
      }

      missingId = "rlServiceLevel";
      RelativeLayout rlServiceLevel = rootView.findViewById(R.id.rl_service_level);
      if (rlServiceLevel == null) {
        break missingView;
      }

      missingId = "rlVoiceProduce";
      RelativeLayout rlVoiceProduce = rootView.findViewById(R.id.rl_voice_produce);
      if (rlVoiceProduce == null) {
        break missingView;
      }

      missingId = "rootView";
      // The local is named rootView2 because the parameter rootView is the tree being searched.
      // This child is what the constructor stores in the rootView field.
      TextView rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingView;
      }

      missingId = "tvInputHint";
      TextView tvInputHint = rootView.findViewById(R.id.tv_input_hint);
      if (tvInputHint == null) {
        break missingView;
      }

      missingId = "tvServiceLevel";
      TextView tvServiceLevel = rootView.findViewById(R.id.tv_service_level);
      if (tvServiceLevel == null) {
        break missingView;
      }

      // The argument order must match the constructor's parameter order. The cast requires the
      // root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivitySkillAuthBinding((LinearLayout) rootView, authImg, authImgDefault,
          btnCommitSkillAuth, edtTextProduce, ivLevelArrow, rlServiceLevel, rlVoiceProduce,
          rootView2, tvInputHint, tvServiceLevel);
    }
    // The message gives the field name, not the resource ID; for example a missing
    // rl_voice_produce is reported as "rlVoiceProduce".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a LinearLayout root to five TextViews and three FlowRadioDataGroup views
 * from the common module. inflate creates the tree, attaches it when asked, and hands it to bind.
 * bind resolves all eight ids in declaration order, and the private constructor runs only after
 * every lookup succeeds. The binding holds references only, so changes made through its fields act
 * directly on the inflated views.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.FlowRadioDataGroup;
import com.galdaza.main.R;

public final class ViewSelectConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final FlowRadioDataGroup frAgeLevel;

  @NonNull
  public final FlowRadioDataGroup frSexLevel;

  @NonNull
  public final FlowRadioDataGroup frSkillLevel;

  @NonNull
  public final TextView tvTitleAge;

  @NonNull
  public final TextView tvTitleSex;

  @NonNull
  public final TextView tvTitleSkill;

  /**
   * Three arguments share the FlowRadioDataGroup type and five share TextView, so the compiler
   * cannot catch swapped positions; the call in bind passes them in field order.
   */
  private ViewSelectConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnReset, @NonNull FlowRadioDataGroup frAgeLevel,
      @NonNull FlowRadioDataGroup frSexLevel, @NonNull FlowRadioDataGroup frSkillLevel,
      @NonNull TextView tvTitleAge, @NonNull TextView tvTitleSex, @NonNull TextView tvTitleSkill) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.frAgeLevel = frAgeLevel;
    this.frSexLevel = frSexLevel;
    this.frSkillLevel = frSkillLevel;
    this.tvTitleAge = tvTitleAge;
    this.tvTitleSex = tvTitleSex;
    this.tvTitleSkill = tvTitleSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container-made layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; the explicit addView below attaches instead and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_select_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectConditionBinding bind(@NonNull View rootView) {
    // Field name of the view looked up last; reported when that view is missing.
    String missingId;
    // With btn_confirm and btn_reset found but fr_age_level missing, the block breaks at the third
    // check and the exception message ends in frAgeLevel.
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = (TextView) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnReset";
      TextView btnReset = (TextView) rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      missingId = "frAgeLevel";
      // FlowRadioDataGroup comes from com.galdaza.common.custom. The layout must declare
      // that type or a subclass under fr_age_level, or the cast throws ClassCastException.
      FlowRadioDataGroup frAgeLevel = (FlowRadioDataGroup) rootView.findViewById(R.id.fr_age_level);
      if (frAgeLevel == null) {
        break missingId;
      }

      missingId = "frSexLevel";
      // The type rule stated for fr_age_level applies equally to fr_sex_level and to
      // fr_skill_level below.
      FlowRadioDataGroup frSexLevel = (FlowRadioDataGroup) rootView.findViewById(R.id.fr_sex_level);
      if (frSexLevel == null) {
        break missingId;
      }

      missingId = "frSkillLevel";
      FlowRadioDataGroup frSkillLevel = (FlowRadioDataGroup) rootView.findViewById(R.id.fr_skill_level);
      if (frSkillLevel == null) {
        break missingId;
      }

      missingId = "tvTitleAge";
      TextView tvTitleAge = (TextView) rootView.findViewById(R.id.tv_title_age);
      if (tvTitleAge == null) {
        break missingId;
      }

      missingId = "tvTitleSex";
      TextView tvTitleSex = (TextView) rootView.findViewById(R.id.tv_title_sex);
      if (tvTitleSex == null) {
        break missingId;
      }

      missingId = "tvTitleSkill";
      TextView tvTitleSkill = (TextView) rootView.findViewById(R.id.tv_title_skill);
      if (tvTitleSkill == null) {
        break missingId;
      }

      // Reached only with all eight lookups non-null; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewSelectConditionBinding((LinearLayout) rootView, btnConfirm, btnReset,
          frAgeLevel, frSexLevel, frSkillLevel, tvTitleAge, tvTitleSex, tvTitleSkill);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

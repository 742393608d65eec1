/*
 * Binds the item_main_me_head layout, a header with a LinearLayout root holding 26 child views.
 * These cover profile text and images, clickable containers for edit, fans, follow, footprint,
 * visit and recharge, balance and jewel rows, and several counters. inflate builds the tree and
 * passes the root to bind. bind looks up every child by ID in alphabetical order of field name and
 * stops at the first absent one. Otherwise it passes them all to the private constructor, whose
 * parameter order must match the final call in bind.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemMainMeHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a layout with another root
   * widget fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * A plain ImageView here, while the home item holders type their avatar as RoundedImageView.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * The declared widget type must match the XML tag: findViewById casts to the assigned type, so a
   * mismatch throws ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final FrameLayout btnFans;

  @NonNull
  public final FrameLayout btnFollow;

  @NonNull
  public final FrameLayout btnFootPrint;

  @NonNull
  public final RelativeLayout btnVisit;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView footPrint;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final TextView idValBeautiful;

  @NonNull
  public final ImageView idValBg;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llJewel;

  @NonNull
  public final LinearLayout llPriceGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout recharge;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJewel;

  @NonNull
  public final TextView visit;

  @NonNull
  public final TextView visitNew;

  /**
   * Many neighbouring parameters share a type, such as the TextViews fans, follow and footPrint.
   * Swapping two of them in the call from bind would still compile but would attach the wrong view
   * to a field.
   */
  private ItemMainMeHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull ImageView avatar, @NonNull RelativeLayout btnEdit, @NonNull FrameLayout btnFans,
      @NonNull FrameLayout btnFollow, @NonNull FrameLayout btnFootPrint,
      @NonNull RelativeLayout btnVisit, @NonNull TextView fans, @NonNull TextView follow,
      @NonNull TextView footPrint, @NonNull TextView idVal, @NonNull TextView idValBeautiful,
      @NonNull ImageView idValBg, @NonNull ImageView imLevel, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llJewel, @NonNull LinearLayout llPriceGroup, @NonNull TextView name,
      @NonNull FrameLayout recharge, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView tvBalance, @NonNull TextView tvHint, @NonNull TextView tvJewel,
      @NonNull TextView visit, @NonNull TextView visitNew) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnEdit = btnEdit;
    this.btnFans = btnFans;
    this.btnFollow = btnFollow;
    this.btnFootPrint = btnFootPrint;
    this.btnVisit = btnVisit;
    this.fans = fans;
    this.follow = follow;
    this.footPrint = footPrint;
    this.idVal = idVal;
    this.idValBeautiful = idValBeautiful;
    this.idValBg = idValBg;
    this.imLevel = imLevel;
    this.llBalance = llBalance;
    this.llJewel = llJewel;
    this.llPriceGroup = llPriceGroup;
    this.name = name;
    this.recharge = recharge;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvBalance = tvBalance;
    this.tvHint = tvHint;
    this.tvJewel = tvJewel;
    this.visit = visit;
    this.visitNew = visitNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored, and the returned header is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent only provides layout parameters; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_me_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMeHeadBinding bind(@NonNull View rootView) {
    String missingId;
    // Each of the 26 lookups first writes its field name into missingId, so breaking out reports
    // the first absent view. If only tvHint is missing, the 22 lookups before it succeed and the
    // message ends in "tvHint"; the views after it are never searched.
    missing: {
      missingId = "age";
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missing;
      }

      missingId = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missing;
      }

      missingId = "btnEdit";
      // Field names are camelCase forms of the snake_case resource IDs, and the string written to
      // missingId is the field name, not the ID. A missing btn_edit is therefore reported as
      // "btnEdit".
      RelativeLayout btnEdit = rootView.findViewById(R.id.btn_edit);
      if (btnEdit == null) {
        break missing;
      }

      missingId = "btnFans";
      FrameLayout btnFans = rootView.findViewById(R.id.btn_fans);
      if (btnFans == null) {
        break missing;
      }

      missingId = "btnFollow";
      FrameLayout btnFollow = rootView.findViewById(R.id.btn_follow);
      if (btnFollow == null) {
        break missing;
      }

      missingId = "btnFootPrint";
      FrameLayout btnFootPrint = rootView.findViewById(R.id.btn_foot_print);
      if (btnFootPrint == null) {
        break missing;
      }

      missingId = "btnVisit";
      RelativeLayout btnVisit = rootView.findViewById(R.id.btn_visit);
      if (btnVisit == null) {
        break missing;
      }

      missingId = "fans";
      TextView fans = rootView.findViewById(R.id.fans);
      if (fans == null) {
        break missing;
      }

      missingId = "follow";
      TextView follow = rootView.findViewById(R.id.follow);
      if (follow == null) {
        break missing;
      }

      missingId = "footPrint";
      TextView footPrint = rootView.findViewById(R.id.foot_print);
      if (footPrint == null) {
        break missing;
      }

      missingId = "idVal";
      TextView idVal = rootView.findViewById(R.id.id_val);
      if (idVal == null) {
        break missing;
      }

      missingId = "idValBeautiful";
      TextView idValBeautiful = rootView.findViewById(R.id.id_val_beautiful);
      if (idValBeautiful == null) {
        break missing;
      }

      missingId = "idValBg";
      ImageView idValBg = rootView.findViewById(R.id.id_val_bg);
      if (idValBg == null) {
        break missing;
      }

      missingId = "imLevel";
      ImageView imLevel = rootView.findViewById(R.id.im_level);
      if (imLevel == null) {
        break missing;
      }

      missingId = "llBalance";
      LinearLayout llBalance = rootView.findViewById(R.id.ll_balance);
      if (llBalance == null) {
        break missing;
      }

      missingId = "llJewel";
      LinearLayout llJewel = rootView.findViewById(R.id.ll_jewel);
      if (llJewel == null) {
        break missing;
      }

      missingId = "llPriceGroup";
      LinearLayout llPriceGroup = rootView.findViewById(R.id.ll_price_group);
      if (llPriceGroup == null) {
        break missing;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missing;
      }

      missingId = "recharge";
      FrameLayout recharge = rootView.findViewById(R.id.recharge);
      if (recharge == null) {
        break missing;
      }

      missingId = "sex";
      ImageView sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missing;
      }

      missingId = "sexGroup";
      LinearLayout sexGroup = rootView.findViewById(R.id.sex_group);
      if (sexGroup == null) {
        break missing;
      }

      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missing;
      }

      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missing;
      }

      missingId = "tvJewel";
      TextView tvJewel = rootView.findViewById(R.id.tv_jewel);
      if (tvJewel == null) {
        break missing;
      }

      missingId = "visit";
      TextView visit = rootView.findViewById(R.id.visit);
      if (visit == null) {
        break missing;
      }

      missingId = "visitNew";
      TextView visitNew = rootView.findViewById(R.id.visit_new);
      if (visitNew == null) {
        break missing;
      }

      // The argument order here must track the constructor's parameter order exactly, including
      // for views of the same type.
      return new ItemMainMeHeadBinding((LinearLayout) rootView, age, avatar, btnEdit, btnFans,
          btnFollow, btnFootPrint, btnVisit, fans, follow, footPrint, idVal, idValBeautiful,
          idValBg, imLevel, llBalance, llJewel, llPriceGroup, name, recharge, sex, sexGroup,
          tvBalance, tvHint, tvJewel, visit, visitNew);
    }
    // Reached only by a break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

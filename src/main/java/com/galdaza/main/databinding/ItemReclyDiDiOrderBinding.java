/*
 * Binds the item_recly_di_di_order layout to typed fields: the btnConfirm text view, the
 * btnContainer LinearLayout, the imgSkillAvator RoundedImageView, and the tvSkillName, tvState and
 * tvTime text views. inflate creates the tree from the layout and bind collects the six views by
 * id. A caller gets either a holder with every field set or a NullPointerException naming the
 * first missing field. The instance keeps no other state.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;

public final class ItemReclyDiDiOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final RoundedImageView imgSkillAvator;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after it has checked every argument for null.
   */
  private ItemReclyDiDiOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnContainer, @NonNull RoundedImageView imgSkillAvator,
      @NonNull TextView tvSkillName, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.imgSkillAvator = imgSkillAvator;
    this.tvSkillName = tvSkillName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyDiDiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyDiDiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root that parent's layout params, while
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_recly_di_di_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyDiDiOrderBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // Six lookups run in field order. If btnContainer and tvTime are both missing, the break at
    // btnContainer makes it the reported name, and tvTime is never searched.
    missing: {
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missing;
      }

      missingId = "btnContainer";
      LinearLayout btnContainer = rootView.findViewById(R.id.btn_container);
      if (btnContainer == null) {
        break missing;
      }

      missingId = "imgSkillAvator";
      RoundedImageView imgSkillAvator = rootView.findViewById(R.id.img_skill_avator);
      if (imgSkillAvator == null) {
        break missing;
      }

      missingId = "tvSkillName";
      TextView tvSkillName = rootView.findViewById(R.id.tv_skill_name);
      if (tvSkillName == null) {
        break missing;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      // The root itself is not looked up, only cast; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemReclyDiDiOrderBinding((LinearLayout) rootView, btnConfirm, btnContainer,
          imgSkillAvator, tvSkillName, tvState, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_recly_snatch_hall layout to a LinearLayout root and ten typed children: eight
 * text views including btnConfirm and btnDetail, the btnContainer LinearLayout and the
 * imgSkillAvator RoundedImageView. inflate builds the tree from the layout and bind resolves the
 * children by id. bind either returns a holder whose fields are all non-null or throws
 * NullPointerException for the first one missing. The holder only keeps references and does no
 * work after binding.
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

public final class ItemReclySnatchHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final RoundedImageView imgSkillAvator;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Reached only from bind, once all ten lookups have succeeded.
   */
  private ItemReclySnatchHallBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnContainer, @NonNull TextView btnDetail,
      @NonNull RoundedImageView imgSkillAvator, @NonNull TextView tvCoin, @NonNull TextView tvDes,
      @NonNull TextView tvSkillName, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnDetail = btnDetail;
    this.imgSkillAvator = imgSkillAvator;
    this.tvCoin = tvCoin;
    this.tvDes = tvDes;
    this.tvSkillName = tvSkillName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclySnatchHallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller is left to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclySnatchHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create the root's layout params; the addView below
    // performs any attaching.
    View root = inflater.inflate(R.layout.item_recly_snatch_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclySnatchHallBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // The ten checks run in field order, so if btnDetail and tvUser are both missing, only
    // "btnDetail" is reported.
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

      missingId = "btnDetail";
      TextView btnDetail = rootView.findViewById(R.id.btn_detail);
      if (btnDetail == null) {
        break missing;
      }

      missingId = "imgSkillAvator";
      // The assignment casts to RoundedImageView, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      RoundedImageView imgSkillAvator = rootView.findViewById(R.id.img_skill_avator);
      if (imgSkillAvator == null) {
        break missing;
      }

      missingId = "tvCoin";
      TextView tvCoin = rootView.findViewById(R.id.tv_coin);
      if (tvCoin == null) {
        break missing;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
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

      missingId = "tvUser";
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        break missing;
      }

      // Binding any root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemReclySnatchHallBinding((LinearLayout) rootView, btnConfirm, btnContainer,
          btnDetail, imgSkillAvator, tvCoin, tvDes, tvSkillName, tvState, tvTime, tvUser);
    }
    // concat never receives null, because every break happens after missingId was set for the
    // lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

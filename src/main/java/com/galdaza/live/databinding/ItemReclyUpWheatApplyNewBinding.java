/*
 * Binds the R.layout.item_recly_up_wheat_apply_new row, whose root is a ConstraintLayout, and
 * exposes six child views as public final fields. inflate creates the tree and forwards its root
 * to bind, and bind on its own suits a tree inflated elsewhere. Each child is looked up by ID in
 * field order, and the holder is built only when all six lookups return non-null.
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

public final class ItemReclyUpWheatApplyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWheatAgree;

  @NonNull
  public final TextView btnWheatRefuse;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final RatioGifImageView imgAvator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserType;

  private ItemReclyUpWheatApplyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnWheatAgree, @NonNull TextView btnWheatRefuse,
      @NonNull ImageView imLevel, @NonNull RatioGifImageView imgAvator,
      @NonNull TextView tvName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.btnWheatAgree = btnWheatAgree;
    this.btnWheatRefuse = btnWheatRefuse;
    this.imLevel = imLevel;
    this.imgAvator = imgAvator;
    this.tvName = tvName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyUpWheatApplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, and with no parent
    // the inflater builds no layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyUpWheatApplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because doing so would return parent instead of the new root.
    // When attachToParent is true the root is added to parent below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_recly_up_wheat_apply_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyUpWheatApplyNewBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    // The labeled block lets each failed lookup jump past the constructor call to the throw,
    // carrying the field name set just before it.
    missingView: {
      missingId = "btnWheatAgree";
      TextView btnWheatAgree = rootView.findViewById(R.id.btn_wheat_agree);
      if (btnWheatAgree == null) {
        break missingView;
      }

      missingId = "btnWheatRefuse";
      TextView btnWheatRefuse = rootView.findViewById(R.id.btn_wheat_refuse);
      if (btnWheatRefuse == null) {
        break missingView;
      }

      missingId = "imLevel";
      ImageView imLevel = rootView.findViewById(R.id.im_level);
      if (imLevel == null) {
        break missingView;
      }

      missingId = "imgAvator";
      RatioGifImageView imgAvator = rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvUserType";
      TextView tvUserType = rootView.findViewById(R.id.tv_user_type);
      if (tvUserType == null) {
        break missingView;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemReclyUpWheatApplyNewBinding((ConstraintLayout) rootView, btnWheatAgree,
          btnWheatRefuse, imLevel, imgAvator, tvName, tvUserType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

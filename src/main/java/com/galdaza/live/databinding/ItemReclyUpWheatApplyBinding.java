/*
 * Binds the R.layout.item_recly_up_wheat_apply row: a RelativeLayout root and eight child views,
 * including the btnWheatAgree and btnWheatRefuse text views, held as public final fields. Both
 * inflate overloads end in bind, which can also wrap a tree inflated elsewhere. bind resolves each
 * child by ID in the order the fields are declared and builds the holder only after every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first absent field.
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

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.live.R;

public final class ItemReclyUpWheatApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView btnWheatAgree;

  @NonNull
  public final TextView btnWheatRefuse;

  /**
   * Declared as RatioGifImageView, so the view with R.id.img_avator must be of that type or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatioGifImageView imgAvator;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  /**
   * Private: instances come only from bind, after each argument has passed its null check.
   */
  private ItemReclyUpWheatApplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView btnWheatAgree, @NonNull TextView btnWheatRefuse,
      @NonNull RatioGifImageView imgAvator, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull TextView tvName,
      @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.age = age;
    this.btnWheatAgree = btnWheatAgree;
    this.btnWheatRefuse = btnWheatRefuse;
    this.imgAvator = imgAvator;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyUpWheatApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, and the inflater has no
    // parent from which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyUpWheatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root rather than parent, so bind
    // receives the row itself; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_recly_up_wheat_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyUpWheatApplyBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    missingView: {
      missingId = "age";
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with that ID.
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingView;
      }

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

      missingId = "imgAvator";
      RatioGifImageView imgAvator = rootView.findViewById(R.id.img_avator);
      if (imgAvator == null) {
        break missingView;
      }

      missingId = "sex";
      ImageView sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missingView;
      }

      missingId = "sexGroup";
      LinearLayout sexGroup = rootView.findViewById(R.id.sex_group);
      if (sexGroup == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvSerialNumber";
      TextView tvSerialNumber = rootView.findViewById(R.id.tv_serial_number);
      if (tvSerialNumber == null) {
        break missingView;
      }

      return new ItemReclyUpWheatApplyBinding((RelativeLayout) rootView, age, btnWheatAgree,
          btnWheatRefuse, imgAvator, sex, sexGroup, tvName, tvSerialNumber);
    }
    // For example, if every lookup through imgAvator succeeds but R.id.sex is absent, the message
    // is "Missing required view with ID: sex".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the R.layout.item_recly_wheat_controll_mannger row: a RelativeLayout root with eight
 * children, among them the btnCloseWheat and btnWheatControl text views, stored as public final
 * fields. The two inflate overloads create the tree and pass its root to bind, which callers can
 * also use on a tree inflated elsewhere. bind checks the children one by one in field order and
 * throws a NullPointerException at the first missing ID, so a returned holder has every field set.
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

public final class ItemReclyWheatControllManngerBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, narrowed to RelativeLayout so getRoot can
   * return that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView btnCloseWheat;

  @NonNull
  public final TextView btnWheatControl;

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
   * Only bind calls this private constructor, and only after all eight child lookups have returned
   * non-null.
   */
  private ItemReclyWheatControllManngerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView age, @NonNull TextView btnCloseWheat,
      @NonNull TextView btnWheatControl, @NonNull RatioGifImageView imgAvator,
      @NonNull ImageView sex, @NonNull LinearLayout sexGroup, @NonNull TextView tvName,
      @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.age = age;
    this.btnCloseWheat = btnCloseWheat;
    this.btnWheatControl = btnWheatControl;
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
  public static ItemReclyWheatControllManngerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back unattached and its layout_
    // attributes are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyWheatControllManngerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than parent. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_recly_wheat_controll_mannger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyWheatControllManngerBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    // Lookup order follows field declaration order, so when several views are missing only the
    // first in that order, starting with age, is reported.
    missingView: {
      missingId = "age";
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingView;
      }

      missingId = "btnCloseWheat";
      TextView btnCloseWheat = rootView.findViewById(R.id.btn_close_wheat);
      if (btnCloseWheat == null) {
        break missingView;
      }

      missingId = "btnWheatControl";
      TextView btnWheatControl = rootView.findViewById(R.id.btn_wheat_control);
      if (btnWheatControl == null) {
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

      return new ItemReclyWheatControllManngerBinding((RelativeLayout) rootView, age,
          btnCloseWheat, btnWheatControl, imgAvator, sex, sexGroup, tvName, tvSerialNumber);
    }
    // Reached only by a break. For example, with age and btnCloseWheat found and
    // R.id.btn_wheat_control absent, the message names btnWheatControl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_order_accpet_detail layout: a LinearLayout root and nineteen child views.
 * Eleven of the ids (age through skill_name and star) are the same ones
 * ActivityOrderAccpetDetail2Binding uses. This layout adds bottom, btn_order, btn_refuse, fee,
 * num, price, tip and total, and it has no status view. Control always runs from inflate to bind,
 * which checks every id in declaration order. bind returns a fully filled binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.main.R;

public final class ActivityOrderAccpetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RatioGifImageView avatar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout btnChat;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView contactDes;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView total;

  /**
   * Only bind calls this, passing every view in declaration order; adding a field means changing
   * this signature, the assignments, the bind lookup and the final constructor call together.
   */
  private ActivityOrderAccpetDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RatioGifImageView avatar, @NonNull LinearLayout bottom,
      @NonNull FrameLayout btnChat, @NonNull TextView btnOrder, @NonNull TextView btnRefuse,
      @NonNull TextView contactDes, @NonNull TextView des, @NonNull TextView fee,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView price,
      @NonNull TextView serviceTime, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView skillName, @NonNull TextView star, @NonNull TextView tip,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.bottom = bottom;
    this.btnChat = btnChat;
    this.btnOrder = btnOrder;
    this.btnRefuse = btnRefuse;
    this.contactDes = contactDes;
    this.des = des;
    this.fee = fee;
    this.name = name;
    this.num = num;
    this.price = price;
    this.serviceTime = serviceTime;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.skillName = skillName;
    this.star = star;
    this.tip = tip;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and has no container-derived layout
   * params.
   */
  @NonNull
  public static ActivityOrderAccpetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAccpetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attaching happens in the
    // explicit addView step, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_order_accpet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAccpetDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first; a missing view breaks out with that name.
    String missingId;
    // With several views absent, only the earliest in this order is named: for instance, if fee
    // and tip are both missing, the message ends with fee.
    missingId: {
      missingId = "age";
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      missingId = "avatar";
      RatioGifImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "bottom";
      // bottom is kept as a plain LinearLayout reference; its children are not reached through
      // this field, and any of them that is bound has its own lookup below.
      LinearLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "btnChat";
      FrameLayout btnChat = rootView.findViewById(R.id.btn_chat);
      if (btnChat == null) {
        break missingId;
      }

      // btnOrder and btnRefuse are both TextViews, looked up by their own ids, so swapping the ids
      // in the layout would silently swap the fields.
      missingId = "btnOrder";
      TextView btnOrder = rootView.findViewById(R.id.btn_order);
      if (btnOrder == null) {
        break missingId;
      }

      missingId = "btnRefuse";
      TextView btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        break missingId;
      }

      missingId = "contactDes";
      TextView contactDes = rootView.findViewById(R.id.contact_des);
      if (contactDes == null) {
        break missingId;
      }

      missingId = "des";
      TextView des = rootView.findViewById(R.id.des);
      if (des == null) {
        break missingId;
      }

      missingId = "fee";
      TextView fee = rootView.findViewById(R.id.fee);
      if (fee == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "num";
      TextView num = rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "serviceTime";
      TextView serviceTime = rootView.findViewById(R.id.service_time);
      if (serviceTime == null) {
        break missingId;
      }

      missingId = "sex";
      ImageView sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missingId;
      }

      missingId = "sexGroup";
      LinearLayout sexGroup = rootView.findViewById(R.id.sex_group);
      if (sexGroup == null) {
        break missingId;
      }

      missingId = "skillName";
      TextView skillName = rootView.findViewById(R.id.skill_name);
      if (skillName == null) {
        break missingId;
      }

      missingId = "star";
      TextView star = rootView.findViewById(R.id.star);
      if (star == null) {
        break missingId;
      }

      missingId = "tip";
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      missingId = "total";
      // total is the last lookup, so getting past it means all nineteen finds succeeded.
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      // The root cast needs the bound view to be a LinearLayout; a different root type throws
      // ClassCastException even after every child was found.
      return new ActivityOrderAccpetDetailBinding((LinearLayout) rootView, age, avatar, bottom,
          btnChat, btnOrder, btnRefuse, contactDes, des, fee, name, num, price, serviceTime, sex,
          sexGroup, skillName, star, tip, total);
    }
    // Only a failed lookup leads here, and missingId still holds that field's name, for example
    // "Missing required view with ID: total".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

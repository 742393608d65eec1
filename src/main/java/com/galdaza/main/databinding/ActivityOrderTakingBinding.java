/*
 * Gives typed, named access to the views of the activity_order_taking layout. Either inflate
 * method builds the view tree and passes its root to bind. bind finds each of the twenty-one
 * required children by id, in field order, and stops at the first one that is absent. Only when
 * all of them are found does it build an instance around the LinearLayout root, so no field of a
 * returned binding is null.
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
import com.galdaza.im.custom.PopupLayout;
import com.galdaza.main.R;

/**
 * Instances cannot change: the only constructor is private, and every field is final and set once.
 */
public final class ActivityOrderTakingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills each public field from the child with the matching id, such as serviceTime from
   * R.id.service_time and tvFee from R.id.tv_fee. titleView and the one-word names use their field
   * name as the id unchanged.
   */
  @NonNull
  public final TextView age;

  /**
   * bind casts this view to RatioGifImageView, so the layout element with id avatar must be that
   * class or a subclass of it.
   */
  @NonNull
  public final RatioGifImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnChat;

  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final FrameLayout btnUserGroup;

  /**
   * Here des is a plain TextView, so it displays text and is not an editable field.
   */
  @NonNull
  public final TextView des;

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
  public final TextView status;

  /**
   * Typed as PopupLayout, so the element with id tip must be that class or a subclass of it, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final PopupLayout tip;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvFee;

  /**
   * Arguments are passed by position, and many of them share the TextView type. The call in bind
   * must list them in exactly this order, or views would land in the wrong fields without any
   * compile error.
   */
  private ActivityOrderTakingBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RatioGifImageView avatar, @NonNull ImageView btnBack, @NonNull FrameLayout btnChat,
      @NonNull FrameLayout btnDone, @NonNull ImageView btnMore, @NonNull FrameLayout btnUserGroup,
      @NonNull TextView des, @NonNull TextView name, @NonNull TextView num, @NonNull TextView price,
      @NonNull TextView serviceTime, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView skillName, @NonNull TextView star, @NonNull TextView status,
      @NonNull PopupLayout tip, @NonNull TextView titleView, @NonNull TextView total,
      @NonNull TextView tvFee) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnDone = btnDone;
    this.btnMore = btnMore;
    this.btnUserGroup = btnUserGroup;
    this.des = des;
    this.name = name;
    this.num = num;
    this.price = price;
    this.serviceTime = serviceTime;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.skillName = skillName;
    this.star = star;
    this.status = status;
    this.tip = tip;
    this.titleView = titleView;
    this.total = total;
    this.tvFee = tvFee;
  }

  /**
   * Narrows the return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the root. When attachToParent is true, parent must be
   * non-null, because it is then passed to addView.
   */
  @NonNull
  public static ActivityOrderTakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root and not parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_order_taking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTakingBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the view that just
    // failed. For example, if R.id.tv_fee alone is absent, all twenty lookups before it pass and
    // the message ends in tvFee.
    missingId: {
      missingId = "age";
      TextView age = (TextView) rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      missingId = "avatar";
      RatioGifImageView avatar = (RatioGifImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageView btnBack = (ImageView) rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnChat";
      FrameLayout btnChat = (FrameLayout) rootView.findViewById(R.id.btn_chat);
      if (btnChat == null) {
        break missingId;
      }

      missingId = "btnDone";
      FrameLayout btnDone = (FrameLayout) rootView.findViewById(R.id.btn_done);
      if (btnDone == null) {
        break missingId;
      }

      missingId = "btnMore";
      ImageView btnMore = (ImageView) rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingId = "btnUserGroup";
      FrameLayout btnUserGroup = (FrameLayout) rootView.findViewById(R.id.btn_user_group);
      if (btnUserGroup == null) {
        break missingId;
      }

      missingId = "des";
      TextView des = (TextView) rootView.findViewById(R.id.des);
      if (des == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "num";
      TextView num = (TextView) rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = (TextView) rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "serviceTime";
      TextView serviceTime = (TextView) rootView.findViewById(R.id.service_time);
      if (serviceTime == null) {
        break missingId;
      }

      missingId = "sex";
      ImageView sex = (ImageView) rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missingId;
      }

      missingId = "sexGroup";
      LinearLayout sexGroup = (LinearLayout) rootView.findViewById(R.id.sex_group);
      if (sexGroup == null) {
        break missingId;
      }

      missingId = "skillName";
      TextView skillName = (TextView) rootView.findViewById(R.id.skill_name);
      if (skillName == null) {
        break missingId;
      }

      missingId = "star";
      TextView star = (TextView) rootView.findViewById(R.id.star);
      if (star == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = (TextView) rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "tip";
      PopupLayout tip = (PopupLayout) rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = (TextView) rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingId = "total";
      TextView total = (TextView) rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      missingId = "tvFee";
      TextView tvFee = (TextView) rootView.findViewById(R.id.tv_fee);
      if (tvFee == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null. A root that is not a LinearLayout
      // still fails here, in the cast.
      return new ActivityOrderTakingBinding((LinearLayout) rootView, age, avatar, btnBack, btnChat,
          btnDone, btnMore, btnUserGroup, des, name, num, price, serviceTime, sex, sexGroup,
          skillName, star, status, tip, titleView, total, tvFee);
    }
    // Reached only through a break, so missingId always holds a name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_order_detail layout, whose top view is a
 * LinearLayout, through twenty-three final fields. Instances come from bind, either directly on an
 * existing view or through the inflate overloads, which inflate the layout first. bind queries the
 * tree once per field, in alphabetical field order, keeps each result in a local, and passes them
 * all to the private constructor only after every one is non-null. A missing id aborts the whole
 * binding with an exception that names the first absent field, so no partly bound object is ever
 * returned.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout and exposed through getRoot. This differs
   * from fields looked up by id, which come from descendants or from this view itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RatioGifImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout btnChat;

  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final FrameLayout btnUserGroup;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderDetailTime;

  @NonNull
  public final TextView orderDetailWay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDetail;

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

  @NonNull
  public final PopupLayout tip;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unit;

  /**
   * Private, and reached only from bind with arguments that have all passed their null checks, so
   * the non-null annotations on the fields hold for every instance.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RatioGifImageView avatar, @NonNull ImageView btnBack, @NonNull TextView btnCancel,
      @NonNull FrameLayout btnChat, @NonNull FrameLayout btnDone, @NonNull ImageView btnMore,
      @NonNull FrameLayout btnUserGroup, @NonNull ImageView levelIcon, @NonNull TextView name,
      @NonNull TextView orderDetailTime, @NonNull TextView orderDetailWay, @NonNull TextView price,
      @NonNull TextView priceDetail, @NonNull TextView serviceTime, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull TextView skillName, @NonNull TextView star,
      @NonNull TextView status, @NonNull PopupLayout tip, @NonNull TextView titleView,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnChat = btnChat;
    this.btnDone = btnDone;
    this.btnMore = btnMore;
    this.btnUserGroup = btnUserGroup;
    this.levelIcon = levelIcon;
    this.name = name;
    this.orderDetailTime = orderDetailTime;
    this.orderDetailWay = orderDetailWay;
    this.price = price;
    this.priceDetail = priceDetail;
    this.serviceTime = serviceTime;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.skillName = skillName;
    this.star = star;
    this.status = status;
    this.tip = tip;
    this.titleView = titleView;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached view whose top-level layout params are not
    // generated from any parent. The caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own top view, not parent, and
    // bind can cast it to LinearLayout. Attachment is done separately below. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its field name set.
    String missingName;
    missingId: {
      missingName = "age";
      // Each lookup is typed by its local variable. A view found under an id but of an
      // incompatible class throws ClassCastException on assignment, before any null check runs.
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      missingName = "avatar";
      // avatar here is a RatioGifImageView, unlike the avatar fields of the comment layouts, so
      // the avatar id must hold that class in this layout.
      RatioGifImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingName = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingName = "btnChat";
      FrameLayout btnChat = rootView.findViewById(R.id.btn_chat);
      if (btnChat == null) {
        break missingId;
      }

      missingName = "btnDone";
      FrameLayout btnDone = rootView.findViewById(R.id.btn_done);
      if (btnDone == null) {
        break missingId;
      }

      missingName = "btnMore";
      ImageView btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingName = "btnUserGroup";
      FrameLayout btnUserGroup = rootView.findViewById(R.id.btn_user_group);
      // btnUserGroup, like btnChat and btnDone, is a FrameLayout, not a TextView or ImageView.
      // Click handling and content belong to whatever that container holds.
      if (btnUserGroup == null) {
        break missingId;
      }

      missingName = "levelIcon";
      ImageView levelIcon = rootView.findViewById(R.id.level_icon);
      if (levelIcon == null) {
        break missingId;
      }

      missingName = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingName = "orderDetailTime";
      TextView orderDetailTime = rootView.findViewById(R.id.order_detail_time);
      if (orderDetailTime == null) {
        break missingId;
      }

      missingName = "orderDetailWay";
      TextView orderDetailWay = rootView.findViewById(R.id.order_detail_way);
      if (orderDetailWay == null) {
        break missingId;
      }

      missingName = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingName = "priceDetail";
      TextView priceDetail = rootView.findViewById(R.id.price_detail);
      if (priceDetail == null) {
        break missingId;
      }

      missingName = "serviceTime";
      TextView serviceTime = rootView.findViewById(R.id.service_time);
      if (serviceTime == null) {
        break missingId;
      }

      missingName = "sex";
      ImageView sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missingId;
      }

      missingName = "sexGroup";
      LinearLayout sexGroup = rootView.findViewById(R.id.sex_group);
      if (sexGroup == null) {
        break missingId;
      }

      missingName = "skillName";
      TextView skillName = rootView.findViewById(R.id.skill_name);
      if (skillName == null) {
        break missingId;
      }

      missingName = "star";
      TextView star = rootView.findViewById(R.id.star);
      if (star == null) {
        break missingId;
      }

      missingName = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingName = "tip";
      // The tip field is a PopupLayout here, whereas the comment layouts bind tip as a TextView.
      // Code shared across these bindings cannot treat tip as a single type.
      PopupLayout tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      missingName = "titleView";
      // The resource id is literally titleView, so field and id names match. Most other ids here,
      // such as order_detail_time, are snake case.
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingName = "unit";
      TextView unit = rootView.findViewById(R.id.unit);
      if (unit == null) {
        break missingId;
      }

      // Runs only when all twenty-three lookups succeeded. The cast then requires the view given
      // to bind to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, age, avatar, btnBack, btnCancel,
          btnChat, btnDone, btnMore, btnUserGroup, levelIcon, name, orderDetailTime, orderDetailWay,
          price, priceDetail, serviceTime, sex, sexGroup, skillName, star, status, tip, titleView,
          unit);
    }
    // Example: if every view up to serviceTime is found but sex is absent, the block exits at the
    // sex check with missingName "sex". The message becomes "Missing required view with ID: sex",
    // and sexGroup through unit are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

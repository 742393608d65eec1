/*
 * Gives typed, named access to the views of the activity_order_make layout. Either inflate method
 * builds the view tree from that resource and passes its root to bind. bind looks up every
 * required child by id and stops at the first one that is absent; when all are found it passes
 * them to the private constructor. getRoot then returns the LinearLayout root for the caller to
 * display. An instance exists only after all thirty-one child lookups succeed, so none of its
 * fields is ever null.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;

/**
 * Instances cannot change once made: every field is final and is set once in the constructor.
 * Callers that only know the ViewBinding interface can still reach the root through getRoot.
 */
public final class ActivityOrderMakeBinding implements ViewBinding {
  /**
   * The top of the tree, which is never looked up by id. bind casts the view it receives to
   * LinearLayout, so the layout's outermost element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills each public field from the child with the matching id, for example bottomBalance
   * from R.id.bottom_balance and orderNum1 from R.id.order_num_1.
   */
  @NonNull
  public final TextView age;

  /**
   * bind casts the found view to RoundedImageView, so the layout element with id avatar must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView bottomBalance;

  @NonNull
  public final FrameLayout btnBuySkill;

  @NonNull
  public final FrameLayout btnChooseTime;

  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final TextView btnOrder;

  /**
   * des and orderNum1 are typed as EditText, unlike the plain TextView fields beside them. If
   * either element in the layout became a plain TextView, the cast in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final EditText des;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout orderBalence;

  @NonNull
  public final EditText orderNum1;

  @NonNull
  public final TextView orderNum2;

  @NonNull
  public final TextView orderTest;

  @NonNull
  public final TextView orderTimeDay;

  @NonNull
  public final TextView orderTimeHour;

  @NonNull
  public final TextView orderTimeMonth;

  @NonNull
  public final TextView orderTimeWeek;

  @NonNull
  public final TextView orderTypeChat;

  @NonNull
  public final TextView orderTypeMic;

  @NonNull
  public final TextView price;

  /**
   * The only list view in this binding. bind finds it but sets no adapter or layout manager on it;
   * the caller has to set those up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView total1;

  @NonNull
  public final TextView total2;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitBottom;

  /**
   * Private, so bind is the only way to get an instance, and that guarantees the null checks have
   * passed. Arguments are passed by position, and most of them are TextView. Swapping two of them
   * would still compile but would attach the wrong views to the fields.
   */
  private ActivityOrderMakeBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull TextView bottomBalance,
      @NonNull FrameLayout btnBuySkill, @NonNull FrameLayout btnChooseTime,
      @NonNull TextView btnDecrease, @NonNull TextView btnIncrease, @NonNull TextView btnOrder,
      @NonNull EditText des, @NonNull ImageView levelIcon, @NonNull TextView name,
      @NonNull LinearLayout orderBalence, @NonNull EditText orderNum1, @NonNull TextView orderNum2,
      @NonNull TextView orderTest, @NonNull TextView orderTimeDay, @NonNull TextView orderTimeHour,
      @NonNull TextView orderTimeMonth, @NonNull TextView orderTimeWeek,
      @NonNull TextView orderTypeChat, @NonNull TextView orderTypeMic, @NonNull TextView price,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sex,
      @NonNull LinearLayout sexGroup, @NonNull TextView skillName, @NonNull TextView time,
      @NonNull TextView total1, @NonNull TextView total2, @NonNull TextView unit,
      @NonNull TextView unitBottom) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.bottomBalance = bottomBalance;
    this.btnBuySkill = btnBuySkill;
    this.btnChooseTime = btnChooseTime;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnOrder = btnOrder;
    this.des = des;
    this.levelIcon = levelIcon;
    this.name = name;
    this.orderBalence = orderBalence;
    this.orderNum1 = orderNum1;
    this.orderNum2 = orderNum2;
    this.orderTest = orderTest;
    this.orderTimeDay = orderTimeDay;
    this.orderTimeHour = orderTimeHour;
    this.orderTimeMonth = orderTimeMonth;
    this.orderTimeWeek = orderTimeWeek;
    this.orderTypeChat = orderTypeChat;
    this.orderTypeMic = orderTypeMic;
    this.price = price;
    this.recyclerView = recyclerView;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.skillName = skillName;
    this.time = time;
    this.total1 = total1;
    this.total2 = total2;
    this.unit = unit;
    this.unitBottom = unitBottom;
  }

  /**
   * Overrides the interface's View return type with LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root gets no layout params from a container and is attached to nothing.
   */
  @NonNull
  public static ActivityOrderMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params for the root. Attaching is done separately with
   * addView. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityOrderMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the layout's own root instead of parent.
    // bind needs that root, because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_order_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups and null checks all happen in bind, so every inflate path fails the same way
    // when the layout and this class disagree.
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, as long as it has this shape. A missing
   * child throws NullPointerException, and a child or root of the wrong type throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityOrderMakeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming exactly the view
    // that failed. The checks run in field order. For example, if both avatar and price are
    // absent, the message names avatar.
    missingId: {
      missingId = "age";
      TextView age = (TextView) rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      missingId = "avatar";
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "bottomBalance";
      // The message uses the field name, not the resource name. If R.id.bottom_balance is absent,
      // the exception reads "Missing required view with ID: bottomBalance".
      TextView bottomBalance = (TextView) rootView.findViewById(R.id.bottom_balance);
      if (bottomBalance == null) {
        break missingId;
      }

      missingId = "btnBuySkill";
      FrameLayout btnBuySkill = (FrameLayout) rootView.findViewById(R.id.btn_buy_skill);
      if (btnBuySkill == null) {
        break missingId;
      }

      missingId = "btnChooseTime";
      FrameLayout btnChooseTime = (FrameLayout) rootView.findViewById(R.id.btn_choose_time);
      if (btnChooseTime == null) {
        break missingId;
      }

      missingId = "btnDecrease";
      TextView btnDecrease = (TextView) rootView.findViewById(R.id.btn_decrease);
      if (btnDecrease == null) {
        break missingId;
      }

      missingId = "btnIncrease";
      TextView btnIncrease = (TextView) rootView.findViewById(R.id.btn_increase);
      if (btnIncrease == null) {
        break missingId;
      }

      missingId = "btnOrder";
      TextView btnOrder = (TextView) rootView.findViewById(R.id.btn_order);
      if (btnOrder == null) {
        break missingId;
      }

      missingId = "des";
      EditText des = (EditText) rootView.findViewById(R.id.des);
      if (des == null) {
        break missingId;
      }

      missingId = "levelIcon";
      ImageView levelIcon = (ImageView) rootView.findViewById(R.id.level_icon);
      if (levelIcon == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "orderBalence";
      LinearLayout orderBalence = (LinearLayout) rootView.findViewById(R.id.order_balence);
      if (orderBalence == null) {
        break missingId;
      }

      missingId = "orderNum1";
      // The id is order_num_1, with underscores on both sides of the digit. A layout id spelled
      // without the second underscore would not match and would end the binding here.
      EditText orderNum1 = (EditText) rootView.findViewById(R.id.order_num_1);
      if (orderNum1 == null) {
        break missingId;
      }

      missingId = "orderNum2";
      TextView orderNum2 = (TextView) rootView.findViewById(R.id.order_num_2);
      if (orderNum2 == null) {
        break missingId;
      }

      missingId = "orderTest";
      TextView orderTest = (TextView) rootView.findViewById(R.id.order_test);
      if (orderTest == null) {
        break missingId;
      }

      missingId = "orderTimeDay";
      TextView orderTimeDay = (TextView) rootView.findViewById(R.id.order_time_day);
      if (orderTimeDay == null) {
        break missingId;
      }

      missingId = "orderTimeHour";
      TextView orderTimeHour = (TextView) rootView.findViewById(R.id.order_time_hour);
      if (orderTimeHour == null) {
        break missingId;
      }

      missingId = "orderTimeMonth";
      TextView orderTimeMonth = (TextView) rootView.findViewById(R.id.order_time_month);
      if (orderTimeMonth == null) {
        break missingId;
      }

      missingId = "orderTimeWeek";
      TextView orderTimeWeek = (TextView) rootView.findViewById(R.id.order_time_week);
      if (orderTimeWeek == null) {
        break missingId;
      }

      missingId = "orderTypeChat";
      TextView orderTypeChat = (TextView) rootView.findViewById(R.id.order_type_chat);
      if (orderTypeChat == null) {
        break missingId;
      }

      missingId = "orderTypeMic";
      TextView orderTypeMic = (TextView) rootView.findViewById(R.id.order_type_mic);
      if (orderTypeMic == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = (TextView) rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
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

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "total1";
      TextView total1 = (TextView) rootView.findViewById(R.id.total_1);
      if (total1 == null) {
        break missingId;
      }

      missingId = "total2";
      TextView total2 = (TextView) rootView.findViewById(R.id.total_2);
      if (total2 == null) {
        break missingId;
      }

      missingId = "unit";
      TextView unit = (TextView) rootView.findViewById(R.id.unit);
      if (unit == null) {
        break missingId;
      }

      missingId = "unitBottom";
      TextView unitBottom = (TextView) rootView.findViewById(R.id.unit_bottom);
      if (unitBottom == null) {
        break missingId;
      }

      // This line is reached only when all thirty-one lookups have returned non-null views. The
      // root cast happens here, so a root that is not a LinearLayout still throws, even after
      // every child was found.
      return new ActivityOrderMakeBinding((LinearLayout) rootView, age, avatar, bottomBalance,
          btnBuySkill, btnChooseTime, btnDecrease, btnIncrease, btnOrder, des, levelIcon, name,
          orderBalence, orderNum1, orderNum2, orderTest, orderTimeDay, orderTimeHour, orderTimeMonth,
          orderTimeWeek, orderTypeChat, orderTypeMic, price, recyclerView, sex, sexGroup, skillName,
          time, total1, total2, unit, unitBottom);
    }
    // Only a break reaches this line, and every break comes right after missingId is assigned, so
    // the message always names a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

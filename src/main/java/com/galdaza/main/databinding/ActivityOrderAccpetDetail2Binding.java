/*
 * Binds the activity_order_accpet_detail_2 layout: a LinearLayout root plus twelve child views,
 * mostly TextViews, along with a RatioGifImageView, a FrameLayout, an ImageView and a nested
 * LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each child by id
 * in a fixed order and constructs the binding only after all twelve are found. A missing child
 * stops the lookups at once and raises a NullPointerException that carries that field's name.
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

public final class ActivityOrderAccpetDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RatioGifImageView avatar;

  @NonNull
  public final FrameLayout btnChat;

  @NonNull
  public final TextView contactDes;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView name;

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
   * Each argument becomes a public final field, so a binding always points at the same view
   * objects for its whole life.
   */
  private ActivityOrderAccpetDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RatioGifImageView avatar, @NonNull FrameLayout btnChat,
      @NonNull TextView contactDes, @NonNull TextView des, @NonNull TextView name,
      @NonNull TextView serviceTime, @NonNull ImageView sex, @NonNull LinearLayout sexGroup,
      @NonNull TextView skillName, @NonNull TextView star, @NonNull TextView status) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.btnChat = btnChat;
    this.contactDes = contactDes;
    this.des = des;
    this.name = name;
    this.serviceTime = serviceTime;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.skillName = skillName;
    this.star = star;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAccpetDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with a parent, the inflated root
   * takes its layout params from it even when it is not attached.
   */
  @NonNull
  public static ActivityOrderAccpetDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_accpet_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAccpetDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its field name first; a missing view breaks out with that name.
    String missingId;
    // Lookups run in field order, so when several ids are absent only the first one is reported:
    // if both sex and status are missing, the message names sex.
    missingId: {
      missingId = "age";
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      missingId = "avatar";
      // findViewById returns a generic type, so assigning it here casts to RatioGifImageView; a
      // view of another class under this id fails with a ClassCastException, not through the
      // missing-view path.
      RatioGifImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "btnChat";
      // The same btn_chat id is bound as a TextView in ActivityOrderComment2Binding; each binding
      // casts to the view type of its own layout.
      FrameLayout btnChat = rootView.findViewById(R.id.btn_chat);
      if (btnChat == null) {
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

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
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

      missingId = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned non-null views; the cast still needs
      // the root itself to be a LinearLayout.
      return new ActivityOrderAccpetDetail2Binding((LinearLayout) rootView, age, avatar, btnChat,
          contactDes, des, name, serviceTime, sex, sexGroup, skillName, star, status);
    }
    // Only a break from the labelled block gets here, and missingId then holds the field name set
    // just before the failed lookup, for example "Missing required view with ID: avatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_recly_greate_man layout to a LinearLayout root and thirteen typed children: a
 * RoundedImageView, a VoiceView, two ImageViews, the llSexGroup LinearLayout and eight text views.
 * inflate builds the view tree and delegates to bind, which looks each child up by id in a fixed
 * order. The holder is built only when all thirteen are found. The fields are public and final, so
 * callers read the views directly and the set of views cannot change after binding.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.common.custom.VoiceView;
import com.galdaza.main.R;

public final class ItemReclyGreateManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgLabelIcon;

  @NonNull
  public final LinearLayout llSexGroup;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final VoiceView voiceView;

  /**
   * Private, so only bind can create an instance, and only after its null checks pass.
   */
  private ItemReclyGreateManBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView imgAvatar, @NonNull ImageView imgLabelIcon,
      @NonNull LinearLayout llSexGroup, @NonNull ImageView sex, @NonNull TextView tvCoin,
      @NonNull TextView tvDes, @NonNull TextView tvLabel, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvOrderNum, @NonNull TextView tvStar,
      @NonNull VoiceView voiceView) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvatar = imgAvatar;
    this.imgLabelIcon = imgLabelIcon;
    this.llSexGroup = llSexGroup;
    this.sex = sex;
    this.tvCoin = tvCoin;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvStar = tvStar;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyGreateManBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyGreateManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the explicit addView below
    // attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recly_greate_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyGreateManBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // Thirteen lookups run in field order, so with tvCoin and voiceView both absent the message is
    // "Missing required view with ID: tvCoin".
    missing: {
      missingId = "age";
      TextView age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missing;
      }

      missingId = "imgAvatar";
      // A view with this id that is not a RoundedImageView fails with ClassCastException at the
      // assignment, before it reaches the null check.
      RoundedImageView imgAvatar = rootView.findViewById(R.id.img_avatar);
      if (imgAvatar == null) {
        break missing;
      }

      missingId = "imgLabelIcon";
      ImageView imgLabelIcon = rootView.findViewById(R.id.img_label_icon);
      if (imgLabelIcon == null) {
        break missing;
      }

      missingId = "llSexGroup";
      LinearLayout llSexGroup = rootView.findViewById(R.id.ll_sex_group);
      if (llSexGroup == null) {
        break missing;
      }

      missingId = "sex";
      ImageView sex = rootView.findViewById(R.id.sex);
      if (sex == null) {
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

      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missing;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missing;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missing;
      }

      missingId = "tvOrderNum";
      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missing;
      }

      missingId = "tvStar";
      TextView tvStar = rootView.findViewById(R.id.tv_star);
      if (tvStar == null) {
        break missing;
      }

      missingId = "voiceView";
      // This id is written in camel case (R.id.voiceView), so here the reported field name matches
      // the id name.
      VoiceView voiceView = rootView.findViewById(R.id.voiceView);
      if (voiceView == null) {
        break missing;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemReclyGreateManBinding((LinearLayout) rootView, age, imgAvatar, imgLabelIcon,
          llSexGroup, sex, tvCoin, tvDes, tvLabel, tvLevel, tvName, tvOrderNum, tvStar, voiceView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

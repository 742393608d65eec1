/*
 * Binds the activity_set_profile layout, which has an element with ID rootView. The class
 * therefore keeps two LinearLayout references: rootView_ for the view bind was given, returned by
 * getRoot, and rootView for the element found by that ID. inflate builds the tree, and bind finds
 * the eleven required views in a fixed order, throwing on the first missing one.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;

/**
 * Binding for activity_set_profile.xml.
 */
public final class ActivitySetProfileBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field. The two
   * are the same object only if the top element itself carries the ID rootView, since findViewById
   * also checks the view it is called on.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * RoundedImageView comes from the makeramen library, so the avatar element must be that class
   * for bind's cast to succeed.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final FrameLayout btnAvatar;

  @NonNull
  public final LinearLayout btnBirthday;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout btnSex;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final RelativeLayout rlCodeGroup;

  /**
   * Found with R.id.rootView; code that needs the layout's top view should use getRoot instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sex;

  private ActivitySetProfileBinding(@NonNull LinearLayout rootView_,
      @NonNull RoundedImageView avatar, @NonNull TextView birthday, @NonNull FrameLayout btnAvatar,
      @NonNull LinearLayout btnBirthday, @NonNull TextView btnSave, @NonNull LinearLayout btnSex,
      @NonNull EditText edCode, @NonNull EditText nickname, @NonNull RelativeLayout rlCodeGroup,
      @NonNull LinearLayout rootView, @NonNull TextView sex) {
    this.rootView_ = rootView_;
    this.avatar = avatar;
    this.birthday = birthday;
    this.btnAvatar = btnAvatar;
    this.btnBirthday = btnBirthday;
    this.btnSave = btnSave;
    this.btnSex = btnSex;
    this.edCode = edCode;
    this.nickname = nickname;
    this.rlCodeGroup = rlCodeGroup;
    this.rootView = rootView;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root, which bind needs. It is added to
    // parent afterwards only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_set_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetProfileBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error can name it.
    String missingName;
    // A null result breaks to the throw with missingName naming the failed field; with btn_save
    // absent, the message ends in btnSave after four earlier views were found.
    missingId: {
      missingName = "avatar";
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingName = "birthday";
      TextView birthday = (TextView) rootView.findViewById(R.id.birthday);
      if (birthday == null) {
        break missingId;
      }

      missingName = "btnAvatar";
      FrameLayout btnAvatar = (FrameLayout) rootView.findViewById(R.id.btn_avatar);
      if (btnAvatar == null) {
        break missingId;
      }

      missingName = "btnBirthday";
      LinearLayout btnBirthday = (LinearLayout) rootView.findViewById(R.id.btn_birthday);
      if (btnBirthday == null) {
        break missingId;
      }

      missingName = "btnSave";
      TextView btnSave = (TextView) rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingName = "btnSex";
      LinearLayout btnSex = (LinearLayout) rootView.findViewById(R.id.btn_sex);
      if (btnSex == null) {
        break missingId;
      }

      missingName = "edCode";
      EditText edCode = (EditText) rootView.findViewById(R.id.ed_code);
      if (edCode == null) {
        break missingId;
      }

      missingName = "nickname";
      EditText nickname = (EditText) rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingName = "rlCodeGroup";
      RelativeLayout rlCodeGroup = (RelativeLayout) rootView.findViewById(R.id.rl_code_group);
      if (rlCodeGroup == null) {
        break missingId;
      }

      missingName = "rootView";
      // The local is named innerRootView because the parameter rootView already holds the view
      // being bound; the field name is still recorded as rootView for the error message.
      LinearLayout innerRootView = (LinearLayout) rootView.findViewById(R.id.rootView);
      if (innerRootView == null) {
        break missingId;
      }

      missingName = "sex";
      TextView sex = (TextView) rootView.findViewById(R.id.sex);
      if (sex == null) {
        break missingId;
      }

      // Argument order matters: the given view goes in as rootView_, and innerRootView becomes the
      // public rootView field.
      return new ActivitySetProfileBinding((LinearLayout) rootView, avatar, birthday, btnAvatar,
          btnBirthday, btnSave, btnSex, edCode, nickname, rlCodeGroup, innerRootView, sex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

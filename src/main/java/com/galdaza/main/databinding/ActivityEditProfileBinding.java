/*
 * Holds typed references to the nineteen id-bearing views of the activity_edit_profile layout.
 * Inflation goes through either inflate overload into bind, which looks the views up in field
 * order and throws on the first missing one; otherwise it builds the binding through the private
 * constructor. The layout's top-level view is kept as rootLayout, a LinearLayout, because the name
 * rootView belongs to a FrameLayout inside the layout that carries the id rootView.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;

/**
 * A view binding class for the layout {@code R.layout.activity_edit_profile}.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns this field, not the rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout btnAge;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnCity;

  @NonNull
  public final FrameLayout btnInterest;

  @NonNull
  public final FrameLayout btnJob;

  @NonNull
  public final FrameLayout btnNickname;

  @NonNull
  public final FrameLayout btnSchool;

  @NonNull
  public final FrameLayout btnSign;

  @NonNull
  public final FrameLayout btnVoice;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView nickname;

  /**
   * A child FrameLayout found by the id rootView, distinct from the binding's root. Code that
   * wants the whole layout must call getRoot instead.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView school;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView titleView;

  /**
   * bind has already null-checked every argument; the constructor only stores them. btnAge and
   * btnCity through btnVoice are all FrameLayouts, so their positions must line up with bind's
   * call, since a swap among them still compiles.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootLayout, @NonNull TextView age,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout btnAge, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnCity, @NonNull FrameLayout btnInterest,
      @NonNull FrameLayout btnJob, @NonNull FrameLayout btnNickname, @NonNull FrameLayout btnSchool,
      @NonNull FrameLayout btnSign, @NonNull FrameLayout btnVoice, @NonNull TextView city,
      @NonNull TextView interest, @NonNull TextView job, @NonNull TextView nickname,
      @NonNull FrameLayout rootView, @NonNull TextView school, @NonNull TextView sign,
      @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.age = age;
    this.avatar = avatar;
    this.btnAge = btnAge;
    this.btnBack = btnBack;
    this.btnCity = btnCity;
    this.btnInterest = btnInterest;
    this.btnJob = btnJob;
    this.btnNickname = btnNickname;
    this.btnSchool = btnSchool;
    this.btnSign = btnSign;
    this.btnVoice = btnVoice;
    this.city = city;
    this.interest = interest;
    this.job = job;
    this.nickname = nickname;
    this.rootView = rootView;
    this.school = school;
    this.sign = sign;
    this.titleView = titleView;
  }

  /**
   * Returns the outer LinearLayout, so callers can use it as one without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams and returns the layout's own top view,
    // since attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout whose tree holds all nineteen ids. The cast to
   * LinearLayout happens only in the final constructor call, after every lookup has succeeded.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Holds the field name reported when a required view is missing.
    String missingId;
    // Each failed lookup breaks out of this block to the throw at its end; the success path
    // returns from inside, so the throw never follows a complete match.
    missingId: {
      // Set before each lookup so that, at a break, missingId holds the field name of the view
      // just tried.
      missingId = "age";
      // findViewById searches the whole subtree under the given view. A view of another type under
      // this id fails the cast with ClassCastException rather than reporting it as missing.
      TextView age = (TextView) rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      missingId = "avatar";
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "btnAge";
      FrameLayout btnAge = (FrameLayout) rootView.findViewById(R.id.btn_age);
      if (btnAge == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageView btnBack = (ImageView) rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnCity";
      FrameLayout btnCity = (FrameLayout) rootView.findViewById(R.id.btn_city);
      if (btnCity == null) {
        break missingId;
      }

      missingId = "btnInterest";
      FrameLayout btnInterest = (FrameLayout) rootView.findViewById(R.id.btn_interest);
      if (btnInterest == null) {
        break missingId;
      }

      missingId = "btnJob";
      FrameLayout btnJob = (FrameLayout) rootView.findViewById(R.id.btn_job);
      if (btnJob == null) {
        break missingId;
      }

      missingId = "btnNickname";
      FrameLayout btnNickname = (FrameLayout) rootView.findViewById(R.id.btn_nickname);
      if (btnNickname == null) {
        break missingId;
      }

      missingId = "btnSchool";
      FrameLayout btnSchool = (FrameLayout) rootView.findViewById(R.id.btn_school);
      if (btnSchool == null) {
        break missingId;
      }

      missingId = "btnSign";
      FrameLayout btnSign = (FrameLayout) rootView.findViewById(R.id.btn_sign);
      if (btnSign == null) {
        break missingId;
      }

      missingId = "btnVoice";
      FrameLayout btnVoice = (FrameLayout) rootView.findViewById(R.id.btn_voice);
      if (btnVoice == null) {
        break missingId;
      }

      missingId = "city";
      TextView city = (TextView) rootView.findViewById(R.id.city);
      if (city == null) {
        break missingId;
      }

      missingId = "interest";
      TextView interest = (TextView) rootView.findViewById(R.id.interest);
      if (interest == null) {
        break missingId;
      }

      missingId = "job";
      TextView job = (TextView) rootView.findViewById(R.id.job);
      if (job == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = (TextView) rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootView2 because the parameter already uses rootView. It is stored in the rootView
      // field, and its absence is reported as rootView.
      FrameLayout rootView2 = (FrameLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "school";
      TextView school = (TextView) rootView.findViewById(R.id.school);
      if (school == null) {
        break missingId;
      }

      missingId = "sign";
      TextView sign = (TextView) rootView.findViewById(R.id.sign);
      if (sign == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = (TextView) rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The outer view comes first as rootLayout, and rootView2 fills the inner rootView slot; the
      // order mirrors the constructor's parameters.
      return new ActivityEditProfileBinding((LinearLayout) rootView, age, avatar, btnAge, btnBack,
          btnCity, btnInterest, btnJob, btnNickname, btnSchool, btnSign, btnVoice, city, interest,
          job, nickname, rootView2, school, sign, titleView);
    }
    // Only the first absent view in lookup order is named. If both avatar and sign are missing,
    // the message ends in avatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_register layout. inflate builds the view tree, and bind finds its two
 * TextViews and four EditTexts by ID, throwing on the first one missing. The views are then stored
 * in final fields next to the LinearLayout root that getRoot returns.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * Binding for activity_register.xml.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwd2;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnRegister, @NonNull EditText code, @NonNull EditText phoneNum,
      @NonNull EditText pwd, @NonNull EditText pwd2) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnRegister = btnRegister;
    this.code = code;
    this.phoneNum = phoneNum;
    this.pwd = pwd;
    this.pwd2 = pwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than the parent. It is
    // then added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error can name it.
    String missingName;
    // A null lookup breaks to the throw with missingName still holding that field's name; with
    // phone_num absent, the two buttons and code pass first and the message ends in phoneNum.
    missingId: {
      missingName = "btnGetCode";
      TextView btnGetCode = (TextView) rootView.findViewById(R.id.btn_get_code);
      if (btnGetCode == null) {
        break missingId;
      }

      missingName = "btnRegister";
      TextView btnRegister = (TextView) rootView.findViewById(R.id.btn_register);
      if (btnRegister == null) {
        break missingId;
      }

      missingName = "code";
      EditText code = (EditText) rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingName = "phoneNum";
      EditText phoneNum = (EditText) rootView.findViewById(R.id.phone_num);
      if (phoneNum == null) {
        break missingId;
      }

      missingName = "pwd";
      EditText pwd = (EditText) rootView.findViewById(R.id.pwd);
      if (pwd == null) {
        break missingId;
      }

      missingName = "pwd2";
      // The field pwd2 is read from the ID pwd_2, so the name in an error message does not match
      // the XML ID character for character.
      EditText pwd2 = (EditText) rootView.findViewById(R.id.pwd_2);
      if (pwd2 == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, btnGetCode, btnRegister, code,
          phoneNum, pwd, pwd2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

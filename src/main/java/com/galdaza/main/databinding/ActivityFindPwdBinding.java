/*
 * Binds the activity_find_pwd layout and exposes two TextViews and four EditTexts as final fields.
 * The inflate overloads build the tree and pass its root to bind. bind checks each ID in turn and
 * either throws, naming the first missing one, or builds the binding around that root.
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

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFind;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwd2;

  private ActivityFindPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFind,
      @NonNull TextView btnGetCode, @NonNull EditText code, @NonNull EditText phoneNum,
      @NonNull EditText pwd, @NonNull EditText pwd2) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.btnGetCode = btnGetCode;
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
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, used in the error message
    String id;
    // id is reassigned before each lookup, so the break carries the name of the one that failed.
    // For example, a layout that has btn_find and btn_get_code but lacks R.id.code ends with
    // "Missing required view with ID: code".
    missingId: {
      id = "btnFind";
      TextView btnFind = rootView.findViewById(R.id.btn_find);
      if (btnFind == null) {
        break missingId;
      }

      id = "btnGetCode";
      TextView btnGetCode = rootView.findViewById(R.id.btn_get_code);
      if (btnGetCode == null) {
        break missingId;
      }

      id = "code";
      EditText code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      id = "phoneNum";
      EditText phoneNum = rootView.findViewById(R.id.phone_num);
      if (phoneNum == null) {
        break missingId;
      }

      id = "pwd";
      EditText pwd = rootView.findViewById(R.id.pwd);
      if (pwd == null) {
        break missingId;
      }

      id = "pwd2";
      // The field pwd2 maps to the resource R.id.pwd_2, and it is that underscore ID, not the
      // field name, that must exist in the layout.
      EditText pwd2 = rootView.findViewById(R.id.pwd_2);
      if (pwd2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ActivityFindPwdBinding((LinearLayout) rootView, btnFind, btnGetCode, code,
          phoneNum, pwd, pwd2);
    }
    // Only a break reaches this line, so id is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

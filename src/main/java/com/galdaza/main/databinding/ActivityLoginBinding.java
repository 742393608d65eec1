/*
 * Binds the activity_login layout to fifteen final view fields. Its root is a RelativeLayout
 * rather than a LinearLayout. inflate builds the tree and hands it to bind. bind finds each child
 * by resource ID in field-name order and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing field. getRoot returns that same
 * RelativeLayout.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Declared as a RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnTip;

  /**
   * Declared as a plain View, so any view class satisfies this lookup, and only a missing ID can
   * make it fail.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Both editCode and phoneNum are EditTexts. A plain TextView under either ID would fail the cast
   * in bind.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Must be a CheckBox or a subclass of it, because bind casts the lookup result to that type.
   */
  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPrivace;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView appIcon, @NonNull TextView appName,
      @NonNull TextView btnForgetPwd, @NonNull TextView btnGetCode, @NonNull TextView btnLogin,
      @NonNull TextView btnRegister, @NonNull TextView btnTip, @NonNull View divider1,
      @NonNull View divider2, @NonNull EditText editCode, @NonNull LinearLayout llCode,
      @NonNull CheckBox loginCheckbox, @NonNull EditText phoneNum,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPrivace) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.btnForgetPwd = btnForgetPwd;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnTip = btnTip;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editCode = editCode;
    this.llCode = llCode;
    this.loginCheckbox = loginCheckbox;
    this.phoneNum = phoneNum;
    this.recyclerView = recyclerView;
    this.tvPrivace = tvPrivace;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers get the layout type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. parent, when given, is used only to build LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    // Attaching happens before bind, so a failed bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Each failed check breaks out to the throw. appIcon is checked first, so a layout with none
    // of these views reports "appIcon".
    missingId: {
      id = R.id.app_icon;
      RoundedImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        missingId = "appIcon";
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        missingId = "appName";
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = rootView.findViewById(id);
      if (btnForgetPwd == null) {
        missingId = "btnForgetPwd";
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        missingId = "btnGetCode";
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        missingId = "btnLogin";
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        missingId = "btnRegister";
        break missingId;
      }

      id = R.id.btn_tip;
      TextView btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        missingId = "btnTip";
        break missingId;
      }

      // The resource IDs are divider_1 and divider_2, but the field names drop the underscore. A
      // missing divider_1 is therefore reported as "divider1".
      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        missingId = "divider1";
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        missingId = "divider2";
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        missingId = "editCode";
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        missingId = "llCode";
        break missingId;
      }

      id = R.id.login_checkbox;
      CheckBox loginCheckbox = rootView.findViewById(id);
      if (loginCheckbox == null) {
        missingId = "loginCheckbox";
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        missingId = "phoneNum";
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.tv_privace;
      TextView tvPrivace = rootView.findViewById(id);
      if (tvPrivace == null) {
        missingId = "tvPrivace";
        break missingId;
      }

      // The RelativeLayout cast comes after all fifteen lookups. A LinearLayout root would pass
      // every lookup and then throw a ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, appIcon, appName, btnForgetPwd,
          btnGetCode, btnLogin, btnRegister, btnTip, divider1, divider2, editCode, llCode,
          loginCheckbox, phoneNum, recyclerView, tvPrivace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

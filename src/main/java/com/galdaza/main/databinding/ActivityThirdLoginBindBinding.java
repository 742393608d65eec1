/*
 * Wraps the views of R.layout.activity_third_login_bind in one object so callers reach each child
 * through a typed final field instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its top view to bind. bind looks up all sixteen children by id in a fixed order
 * and either returns a fully populated instance or throws. getRoot hands back the top
 * RelativeLayout. Every field is set once in the private constructor, and the object holds no
 * other state.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityThirdLoginBindBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final EditText edCode;

  /**
   * Looked up under edit_code, while edCode uses ed_code, so these are two distinct EditText views
   * and both must exist in the layout.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCodeGroup;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each argument is a live
   * view from the same tree.
   */
  private ActivityThirdLoginBindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView btnBind, @NonNull TextView btnForgetPwd,
      @NonNull TextView btnGetCode, @NonNull TextView btnRegister, @NonNull TextView btnTip,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull EditText edCode,
      @NonNull EditText editCode, @NonNull LinearLayout llCode, @NonNull EditText phoneNum,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCodeGroup) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.btnBind = btnBind;
    this.btnForgetPwd = btnForgetPwd;
    this.btnGetCode = btnGetCode;
    this.btnRegister = btnRegister;
    this.btnTip = btnTip;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.edCode = edCode;
    this.editCode = editCode;
    this.llCode = llCode;
    this.phoneNum = phoneNum;
    this.recyclerView = recyclerView;
    this.rlCodeGroup = rlCodeGroup;
  }

  /**
   * Returns the same object that bind received, so it is the view the inflate methods created or
   * the one a caller passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere;
   * the caller decides where it goes.
   */
  @NonNull
  public static ActivityThirdLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params, and attaching happens through the addView below, so bind always receives the
    // layout's own top view rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_third_login_bind, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a view inflated from this layout whose top view is a RelativeLayout;
   * otherwise the cast in the constructor call throws ClassCastException once all lookups pass.
   */
  @NonNull
  public static ActivityThirdLoginBindBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with missingId set; the block cannot end normally because it ends in a return.
    missing: {
      // Lookups run top to bottom and stop at the first null, so only one view is reported. If
      // both app_icon and ed_code are absent, the message reads Missing required view with ID:
      // appIcon, using the field name, not the resource name.
      ImageView appIcon = rootView.findViewById(R.id.app_icon);
      if (appIcon == null) {
        missingId = "appIcon";
        break missing;
      }

      TextView appName = rootView.findViewById(R.id.app_name);
      if (appName == null) {
        missingId = "appName";
        break missing;
      }

      TextView btnBind = rootView.findViewById(R.id.btn_bind);
      if (btnBind == null) {
        missingId = "btnBind";
        break missing;
      }

      TextView btnForgetPwd = rootView.findViewById(R.id.btn_forget_pwd);
      if (btnForgetPwd == null) {
        missingId = "btnForgetPwd";
        break missing;
      }

      TextView btnGetCode = rootView.findViewById(R.id.btn_get_code);
      if (btnGetCode == null) {
        missingId = "btnGetCode";
        break missing;
      }

      TextView btnRegister = rootView.findViewById(R.id.btn_register);
      if (btnRegister == null) {
        missingId = "btnRegister";
        break missing;
      }

      TextView btnTip = rootView.findViewById(R.id.btn_tip);
      if (btnTip == null) {
        missingId = "btnTip";
        break missing;
      }

      View divider1 = rootView.findViewById(R.id.divider_1);
      if (divider1 == null) {
        missingId = "divider1";
        break missing;
      }

      View divider2 = rootView.findViewById(R.id.divider_2);
      if (divider2 == null) {
        missingId = "divider2";
        break missing;
      }

      View divider3 = rootView.findViewById(R.id.divider_3);
      if (divider3 == null) {
        missingId = "divider3";
        break missing;
      }

      EditText edCode = rootView.findViewById(R.id.ed_code);
      if (edCode == null) {
        missingId = "edCode";
        break missing;
      }

      EditText editCode = rootView.findViewById(R.id.edit_code);
      if (editCode == null) {
        missingId = "editCode";
        break missing;
      }

      LinearLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        missingId = "llCode";
        break missing;
      }

      EditText phoneNum = rootView.findViewById(R.id.phone_num);
      if (phoneNum == null) {
        missingId = "phoneNum";
        break missing;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missing;
      }

      RelativeLayout rlCodeGroup = rootView.findViewById(R.id.rl_code_group);
      if (rlCodeGroup == null) {
        missingId = "rlCodeGroup";
        break missing;
      }

      return new ActivityThirdLoginBindBinding((RelativeLayout) rootView, appIcon, appName, btnBind,
          btnForgetPwd, btnGetCode, btnRegister, btnTip, divider1, divider2, divider3, edCode,
          editCode, llCode, phoneNum, recyclerView, rlCodeGroup);
    }
    // Reached only through a break, so missingId is always assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

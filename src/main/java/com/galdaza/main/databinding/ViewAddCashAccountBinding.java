/*
 * Inflates or wraps the view_add_cash_account layout, rooted in a RelativeLayout, and exposes
 * thirteen children: seven EditTexts, three LinearLayouts, a DrawableTextView, a TextView and a
 * RelativeLayout named root. inflate passes the new tree to bind, which looks up each child in a
 * fixed order and builds the binding only when all thirteen are found. rootView, returned by
 * getRoot, and the public root field are filled by different means: the first is the view passed
 * to bind, the second is found by the ID root.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.DrawableTextView;
import com.galdaza.main.R;

public final class ViewAddCashAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * DrawableTextView comes from the common module; the generic findViewById result is cast to it
   * at assignment in bind, so a plain TextView under btn_choose_type would fail with
   * ClassCastException.
   */
  @NonNull
  public final DrawableTextView btnChooseType;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText inputAliAccount;

  @NonNull
  public final EditText inputAliName;

  @NonNull
  public final EditText inputBankAccount;

  @NonNull
  public final EditText inputBankName;

  @NonNull
  public final EditText inputBankPhone;

  @NonNull
  public final EditText inputBankUserName;

  /**
   * The three LinearLayouts are bound like any other child; bind does not check which EditTexts
   * sit inside which group.
   */
  @NonNull
  public final LinearLayout inputGroup1;

  @NonNull
  public final LinearLayout inputGroup2;

  @NonNull
  public final LinearLayout inputGroup3;

  @NonNull
  public final EditText inputWxAccount;

  /**
   * Distinct from rootView: this is the view carrying ID root, while rootView is whatever view
   * bind received.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Private; only bind calls it, after rejecting every null, so all fourteen stored references are
   * non-null.
   */
  private ViewAddCashAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableTextView btnChooseType, @NonNull TextView btnConfirm,
      @NonNull EditText inputAliAccount, @NonNull EditText inputAliName,
      @NonNull EditText inputBankAccount, @NonNull EditText inputBankName,
      @NonNull EditText inputBankPhone, @NonNull EditText inputBankUserName,
      @NonNull LinearLayout inputGroup1, @NonNull LinearLayout inputGroup2,
      @NonNull LinearLayout inputGroup3, @NonNull EditText inputWxAccount,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.btnChooseType = btnChooseType;
    this.btnConfirm = btnConfirm;
    this.inputAliAccount = inputAliAccount;
    this.inputAliName = inputAliName;
    this.inputBankAccount = inputBankAccount;
    this.inputBankName = inputBankName;
    this.inputBankPhone = inputBankPhone;
    this.inputBankUserName = inputBankUserName;
    this.inputGroup1 = inputGroup1;
    this.inputGroup2 = inputGroup2;
    this.inputGroup3 = inputGroup3;
    this.inputWxAccount = inputWxAccount;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local named root is the inflated top-level view, not the root field; parent only
    // supplies its layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_add_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddCashAccountBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records its field name and breaks out to the throw; success returns from
    // inside the block, so the throw runs only on failure.
    missingId: {
      id = R.id.btn_choose_type;
      DrawableTextView btnChooseType = rootView.findViewById(id);
      if (btnChooseType == null) {
        missingId = "btnChooseType";
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      id = R.id.input_ali_account;
      EditText inputAliAccount = rootView.findViewById(id);
      if (inputAliAccount == null) {
        missingId = "inputAliAccount";
        break missingId;
      }

      id = R.id.input_ali_name;
      EditText inputAliName = rootView.findViewById(id);
      if (inputAliName == null) {
        missingId = "inputAliName";
        break missingId;
      }

      id = R.id.input_bank_account;
      EditText inputBankAccount = rootView.findViewById(id);
      if (inputBankAccount == null) {
        missingId = "inputBankAccount";
        break missingId;
      }

      id = R.id.input_bank_name;
      EditText inputBankName = rootView.findViewById(id);
      if (inputBankName == null) {
        missingId = "inputBankName";
        break missingId;
      }

      // With the bank name found but the phone field absent, bind stops here and throws "Missing
      // required view with ID: inputBankPhone"; later fields are not searched.
      id = R.id.input_bank_phone;
      EditText inputBankPhone = rootView.findViewById(id);
      if (inputBankPhone == null) {
        missingId = "inputBankPhone";
        break missingId;
      }

      id = R.id.input_bank_user_name;
      EditText inputBankUserName = rootView.findViewById(id);
      if (inputBankUserName == null) {
        missingId = "inputBankUserName";
        break missingId;
      }

      id = R.id.input_group_1;
      LinearLayout inputGroup1 = rootView.findViewById(id);
      if (inputGroup1 == null) {
        missingId = "inputGroup1";
        break missingId;
      }

      id = R.id.input_group_2;
      LinearLayout inputGroup2 = rootView.findViewById(id);
      if (inputGroup2 == null) {
        missingId = "inputGroup2";
        break missingId;
      }

      id = R.id.input_group_3;
      LinearLayout inputGroup3 = rootView.findViewById(id);
      if (inputGroup3 == null) {
        missingId = "inputGroup3";
        break missingId;
      }

      id = R.id.input_wx_account;
      EditText inputWxAccount = rootView.findViewById(id);
      if (inputWxAccount == null) {
        missingId = "inputWxAccount";
        break missingId;
      }

      // findViewById also tests rootView itself, so if the top-level RelativeLayout carries this
      // ID, root and rootView refer to the same view.
      id = R.id.root;
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        missingId = "root";
        break missingId;
      }

      // The cast of rootView to RelativeLayout comes after all lookups, so a different root class
      // fails here with ClassCastException.
      return new ViewAddCashAccountBinding((RelativeLayout) rootView, btnChooseType, btnConfirm,
          inputAliAccount, inputAliName, inputBankAccount, inputBankName, inputBankPhone,
          inputBankUserName, inputGroup1, inputGroup2, inputGroup3, inputWxAccount, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

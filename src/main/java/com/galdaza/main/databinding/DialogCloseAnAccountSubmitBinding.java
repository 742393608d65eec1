/*
 * Binds dialog_close_an_account_submit to both a cancel and a submit button, the
 * ivCloseAccountSubmit image, and content and title texts. The two inflate overloads feed bind,
 * which checks five ids in the order the fields are declared and builds the binding once all are
 * present. The private constructor only stores the references. It holds the same image, content
 * and title fields as the login variant, with btnCancel and btnSubmit in place of btnOk. Code that
 * handles both must use the binding that matches the inflated layout.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogCloseAnAccountSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivCloseAccountSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCloseAnAccountSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull ImageView ivCloseAccountSubmit, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivCloseAccountSubmit = ivCloseAccountSubmit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAnAccountSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAnAccountSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means the view joins parent once.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_close_an_account_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAnAccountSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is not found.
    String id;
    missingId: {
      // Example: with btn_cancel present but btn_submit absent, id holds "btnSubmit" at the break,
      // and the message ends with that name.
      id = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = "ivCloseAccountSubmit";
      ImageView ivCloseAccountSubmit = rootView.findViewById(R.id.iv_close_account_submit);
      if (ivCloseAccountSubmit == null) {
        break missingId;
      }

      id = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCloseAnAccountSubmitBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          ivCloseAccountSubmit, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

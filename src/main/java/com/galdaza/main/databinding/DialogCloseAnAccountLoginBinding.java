/*
 * Binds dialog_close_an_account_login to typed fields: an OK button, the ivCloseAccountSubmit
 * image, and content and title texts inside a RelativeLayout root. Inflation goes through the
 * three-argument inflate, which creates the tree without attaching it, adds it to parent only on
 * request, and passes the root to bind. bind resolves each id under that root in field order. It
 * either builds the binding with all four views or throws a NullPointerException naming the first
 * missing one. The id iv_close_account_submit is shared with the submit and success dialogs, so
 * the same field name appears in all three bindings.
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

public final class DialogCloseAnAccountLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivCloseAccountSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCloseAnAccountLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivCloseAccountSubmit, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
  public static DialogCloseAnAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAnAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Passing false keeps the addView below as the one place
    // the view is attached.
    View root = inflater.inflate(R.layout.dialog_close_an_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAnAccountLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is not found.
    String id;
    missingId: {
      id = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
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

      // Reached only when all four views were found. If the root is not a RelativeLayout, the cast
      // throws ClassCastException instead of returning.
      return new DialogCloseAnAccountLoginBinding((RelativeLayout) rootView, btnOk,
          ivCloseAccountSubmit, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

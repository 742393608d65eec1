/*
 * Binds dialog_close_an_account_success to the ivCloseAccountSubmit image plus content, date and
 * title texts in a RelativeLayout root; this dialog has no button fields. Callers inflate through
 * either overload or bind an existing tree. bind returns a fully populated instance or throws, so
 * code holding one can use every field without null checks. getRoot returns the same root that
 * bind received.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogCloseAnAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseAccountSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private DialogCloseAnAccountSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseAccountSubmit, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseAccountSubmit = ivCloseAccountSubmit;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAnAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAnAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. attachToParent decides whether the addView below adds it
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_close_an_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAnAccountSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is not found.
    String id;
    missingId: {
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

      id = "tvDate";
      // tv_date is the only id not shared with the login and submit variants, which otherwise use
      // the same content, title and image ids.
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; otherwise ClassCastException is thrown here, after
      // all lookups have passed.
      return new DialogCloseAnAccountSuccessBinding((RelativeLayout) rootView,
          ivCloseAccountSubmit, tvContent, tvDate, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

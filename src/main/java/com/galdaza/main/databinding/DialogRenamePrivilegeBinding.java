/*
 * Wraps the dialog_rename_privilege layout: a LinearLayout root with cancel and submit buttons and
 * two text views. Inflation through either inflate overload is followed by bind, which finds the
 * four children by id and refuses to build the object if any is absent. Holders keep one instance
 * per inflated dialog view. Its final fields point at the exact views inside that hierarchy, so
 * changes made through them show in the dialog.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogRenamePrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvPrivilegeExpendContent;

  @NonNull
  public final TextView tvPrivilegeExpendHit;

  private DialogRenamePrivilegeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull TextView tvPrivilegeExpendContent,
      @NonNull TextView tvPrivilegeExpendHit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvPrivilegeExpendContent = tvPrivilegeExpendContent;
    this.tvPrivilegeExpendHit = tvPrivilegeExpendHit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenamePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout's own root width and height attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenamePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, while the parent still supplies layout
    // params. Actual attachment happens only through the addView call that follows. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rename_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenamePrivilegeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of this block skips the constructor call and falls through to the throw.
    // Returning from inside the block is the only way to succeed.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
        break missingId;
      }

      // The generic findViewById casts to the declared type. If a view with this id exists but is
      // not a TextView, the failure is a ClassCastException, not the missing-view message.
      id = R.id.tv_privilege_expend_content;
      TextView tvPrivilegeExpendContent = rootView.findViewById(id);
      if (tvPrivilegeExpendContent == null) {
        missingId = "tvPrivilegeExpendContent";
        break missingId;
      }

      id = R.id.tv_privilege_expend_hit;
      TextView tvPrivilegeExpendHit = rootView.findViewById(id);
      if (tvPrivilegeExpendHit == null) {
        missingId = "tvPrivilegeExpendHit";
        break missingId;
      }

      // Reached only after all four lookups returned non-null views. The root cast fails unless
      // the layout's top element is a LinearLayout.
      return new DialogRenamePrivilegeBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          tvPrivilegeExpendContent, tvPrivilegeExpendHit);
    }
    // For example, a layout with btn_cancel and btn_submit but no tv_privilege_expend_content
    // reports tvPrivilegeExpendContent. The fourth id is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

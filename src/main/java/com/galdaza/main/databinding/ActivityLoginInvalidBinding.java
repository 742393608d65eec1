/*
 * Binds the activity_login_invalid layout, whose root is a LinearLayout, to four TextViews. bind
 * looks up btn_cancel, btn_confirm, content and title in that order. It returns a binding only
 * when all four are found, and otherwise throws a NullPointerException naming the first absent
 * field. ActivityLoginMultipleBinding uses the same four IDs and field names for a different
 * layout.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityLoginInvalidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Stores the four views without checks. Only bind calls this constructor, and only after every
   * view has been found.
   */
  private ActivityLoginInvalidBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. parent, if given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_login_invalid, parent, false);
    // Attaching needs a non-null parent, or addView throws. It happens before bind, so a failed
    // bind leaves the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInvalidBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // btnCancel is checked first, so a layout lacking every view reports "btnCancel". A layout
      // lacking only title reports "title".
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The root must be a LinearLayout. This is checked only after all four lookups succeed.
      return new ActivityLoginInvalidBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          content, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_dress_up_explain layout, whose LinearLayout root holds one required child: an
 * ImageView found by the ID dialog_dress_up_explain_close. inflate produces the tree, and bind
 * checks for that single view, throwing if it is absent.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class DialogDressUpExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogDressUpExplainClose;

  private DialogDressUpExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogDressUpExplainClose) {
    this.rootView = rootView;
    this.dialogDressUpExplainClose = dialogDressUpExplainClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDressUpExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDressUpExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is attached by addView when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dress_up_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDressUpExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "dialogDressUpExplainClose";
      // With a single lookup, missingId can only be "dialogDressUpExplainClose" whenever the throw
      // below runs.
      ImageView dialogDressUpExplainClose = rootView.findViewById(R.id.dialog_dress_up_explain_close);
      if (dialogDressUpExplainClose == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogDressUpExplainBinding((LinearLayout) rootView, dialogDressUpExplainClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

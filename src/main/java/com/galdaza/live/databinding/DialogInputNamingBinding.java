/*
 * Gives typed access to the four views of the dialog_input_naming layout: a banner, an edit box, a
 * name text and a send image. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks each view up by ID and returns one holder whose fields never change, or throws naming
 * the first view it could not find.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.AnimatBanner;

public final class DialogInputNamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatBanner dialogInputBanner;

  @NonNull
  public final EditText dialogInputEdit;

  @NonNull
  public final TextView dialogInputName;

  @NonNull
  public final ImageView dialogInputSend;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null.
   */
  private DialogInputNamingBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatBanner dialogInputBanner, @NonNull EditText dialogInputEdit,
      @NonNull TextView dialogInputName, @NonNull ImageView dialogInputSend) {
    this.rootView = rootView;
    this.dialogInputBanner = dialogInputBanner;
    this.dialogInputEdit = dialogInputEdit;
    this.dialogInputName = dialogInputName;
    this.dialogInputSend = dialogInputSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent, and bind would then search from it instead of this layout.
    View root = inflater.inflate(R.layout.dialog_input_naming, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNamingBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Each name is stored before its lookup so a break leaves the failing view's field name; if
    // dialog_input_edit is absent, the message ends with dialogInputEdit.
    missingId: {
      missingId = "dialogInputBanner";
      AnimatBanner dialogInputBanner = rootView.findViewById(R.id.dialog_input_banner);
      if (dialogInputBanner == null) {
        break missingId;
      }

      missingId = "dialogInputEdit";
      EditText dialogInputEdit = rootView.findViewById(R.id.dialog_input_edit);
      if (dialogInputEdit == null) {
        break missingId;
      }

      missingId = "dialogInputName";
      TextView dialogInputName = rootView.findViewById(R.id.dialog_input_name);
      if (dialogInputName == null) {
        break missingId;
      }

      missingId = "dialogInputSend";
      ImageView dialogInputSend = rootView.findViewById(R.id.dialog_input_send);
      if (dialogInputSend == null) {
        break missingId;
      }

      return new DialogInputNamingBinding((LinearLayout) rootView, dialogInputBanner,
          dialogInputEdit, dialogInputName, dialogInputSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

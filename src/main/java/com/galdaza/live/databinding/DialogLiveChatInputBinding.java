/*
 * Gives typed access to the dialog_live_chat_input layout's MyRadioButton send control and
 * EditText field under a LinearLayout root. inflate creates the tree and bind finds both children
 * by ID, returning a holder or throwing for the first missing one.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.MyRadioButton;
import com.galdaza.live.R;

public final class DialogLiveChatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRadioButton btnSend;

  @NonNull
  public final EditText input;

  private DialogLiveChatInputBinding(@NonNull LinearLayout rootView,
      @NonNull MyRadioButton btnSend, @NonNull EditText input) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_chat_input, parent, false);
    // addView is called on parent directly, so a null parent with attachToParent true fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChatInputBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // missingId is set before each lookup; if btn_send is found but input is not, the message ends
    // with input.
    missingId: {
      missingId = "btnSend";
      // findViewById is generic, so if the view with ID btn_send is not a MyRadioButton, the
      // implicit cast on assignment throws ClassCastException.
      MyRadioButton btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "input";
      EditText input = rootView.findViewById(R.id.input);
      if (input == null) {
        break missingId;
      }

      return new DialogLiveChatInputBinding((LinearLayout) rootView, btnSend, input);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

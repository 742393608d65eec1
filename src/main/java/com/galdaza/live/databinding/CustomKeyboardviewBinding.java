/*
 * Binds the custom_keyboardview layout, with a LinearLayout root, to an edit field, a confirm text
 * view and a CustomNumKeyView. inflate delegates to bind, which finds the three views in that
 * order. bind builds the instance only when all three are present.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.CustomNumKeyView;

@SuppressWarnings("deprecation")
public final class CustomKeyboardviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout, so the layout root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView keyboardConfirm;

  @NonNull
  public final CustomNumKeyView keyboardview;

  private CustomKeyboardviewBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
      @NonNull TextView keyboardConfirm, @NonNull CustomNumKeyView keyboardview) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.keyboardConfirm = keyboardConfirm;
    this.keyboardview = keyboardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomKeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomKeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the view returned is this layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.custom_keyboardview, parent, false);
    // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomKeyboardviewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing names the error.
    int id;
    // Tracks the current lookup's field name. If edittext is found but keyboard_confirm is not,
    // the message ends in keyboardConfirm.
    String missingId;
    // A failed lookup breaks out here, skipping the return and reaching the throw.
    missingId: {
      id = R.id.edittext;
      missingId = "edittext";
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.keyboard_confirm;
      missingId = "keyboardConfirm";
      TextView keyboardConfirm = rootView.findViewById(id);
      if (keyboardConfirm == null) {
        break missingId;
      }

      id = R.id.keyboardview;
      missingId = "keyboardview";
      CustomNumKeyView keyboardview = rootView.findViewById(id);
      if (keyboardview == null) {
        break missingId;
      }

      // Runs only when all three views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new CustomKeyboardviewBinding((LinearLayout) rootView, edittext, keyboardConfirm,
          keyboardview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

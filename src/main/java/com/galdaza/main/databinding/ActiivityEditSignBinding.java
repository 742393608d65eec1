/*
 * Holds typed references to the children of the actiivity_edit_sign layout: a back image, a save
 * text, a count text, an edit field and a title text. The root is a LinearLayout. A caller either
 * passes a LayoutInflater to inflate, which builds the layout and hands its root to bind, or calls
 * bind on a view it already has. bind looks up each child once and stores it in a final field. If
 * an id is absent, bind throws rather than return a partial binding.
 */
package com.galdaza.main.databinding;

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

import com.galdaza.main.R;

public final class ActiivityEditSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText edit;

  @NonNull
	public final TextView titleView;

  private ActiivityEditSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSave, @NonNull TextView count, @NonNull EditText edit,@NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.count = count;
    this.edit = edit;
	  this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivityEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent supply only layout parameters, and
    // the root is then added by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.actiivity_edit_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivityEditSignBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step writes its field name into missingId before the lookup and breaks out of the
    // labelled block on null. The exception therefore names the first absent view in this order:
    // if both count and edit are missing, it reports count.
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnSave";
      TextView btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "count";
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      missingId = "edit";
      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }
	    missingId = "titleView";
	    TextView titleView = rootView.findViewById(R.id.titleView);
	    if (titleView == null) {
		    break missingId;
	    }

      // The cast expects the layout's outer view to be a LinearLayout, and any other root type
      // fails here with ClassCastException.
      return new ActiivityEditSignBinding((LinearLayout) rootView, btnBack, btnSave, count, edit,titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

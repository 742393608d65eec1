/*
 * Binds the dialog_wheat_mannger layout, whose only looked-up view is a FrameLayout with ID
 * container. inflate creates the tree and passes it to bind. bind fails with a
 * NullPointerException naming container when that ID is absent.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class DialogWheatManngerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  private DialogWheatManngerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheatManngerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheatManngerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_wheat_mannger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheatManngerBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = "container";
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new DialogWheatManngerBinding((LinearLayout) rootView, container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

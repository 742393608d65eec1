/*
 * Binds the item_chat_angle layout, which exposes no child views, only its root LinearLayout;
 * inflate creates the view and bind wraps it.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemChatAngleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChatAngleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAngleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added below only when asked, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_chat_angle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAngleBinding bind(@NonNull View rootView) {
    // bind has no lookups that would fail on null, so it checks the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatAngleBinding((LinearLayout) rootView);
  }
}

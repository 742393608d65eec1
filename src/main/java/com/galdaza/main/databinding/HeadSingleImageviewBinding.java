/*
 * Binds the head_single_imageview layout, a FrameLayout root that holds one DrawableTextView found
 * under draw_text_view. inflate builds the tree and calls bind, which either finds that view or
 * throws, so an instance always holds a non-null drawTextView.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.DrawableTextView;
import com.galdaza.main.R;

public final class HeadSingleImageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawableTextView drawTextView;

  private HeadSingleImageviewBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableTextView drawTextView) {
    this.rootView = rootView;
    this.drawTextView = drawTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSingleImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSingleImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters; addView attaches the root
    // afterwards when requested, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.head_single_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSingleImageviewBinding bind(@NonNull View rootView) {
    DrawableTextView drawTextView = rootView.findViewById(R.id.draw_text_view);
    if (drawTextView == null) {
      // The name in the message is the field name, not the resource id, so a missing
      // draw_text_view shows up as "drawTextView".
      throw new NullPointerException("Missing required view with ID: ".concat("drawTextView"));
    }

    // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
    return new HeadSingleImageviewBinding((FrameLayout) rootView, drawTextView);
  }
}

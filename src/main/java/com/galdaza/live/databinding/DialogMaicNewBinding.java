/*
 * Binds the dialog_maic_new layout, whose LinearLayout root holds one required ViewPager found by
 * the ID viewPager. It follows the same inflate-then-bind path as the other bindings, and bind
 * throws a NullPointerException naming viewPager if that view is absent.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.live.R;

public final class DialogMaicNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private DialogMaicNewBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sizes the root for that container without attaching it;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_maic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaicNewBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingName;
    missingId: {
      id = R.id.viewPager;
      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when the ViewPager was found; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new DialogMaicNewBinding((LinearLayout) rootView, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

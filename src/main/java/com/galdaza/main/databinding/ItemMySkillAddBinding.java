/*
 * Wraps the item_my_skill_add layout, whose root is a FrameLayout with no children that need
 * binding, so the holder keeps only the root. inflate creates the tree and passes it to bind,
 * which only checks for null and casts.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemMySkillAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMySkillAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySkillAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySkillAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.item_my_skill_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySkillAddBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, and casting null succeeds in Java, so this check
    // is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMySkillAddBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the item_all_skill layout, whose root is a CheckBox, and keeps the CheckBox found under
 * the checkbox id. There is a single lookup, so bind checks it inline and throws if it is absent.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemAllSkillBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * findViewById also tests the view it starts on, so if the root CheckBox has the checkbox id,
   * this field and getRoot refer to the same view.
   */
  @NonNull
  public final CheckBox checkbox;

  private ItemAllSkillBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters; the root is attached by addView below when
    // asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSkillBinding bind(@NonNull View rootView) {
    CheckBox checkbox = rootView.findViewById(R.id.checkbox);
    if (checkbox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("checkbox"));
    }

    // The cast requires the root to be a CheckBox and throws ClassCastException otherwise.
    return new ItemAllSkillBinding((CheckBox) rootView, checkbox);
  }
}

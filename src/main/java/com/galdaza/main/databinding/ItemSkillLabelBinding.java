/*
 * Wraps the item_skill_label layout, whose root is a single TextView, so there are no child
 * lookups and getRoot returns that TextView directly.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemSkillLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSkillLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView attaches by hand and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_skill_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillLabelBinding bind(@NonNull View rootView) {
    // No id search happens here; the only checks are this null test and the TextView cast below,
    // which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSkillLabelBinding((TextView) rootView);
  }
}

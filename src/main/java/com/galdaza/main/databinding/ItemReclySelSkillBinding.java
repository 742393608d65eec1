/*
 * Binds the item_recly_sel_skill layout, whose root is a single CheckBox, to a holder that exposes
 * that root and a check field found by id. A CheckBox has no children, so findViewById can only
 * return the root itself. On success, check and getRoot() are therefore the same view.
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

public final class ItemReclySelSkillBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox check;

  private ItemReclySelSkillBinding(@NonNull CheckBox rootView, @NonNull CheckBox check) {
    this.rootView = rootView;
    this.check = check;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclySelSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclySelSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recly_sel_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclySelSkillBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; a null result throws at once with the field
    // name "check".
    CheckBox check = rootView.findViewById(R.id.check);
    if (check == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("check"));
    }

    return new ItemReclySelSkillBinding((CheckBox) rootView, check);
  }
}

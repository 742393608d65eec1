/*
 * Binds the head_all_skill layout, whose root is a single TextView, and exposes the view found
 * under tv_tile. Because there is only one lookup, bind tests it directly rather than using the
 * labelled block that the multi-view bindings use.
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

public final class HeadAllSkillBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * findViewById also matches the view it is called on, so when the root TextView carries the
   * tv_tile id, tvTile and getRoot are the same view.
   */
  @NonNull
  public final TextView tvTile;

  private HeadAllSkillBinding(@NonNull TextView rootView, @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAllSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAllSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is left to the addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.head_all_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAllSkillBinding bind(@NonNull View rootView) {
    TextView tvTile = rootView.findViewById(R.id.tv_tile);
    if (tvTile == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTile"));
    }

    // The cast assumes the layout root is a TextView and throws ClassCastException otherwise.
    return new HeadAllSkillBinding((TextView) rootView, tvTile);
  }
}

/*
 * Wraps the item_game_comment_tag layout, whose root is itself a TagGroup with no child
 * references, so bind only checks for null and casts.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;
import com.galdaza.main.custom.TagGroup;

public final class ItemGameCommentTagBinding implements ViewBinding {
  @NonNull
  private final TagGroup rootView;

  private ItemGameCommentTagBinding(@NonNull TagGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_game_comment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommentTagBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView rather than failing later. A
    // root of any other type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGameCommentTagBinding((TagGroup) rootView);
  }
}

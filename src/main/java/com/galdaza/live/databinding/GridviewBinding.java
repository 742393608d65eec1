/*
 * Wraps the gridview layout, whose root is itself a MyGridView. There are no child views to look
 * up, so bind only checks and casts the root.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.MyGridView;
import com.galdaza.live.R;

public final class GridviewBinding implements ViewBinding {
  @NonNull
  private final MyGridView rootView;

  private GridviewBinding(@NonNull MyGridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the grid itself, not parent; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named rootView before the cast, since a cast
    // alone lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GridviewBinding((MyGridView) rootView);
  }
}

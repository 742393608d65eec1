/*
 * Binds the view_recycler_view layout, whose root is a RecyclerView, to a single typed field.
 * Because there is only one lookup, bind checks it directly instead of using a labeled block.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ViewRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerViewBinding bind(@NonNull View rootView) {
    // findViewById checks rootView itself before its descendants, so if the root carries the
    // mRecyclerView id, both fields refer to the same RecyclerView object.
    RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(R.id.mRecyclerView);
    if (mRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("mRecyclerView"));
    }

    // If the layout's top element is not a RecyclerView, casting rootView throws
    // ClassCastException.
    return new ViewRecyclerViewBinding((RecyclerView) rootView, mRecyclerView);
  }
}

/*
 * Binds a layout whose root is itself a RecyclerView and exposes a RecyclerView found in it by id.
 * inflate creates the tree, attaches it if asked, and calls bind, which does the single lookup and
 * throws when it fails.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ViewUserHomeProfileBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * findViewById also checks the view it is called on, so if the root carries this id, this field
   * refers to the same object as rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ViewUserHomeProfileBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.view_user_home_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeProfileBinding bind(@NonNull View rootView) {
    // Field name of the view looked up last; reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast means the layout must have a RecyclerView at the top; a root of any other
      // type throws ClassCastException.
      return new ViewUserHomeProfileBinding((RecyclerView) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a FrameLayout root to an ImageView, a RelativeLayout and a RecyclerView.
 * Both inflate overloads run through bind. bind checks the three ids in order and builds an
 * instance holding fixed references only when all are found, so callers can use every field
 * without null checks.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ViewRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewRecyclerviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTop,
      @NonNull RelativeLayout llNoData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attaching happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.view_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewBinding bind(@NonNull View rootView) {
    // Field name of the view looked up last; reported when that view is missing.
    String missingId;
    // Each failed lookup breaks to the throw. For example, if iv_top and ll_no_data resolve but
    // recyclerView does not, the exception message ends in recyclerView.
    missingId: {
      missingId = "ivTop";
      ImageView ivTop = (ImageView) rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "llNoData";
      RelativeLayout llNoData = (RelativeLayout) rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The same id name is used by ViewUserHomeProfileBinding. Each bind searches only the tree
      // it is given, so the shared name does not make the two bindings pick up each other's views.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout for this cast to succeed.
      return new ViewRecyclerviewBinding((FrameLayout) rootView, ivTop, llNoData, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the view_game_comment layout, whose root is a CommonRefreshView.
 * Callers either inflate, which builds the tree and hands it to bind, or call bind on a tree they
 * already have. bind looks up refreshView and throws at once if it is absent.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.main.R;

public final class ViewGameCommentBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewGameCommentBinding(@NonNull CommonRefreshView rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CommonRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked. A true flag with a null parent
    // therefore ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_game_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameCommentBinding bind(@NonNull View rootView) {
    // findViewById also tests the root itself, so this lookup returns the root when the root
    // carries the refreshView ID.
    CommonRefreshView refreshView = rootView.findViewById(R.id.refreshView);
    if (refreshView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("refreshView"));
    }

    return new ViewGameCommentBinding((CommonRefreshView) rootView, refreshView);
  }
}

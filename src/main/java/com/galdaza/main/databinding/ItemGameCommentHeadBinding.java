/*
 * Binds the item_game_comment_head layout, a LinearLayout root holding one required LinearLayout
 * child looked up by the tag_container id. Both inflate overloads funnel into bind, which either
 * returns a binding with both references set or throws.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemGameCommentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagContainer;

  private ItemGameCommentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape the layout parameters.
    // Because the view is added afterwards, parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommentHeadBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tagContainer";
      LinearLayout tagContainer = (LinearLayout) rootView.findViewById(R.id.tag_container);
      if (tagContainer == null) {
        break missingId;
      }

      return new ItemGameCommentHeadBinding((LinearLayout) rootView, tagContainer);
    }
    // Reached only through a break, so the message reads "Missing required view with ID:
    // tagContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

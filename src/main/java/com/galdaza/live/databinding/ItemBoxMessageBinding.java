/*
 * Wraps the item_box_message layout: its root RelativeLayout and the MyListView inside it. Both
 * inflate overloads end in bind, which looks the list view up once and keeps it in a final field,
 * so callers read it without repeated lookups.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.MyListView;

public final class ItemBoxMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyListView itemBoxMylistview;

  private ItemBoxMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MyListView itemBoxMylistview) {
    this.rootView = rootView;
    this.itemBoxMylistview = itemBoxMylistview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_box_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with missingId holding its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_box_mylistview;
      missingId = "itemBoxMylistview";
      MyListView itemBoxMylistview = rootView.findViewById(id);
      if (itemBoxMylistview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemBoxMessageBinding((RelativeLayout) rootView, itemBoxMylistview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

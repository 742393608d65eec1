package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.MyListView;

/**
 * Handle to the single MyListView in R.layout.item_mylistview. getRoot returns the enclosing
 * LinearLayout.
 */
public final class ItemMylistviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView itemListview;

  private ItemMylistviewBinding(@NonNull LinearLayout rootView, @NonNull MyListView itemListview) {
    this.rootView = rootView;
    this.itemListview = itemListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout for this view binding.
   *
   * @param inflater The inflater to use to inflate the layout file. This must not
   *     be `null`.
   * @param parent The root view into which the inflated layout will be added. If
   *     `null`, the layout will not be added to any view hierarchy.
   * @param attachToParent `true` to add the inflated layout to `parent`, or `false`
   *     to return the layout but not add it to anywhere.
   * @return The inflated layout.
   */
  @NonNull
  public static ItemMylistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. Attachment is left to the
    // addView below.
    View rootView = inflater.inflate(R.layout.item_mylistview, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflates the layout for this view binding.
   *
   * @param inflater The inflater to use to inflate the layout file. This must not
   *     be `null`.
   * @return The inflated layout.
   */
  @NonNull
  public static ItemMylistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the specified root view to a new view binding.
   *
   * @param rootView The root view for this view binding. This must not be `null`.
   * @return A new view binding for this view.
   */
  @NonNull
  public static ItemMylistviewBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block. A missing id is reported directly as
    // "itemListview".
    MyListView itemListview = (MyListView) rootView.findViewById(R.id.item_listview);
    if (itemListview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemListview"));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemMylistviewBinding((LinearLayout) rootView, itemListview);
  }
}

/*
 * Binds the view_love_show layout, whose root is a LinearLayout, to five typed child fields.
 * inflate builds the tree, and bind finds each child by id in field order before calling the
 * private constructor. Every field is non-null once an instance exists, because bind throws a
 * NullPointerException naming the first absent field instead of returning.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewLoveShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewLoveShowLeftIcon;

  @NonNull
  public final RelativeLayout viewLoveShowLeftIconParent;

  @NonNull
  public final TextView viewLoveShowLeftName;

  @NonNull
  public final ImageView viewLoveShowRightIcon;

  @NonNull
  public final TextView viewLoveShowRightName;

  /**
   * Only bind calls this constructor. The two ImageView and two TextView arguments are positional,
   * so their order in bind's call alone decides which view lands in which field.
   */
  private ViewLoveShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewLoveShowLeftIcon,
      @NonNull RelativeLayout viewLoveShowLeftIconParent,
      @NonNull TextView viewLoveShowLeftName, @NonNull ImageView viewLoveShowRightIcon,
      @NonNull TextView viewLoveShowRightName) {
    this.rootView = rootView;
    this.viewLoveShowLeftIcon = viewLoveShowLeftIcon;
    this.viewLoveShowLeftIconParent = viewLoveShowLeftIconParent;
    this.viewLoveShowLeftName = viewLoveShowLeftName;
    this.viewLoveShowRightIcon = viewLoveShowRightIcon;
    this.viewLoveShowRightName = viewLoveShowRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the LinearLayout root rather
    // than parent, and bind gets the tree it needs. The addView call below does the attaching, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_love_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoveShowBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // break missingId leaves this block for the throw below; the return inside is the only other
    // way out.
    missingId: {
      missingId = "viewLoveShowLeftIcon";
      ImageView viewLoveShowLeftIcon = (ImageView) rootView.findViewById(R.id.view_love_show_left_icon);
      if (viewLoveShowLeftIcon == null) {
        break missingId;
      }

      missingId = "viewLoveShowLeftIconParent";
      // A view under this id that is not a RelativeLayout fails here with ClassCastException
      // rather than with the named error.
      RelativeLayout viewLoveShowLeftIconParent = (RelativeLayout) rootView.findViewById(R.id.view_love_show_left_icon_parent);
      if (viewLoveShowLeftIconParent == null) {
        break missingId;
      }

      missingId = "viewLoveShowLeftName";
      TextView viewLoveShowLeftName = (TextView) rootView.findViewById(R.id.view_love_show_left_name);
      if (viewLoveShowLeftName == null) {
        break missingId;
      }

      missingId = "viewLoveShowRightIcon";
      ImageView viewLoveShowRightIcon = (ImageView) rootView.findViewById(R.id.view_love_show_right_icon);
      if (viewLoveShowRightIcon == null) {
        break missingId;
      }

      missingId = "viewLoveShowRightName";
      TextView viewLoveShowRightName = (TextView) rootView.findViewById(R.id.view_love_show_right_name);
      if (viewLoveShowRightName == null) {
        break missingId;
      }

      // This point is reached only after all five lookups succeed. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ViewLoveShowBinding((LinearLayout) rootView, viewLoveShowLeftIcon,
          viewLoveShowLeftIconParent, viewLoveShowLeftName, viewLoveShowRightIcon,
          viewLoveShowRightName);
    }
    // For example, a tree lacking view_love_show_right_name gives "Missing required view with ID:
    // viewLoveShowRightName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the viewholder_gang_up_list layout, whose root is a RecyclerView, and binds the single
 * RecyclerView found under viewholder_gang_up_recyler. Both inflate overloads hand the inflated
 * root to bind, which throws if that view is absent.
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

public final class ViewholderGangUpListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView viewholderGangUpRecyler;

  private ViewholderGangUpListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView viewholderGangUpRecyler) {
    this.rootView = rootView;
    this.viewholderGangUpRecyler = viewholderGangUpRecyler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGangUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGangUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_gang_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGangUpListBinding bind(@NonNull View rootView) {
    // With a single view to find there is no labelled block, and the field name goes straight into
    // the exception message.
    RecyclerView viewholderGangUpRecyler =
        (RecyclerView) rootView.findViewById(R.id.viewholder_gang_up_recyler);
    if (viewholderGangUpRecyler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewholderGangUpRecyler"));
    }
    // The root must be a RecyclerView for this cast to succeed, and getRoot hands it back with
    // that type.
    return new ViewholderGangUpListBinding((RecyclerView) rootView, viewholderGangUpRecyler);
  }
}

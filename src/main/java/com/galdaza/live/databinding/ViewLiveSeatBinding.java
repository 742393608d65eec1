/*
 * Binds the view_live_seat layout, whose root is a RecyclerView, and looks up one further
 * RecyclerView by id. bind builds the object when that lookup succeeds and otherwise throws a
 * NullPointerException naming reclyLiveAnthor.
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

public final class ViewLiveSeatBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView reclyLiveAnthor;

  private ViewLiveSeatBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView reclyLiveAnthor) {
    // findViewById also tests the root's own id, so this field and the root can be the same view
    // when the root carries recly_live_anthor.
    this.rootView = rootView;
    this.reclyLiveAnthor = reclyLiveAnthor;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the root rather than parent; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_live_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSeatBinding bind(@NonNull View rootView) {
    // With only one view to check, a direct throw replaces the labeled block the other bind
    // methods use.
    RecyclerView reclyLiveAnthor = (RecyclerView) rootView.findViewById(R.id.recly_live_anthor);
    if (reclyLiveAnthor == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("reclyLiveAnthor"));
    }

    // The cast requires the inflated root itself to be a RecyclerView.
    return new ViewLiveSeatBinding((RecyclerView) rootView, reclyLiveAnthor);
  }
}

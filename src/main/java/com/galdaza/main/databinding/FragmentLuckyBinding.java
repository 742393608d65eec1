/*
 * Binds the fragment_lucky layout, a LinearLayout root holding an empty-state text view and a
 * ListView. Either inflate overload builds the hierarchy and passes its root to bind. bind looks
 * up both children and constructs the binding only if both exist.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class FragmentLuckyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentLuckyEmpty;

  @NonNull
  public final ListView fragmentLuckyListview;

  private FragmentLuckyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentLuckyEmpty, @NonNull ListView fragmentLuckyListview) {
    this.rootView = rootView;
    this.fragmentLuckyEmpty = fragmentLuckyEmpty;
    this.fragmentLuckyListview = fragmentLuckyListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so no container layout params are applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and the parent only supplies layout params. The
    // following addView attaches the root when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Only two lookups are made. The first one that returns null sets missingId and leaves the
    // block for the throw.
    missingId: {
      id = R.id.fragment_lucky_empty;
      TextView fragmentLuckyEmpty = rootView.findViewById(id);
      if (fragmentLuckyEmpty == null) {
        missingId = "fragmentLuckyEmpty";
        break missingId;
      }

      id = R.id.fragment_lucky_listview;
      ListView fragmentLuckyListview = rootView.findViewById(id);
      if (fragmentLuckyListview == null) {
        missingId = "fragmentLuckyListview";
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type fails here with a
      // ClassCastException.
      return new FragmentLuckyBinding((LinearLayout) rootView, fragmentLuckyEmpty,
          fragmentLuckyListview);
    }
    // If the empty text view is missing, the message ends in fragmentLuckyEmpty, whether or not
    // the ListView exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

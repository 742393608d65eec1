/*
 * Binds the fragment_copper_view layout, a LinearLayout root holding a single GridView, into one
 * typed object. inflate builds the tree and passes it to bind, which rejects any tree lacking the
 * fragment_box_gridView child.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class FragmentCopperViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView fragmentBoxGridView;

  private FragmentCopperViewBinding(@NonNull LinearLayout rootView,
      @NonNull GridView fragmentBoxGridView) {
    this.rootView = rootView;
    this.fragmentBoxGridView = fragmentBoxGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopperViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached. The caller must add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned, and the optional parent only shapes
    // its layout params. Attaching happens below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_copper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopperViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can tell which view is missing.
    String missingId;
    // With a single lookup, any failure reports "fragmentBoxGridView", the field name rather than
    // the resource name.
    missingId: {
      missingId = "fragmentBoxGridView";
      GridView fragmentBoxGridView = rootView.findViewById(R.id.fragment_box_gridView);
      if (fragmentBoxGridView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentCopperViewBinding((LinearLayout) rootView, fragmentBoxGridView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes a single RecyclerView found
 * in it by id. Both inflate overloads end in bind. bind looks the child up, throws when it is
 * absent, and is the only caller of the private constructor, so every instance holds non-null
 * views.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ViewPartyRevisionHomeLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvParty;

  private ViewPartyRevisionHomeLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvParty) {
    this.rootView = rootView;
    this.rvParty = rvParty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyRevisionHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyRevisionHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it can supply layout params for the root
    // without the inflater adding it. The addView below does the attaching, and a null parent with
    // attachToParent set to true throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_party_revision_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartyRevisionHomeLiveBinding bind(@NonNull View rootView) {
    // Field name of the view looked up last; reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "rvParty";
      RecyclerView rvParty = (RecyclerView) rootView.findViewById(R.id.rv_party);
      if (rvParty == null) {
        break missingId;
      }

      // The cast requires the given view itself to be a LinearLayout; any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ViewPartyRevisionHomeLiveBinding((LinearLayout) rootView, rvParty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

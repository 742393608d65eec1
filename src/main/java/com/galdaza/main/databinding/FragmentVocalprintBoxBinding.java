/*
 * Binds the fragment_vocalprint_box layout, whose root is a SmartRefreshLayout, to typed fields
 * for a grid, a refresh layout and a scroll view. inflate creates the tree and defers to bind,
 * which resolves the ids in a fixed order and stops at the first one missing, so a constructed
 * binding never holds a null view.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.common.MyGridView;
import com.galdaza.main.R;

public final class FragmentVocalprintBoxBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MyGridView vocalGridview;

  /**
   * findViewById also tests the view it is called on, so if the root SmartRefreshLayout carries
   * the vocal_refresh id, this field and getRoot return the same object.
   */
  @NonNull
  public final SmartRefreshLayout vocalRefresh;

  @NonNull
  public final ScrollView vocalScrollview;

  private FragmentVocalprintBoxBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MyGridView vocalGridview, @NonNull SmartRefreshLayout vocalRefresh,
      @NonNull ScrollView vocalScrollview) {
    this.rootView = rootView;
    this.vocalGridview = vocalGridview;
    this.vocalRefresh = vocalRefresh;
    this.vocalScrollview = vocalScrollview;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalprintBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalprintBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens through addView below,
    // so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_vocalprint_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalprintBoxBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one breaks out to the error.
    String missingId;
    missingId: {
      missingId = "vocalGridview";
      MyGridView vocalGridview = rootView.findViewById(R.id.vocal_gridview);
      if (vocalGridview == null) {
        break missingId;
      }

      missingId = "vocalRefresh";
      SmartRefreshLayout vocalRefresh = rootView.findViewById(R.id.vocal_refresh);
      if (vocalRefresh == null) {
        break missingId;
      }

      missingId = "vocalScrollview";
      ScrollView vocalScrollview = rootView.findViewById(R.id.vocal_scrollview);
      if (vocalScrollview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SmartRefreshLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentVocalprintBoxBinding((SmartRefreshLayout) rootView, vocalGridview,
          vocalRefresh, vocalScrollview);
    }
    // Lookups run grid, refresh, scroll, so with both the grid and the scroll view absent the
    // message names only vocalGridview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

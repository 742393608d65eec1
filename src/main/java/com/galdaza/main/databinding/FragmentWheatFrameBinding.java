/*
 * Connects the fragment_wheat_frame layout to typed fields: a grid, a refresh layout and a scroll
 * view under a SmartRefreshLayout root. Callers go through inflate, which builds the tree and
 * calls bind; bind looks up the three ids one after another and throws with the first missing
 * name, so any instance it returns has all its views.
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

public final class FragmentWheatFrameBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MyGridView wheatFrameGridview;

  /**
   * Because findViewById also checks the view it starts from, this field may be the root itself
   * when the root SmartRefreshLayout has the wheat_frame_refresh id.
   */
  @NonNull
  public final SmartRefreshLayout wheatFrameRefresh;

  @NonNull
  public final ScrollView wheatFrameScrollview;

  private FragmentWheatFrameBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MyGridView wheatFrameGridview, @NonNull SmartRefreshLayout wheatFrameRefresh,
      @NonNull ScrollView wheatFrameScrollview) {
    this.rootView = rootView;
    this.wheatFrameGridview = wheatFrameGridview;
    this.wheatFrameRefresh = wheatFrameRefresh;
    this.wheatFrameScrollview = wheatFrameScrollview;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheatFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheatFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout parameters without attaching; the
    // explicit addView then attaches only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_wheat_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheatFrameBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one breaks out to the error.
    String missingId;
    // missingId is set before each lookup, so a break out of this block carries the name of the
    // view that was just not found.
    missingId: {
      missingId = "wheatFrameGridview";
      MyGridView wheatFrameGridview = rootView.findViewById(R.id.wheat_frame_gridview);
      if (wheatFrameGridview == null) {
        break missingId;
      }

      missingId = "wheatFrameRefresh";
      SmartRefreshLayout wheatFrameRefresh = rootView.findViewById(R.id.wheat_frame_refresh);
      if (wheatFrameRefresh == null) {
        break missingId;
      }

      missingId = "wheatFrameScrollview";
      ScrollView wheatFrameScrollview = rootView.findViewById(R.id.wheat_frame_scrollview);
      if (wheatFrameScrollview == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new FragmentWheatFrameBinding((SmartRefreshLayout) rootView, wheatFrameGridview,
          wheatFrameRefresh, wheatFrameScrollview);
    }
    // With wheat_frame_refresh alone missing, the grid lookup passes, missingId becomes
    // "wheatFrameRefresh", and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the five views of the view_live_fleet_game layout, including a
 * RecyclerView, under a RelativeLayout root. inflate inflates the layout and passes the root to
 * bind. bind finds each view by resource id in order and stops with a NullPointerException at the
 * first one missing, reporting its field name. A returned object therefore always carries every
 * view.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewLiveFleetGameBinding implements ViewBinding {
  /**
   * Private root, returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from a non-null lookup result and never changes.
   */
  @NonNull
  public final FrameLayout emptyData;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, after checking every view.
   */
  private ViewLiveFleetGameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout emptyData, @NonNull ImageView ivClose, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rvGame, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.ivClose = ivClose;
    this.ivNoData = ivNoData;
    this.rvGame = rvGame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFleetGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent: no attaching, and no container LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFleetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the root that bind expects, not parent.
    View root = inflater.inflate(R.layout.view_live_fleet_game, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover rootView and its descendants; a wrong view class under any id throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static ViewLiveFleetGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Assigning missingId before each lookup means a break always leaves the name of the failed
    // lookup.
    missingId: {
      missingId = "emptyData";
      FrameLayout emptyData = (FrameLayout) rootView.findViewById(R.id.empty_data);
      if (emptyData == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivNoData";
      ImageView ivNoData = (ImageView) rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      // For example, without rv_game in the layout, three lookups pass, then the break sets the
      // message to "Missing required view with ID: rvGame".
      missingId = "rvGame";
      RecyclerView rvGame = (RecyclerView) rootView.findViewById(R.id.rv_game);
      if (rvGame == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all five views are found; rootView must be a RelativeLayout for this cast.
      return new ViewLiveFleetGameBinding((RelativeLayout) rootView, emptyData, ivClose, ivNoData,
          rvGame, tvTitle);
    }
    // Reached only through a break, with missingId assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_live_fleet_dialog layout, whose root is a RelativeLayout, to five typed fields: a
 * FrameLayout, a ListView, two ImageViews and a TextView. Either inflate overload inflates the
 * layout and calls bind. bind looks up each view by id in a fixed order and either returns a fully
 * filled object or throws a NullPointerException naming the first field it could not find.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewLiveFleetDialogBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and non-null; each was found under the root by bind before
   * construction.
   */
  @NonNull
  public final FrameLayout emptyData;

  @NonNull
  public final ListView itemGangUpFleetListListview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind passes it only views that passed a null check.
   */
  private ViewLiveFleetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout emptyData, @NonNull ListView itemGangUpFleetListListview,
      @NonNull ImageView ivClose, @NonNull ImageView ivNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.itemGangUpFleetListListview = itemGangUpFleetListListview;
    this.ivClose = ivClose;
    this.ivNoData = ivNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFleetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFleetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; with true, LayoutInflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.view_live_fleet_dialog, parent, false);
    // Calling this with attachToParent true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its children, then casts; a view of another class under one
   * of these ids throws ClassCastException.
   */
  @NonNull
  public static ViewLiveFleetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is set before every lookup, so after a break it names the view that was null.
    missingId: {
      missingId = "emptyData";
      FrameLayout emptyData = (FrameLayout) rootView.findViewById(R.id.empty_data);
      if (emptyData == null) {
        break missingId;
      }

      // For example, if item_gang_up_fleet_list_listview is absent, the break leaves missingId as
      // "itemGangUpFleetListListview", and that name ends the exception message.
      missingId = "itemGangUpFleetListListview";
      ListView itemGangUpFleetListListview =
          (ListView) rootView.findViewById(R.id.item_gang_up_fleet_list_listview);
      if (itemGangUpFleetListListview == null) {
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

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires the root itself to be a
      // RelativeLayout.
      return new ViewLiveFleetDialogBinding((RelativeLayout) rootView, emptyData,
          itemGangUpFleetListListview, ivClose, ivNoData, tvTitle);
    }
    // Only a break reaches this throw, so missingId is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

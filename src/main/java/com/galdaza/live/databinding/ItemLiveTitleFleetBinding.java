/*
 * Holds typed references to the six views of the item_live_title_fleet layout, which has a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind resolves each view by
 * ID in field order and either builds the binding or throws, naming the first missing field. The
 * layout reuses the IDs btn_close, btn_more, rel_live_title and tv_title from the other title
 * bindings, and adds fleet_tag and fleet_zone.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

/**
 * Created only through bind; its fields are fixed once bind succeeds.
 */
public final class ItemLiveTitleFleetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView fleetTag;

  @NonNull
  public final TextView fleetZone;

  @NonNull
  public final RelativeLayout relLiveTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveTitleFleetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull ImageView btnMore, @NonNull TextView fleetTag,
      @NonNull TextView fleetZone, @NonNull RelativeLayout relLiveTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.fleetTag = fleetTag;
    this.fleetZone = fleetZone;
    this.relLiveTitle = relLiveTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTitleFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTitleFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the new root is returned rather than parent, while parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.item_live_title_fleet, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTitleFleetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name.
    String missingId;
    // Checks run in field order and stop at the first gap. If fleet_zone is absent, for example,
    // missingId is "fleetZone" and rel_live_title and tv_title are never searched.
    missingId: {
      missingId = "btnClose";
      RelativeLayout btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnMore";
      ImageView btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingId = "fleetTag";
      TextView fleetTag = rootView.findViewById(R.id.fleet_tag);
      if (fleetTag == null) {
        break missingId;
      }

      missingId = "fleetZone";
      TextView fleetZone = rootView.findViewById(R.id.fleet_zone);
      if (fleetZone == null) {
        break missingId;
      }

      missingId = "relLiveTitle";
      RelativeLayout relLiveTitle = rootView.findViewById(R.id.rel_live_title);
      if (relLiveTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. rootView must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ItemLiveTitleFleetBinding((RelativeLayout) rootView, btnClose, btnMore, fleetTag,
          fleetZone, relLiveTitle, tvTitle);
    }
    // The message shows the field name, for example "fleetTag", not the resource ID name
    // fleet_tag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

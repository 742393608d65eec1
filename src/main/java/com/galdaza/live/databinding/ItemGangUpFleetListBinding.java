/*
 * Binds the item_gang_up_fleet_list layout to a RelativeLayout root holding a text view and a
 * RecyclerView. inflate builds the tree from the resource, and bind looks up both children by ID
 * before calling the private constructor. If either child is absent, bind throws and returns no
 * binding.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemGangUpFleetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGangUpFleetListDesc;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemGangUpFleetListGridview;

  private ItemGangUpFleetListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemGangUpFleetListDesc,
      @NonNull RecyclerView itemGangUpFleetListGridview) {
    this.rootView = rootView;
    this.itemGangUpFleetListDesc = itemGangUpFleetListDesc;
    this.itemGangUpFleetListGridview = itemGangUpFleetListGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGangUpFleetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangUpFleetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root; the parent, if given, is used only for
    // layout params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.item_gang_up_fleet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangUpFleetListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    String missingId;
    // The description lookup runs first, so a tree missing both children reports
    // itemGangUpFleetListDesc.
    missingId: {
      missingId = "itemGangUpFleetListDesc";
      TextView itemGangUpFleetListDesc = rootView.findViewById(R.id.item_gang_up_fleet_list_desc);
      if (itemGangUpFleetListDesc == null) {
        break missingId;
      }

      missingId = "itemGangUpFleetListGridview";
      RecyclerView itemGangUpFleetListGridview = rootView.findViewById(R.id.item_gang_up_fleet_list_gridview);
      if (itemGangUpFleetListGridview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGangUpFleetListBinding((RelativeLayout) rootView, itemGangUpFleetListDesc,
          itemGangUpFleetListGridview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

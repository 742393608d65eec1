/*
 * Binds the fragment_crystal_record_view layout into typed references to its LinearLayout root, a
 * ListView and a SmartRefreshLayout. inflate creates the tree and delegates to bind, which finds
 * both children by ID and returns an instance only when both exist, so neither field is ever null.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.live.R;

public final class FragmentCrystalRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView luckDrawRecordListview;

  @NonNull
  public final SmartRefreshLayout luckDrawRecordRefreshLayout;

  private FragmentCrystalRecordViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView luckDrawRecordListview,
      @NonNull SmartRefreshLayout luckDrawRecordRefreshLayout) {
    this.rootView = rootView;
    this.luckDrawRecordListview = luckDrawRecordListview;
    this.luckDrawRecordRefreshLayout = luckDrawRecordRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrystalRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so it stays detached and has no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrystalRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root, with the parent only informing
    // layout params. The manual addView below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_crystal_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrystalRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can tell which view is missing.
    String missingId;
    // The first failed lookup ends the block. For example, when luck_draw_record_listview exists
    // but luck_draw_record_refresh_layout does not, missingId becomes
    // "luckDrawRecordRefreshLayout" before the break.
    missingId: {
      missingId = "luckDrawRecordListview";
      ListView luckDrawRecordListview = rootView.findViewById(R.id.luck_draw_record_listview);
      if (luckDrawRecordListview == null) {
        break missingId;
      }

      missingId = "luckDrawRecordRefreshLayout";
      // findViewById searches the root and all of its descendants, so the refresh layout may sit
      // anywhere in the tree, not only as a direct child.
      SmartRefreshLayout luckDrawRecordRefreshLayout = rootView.findViewById(R.id.luck_draw_record_refresh_layout);
      if (luckDrawRecordRefreshLayout == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCrystalRecordViewBinding((LinearLayout) rootView, luckDrawRecordListview,
          luckDrawRecordRefreshLayout);
    }
    // Only a break reaches this line, and the message names a field rather than a resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

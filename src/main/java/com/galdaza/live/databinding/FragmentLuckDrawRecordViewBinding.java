/*
 * Binds the fragment_luck_draw_record_view layout, a LinearLayout root holding a ListView and a
 * SmartRefreshLayout, and exposes both as fields. inflate delegates to bind, which looks the two
 * views up in order and throws if either is absent, so neither field is null on a built instance.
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

public final class FragmentLuckDrawRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView luckDrawRecordListview;

  @NonNull
  public final SmartRefreshLayout luckDrawRecordRefreshLayout;

  private FragmentLuckDrawRecordViewBinding(@NonNull LinearLayout rootView,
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
  public static FragmentLuckDrawRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckDrawRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind; a non-null parent
    // only supplies LayoutParams, and attaching happens next.
    View root = inflater.inflate(R.layout.fragment_luck_draw_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckDrawRecordViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      // The list is looked up first, so when both ids are missing the message names
      // luckDrawRecordListview and the refresh layout is never searched.
      missingId = "luckDrawRecordListview";
      ListView luckDrawRecordListview = rootView.findViewById(R.id.luck_draw_record_listview);
      if (luckDrawRecordListview == null) {
        break missingId;
      }

      missingId = "luckDrawRecordRefreshLayout";
      SmartRefreshLayout luckDrawRecordRefreshLayout = rootView.findViewById(R.id.luck_draw_record_refresh_layout);
      if (luckDrawRecordRefreshLayout == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the layout root to be a LinearLayout, or it
      // throws ClassCastException.
      return new FragmentLuckDrawRecordViewBinding((LinearLayout) rootView, luckDrawRecordListview,
          luckDrawRecordRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

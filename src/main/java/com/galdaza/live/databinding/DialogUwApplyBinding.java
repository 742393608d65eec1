/*
 * Turns an inflated dialog_uw_apply view tree into one object holding its five looked-up views
 * plus the root. Both inflate overloads inflate the layout and delegate to bind, and bind can also
 * be called on a root obtained elsewhere. Lookups run in field order, and the object is built only
 * after all of them succeed, so every public field is non-null from then on.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.live.R;

public final class DialogUwApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView applyUpWheatListview;

  @NonNull
  public final SmartRefreshLayout applyUpWheatRefresh;

  @NonNull
  public final FrameLayout noDataContainer;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTite;

  private DialogUwApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ListView applyUpWheatListview, @NonNull SmartRefreshLayout applyUpWheatRefresh,
      @NonNull FrameLayout noDataContainer, @NonNull TextView tvNoData, @NonNull TextView tvTite) {
    this.rootView = rootView;
    this.applyUpWheatListview = applyUpWheatListview;
    this.applyUpWheatRefresh = applyUpWheatRefresh;
    this.noDataContainer = noDataContainer;
    this.tvNoData = tvNoData;
    this.tvTite = tvTite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUwApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUwApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the explicit addView below attaches
    // instead, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_uw_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUwApplyBinding bind(@NonNull View rootView) {
    String id;
    // Any failed lookup records its field name in id and breaks out of this labeled block,
    // skipping construction and reaching the throw. With a tree lacking tv_tite, four views are
    // found first, then the message ends in tvTite.
    missingId: {
      ListView applyUpWheatListview = rootView.findViewById(R.id.apply_up_wheat_listview);
      if (applyUpWheatListview == null) {
        id = "applyUpWheatListview";
        break missingId;
      }

      SmartRefreshLayout applyUpWheatRefresh = rootView.findViewById(R.id.apply_up_wheat_refresh);
      if (applyUpWheatRefresh == null) {
        id = "applyUpWheatRefresh";
        break missingId;
      }

      FrameLayout noDataContainer = rootView.findViewById(R.id.no_data_container);
      if (noDataContainer == null) {
        id = "noDataContainer";
        break missingId;
      }

      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        id = "tvNoData";
        break missingId;
      }

      TextView tvTite = rootView.findViewById(R.id.tv_tite);
      if (tvTite == null) {
        id = "tvTite";
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another view type.
      return new DialogUwApplyBinding((LinearLayout) rootView, applyUpWheatListview,
          applyUpWheatRefresh, noDataContainer, tvNoData, tvTite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

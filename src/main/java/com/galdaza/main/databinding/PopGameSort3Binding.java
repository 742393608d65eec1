/*
 * Inflates or wraps the pop_game_sort_3 layout, rooted in a LinearLayout, and exposes two
 * TextViews named as confirm and reset buttons plus two TagFlowLayouts from the com.zhy flowlayout
 * library. bind finds all four children by ID before calling the private constructor, and throws
 * naming the first one missing.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopGameSort3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  /**
   * TagFlowLayout is a third-party view; bind assigns findViewById's result to this type, so a
   * different view class under flow_layout_1 fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flowLayout1;

  @NonNull
  public final TagFlowLayout flowLayout2;

  private PopGameSort3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnReset, @NonNull TagFlowLayout flowLayout1,
      @NonNull TagFlowLayout flowLayout2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.flowLayout1 = flowLayout1;
    this.flowLayout2 = flowLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameSort3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameSort3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding is a separate step that requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_game_sort_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameSort3Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run btnConfirm, btnReset, flowLayout1, flowLayout2; a layout lacking both flow
    // layouts reports only flowLayout1, the first one reached.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        missingId = "btnReset";
        break missingId;
      }

      id = R.id.flow_layout_1;
      TagFlowLayout flowLayout1 = rootView.findViewById(id);
      if (flowLayout1 == null) {
        missingId = "flowLayout1";
        break missingId;
      }

      id = R.id.flow_layout_2;
      TagFlowLayout flowLayout2 = rootView.findViewById(id);
      if (flowLayout2 == null) {
        missingId = "flowLayout2";
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups, so a root of another class fails here
      // instead of reporting a missing ID.
      return new PopGameSort3Binding((LinearLayout) rootView, btnConfirm, btnReset, flowLayout1,
          flowLayout2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

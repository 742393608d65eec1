/*
 * Wraps the activity_shopping layout so callers get its root LinearLayout and five child views as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order and builds the instance only when every one is found;
 * otherwise it throws. The fields are final and set once in the private constructor, so a binding
 * keeps pointing at the view tree it was bound from.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flShoppingView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvRecord;

  private ActivityShoppingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flShoppingView, @NonNull FrameLayout flTab,
      @NonNull TextView titleView, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flShoppingView = flShoppingView;
    this.flTab = flTab;
    this.titleView = titleView;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent without
    // attaching. Attachment happens below only when asked for, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    missingView: {
      missingId = "btnBack";
      // findViewById searches rootView and all its descendants. The lookups stop at the first one
      // that returns null.
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingView;
      }

      missingId = "flShoppingView";
      FrameLayout flShoppingView = rootView.findViewById(R.id.fl_shopping_view);
      if (flShoppingView == null) {
        break missingView;
      }

      missingId = "flTab";
      FrameLayout flTab = rootView.findViewById(R.id.fl_tab);
      if (flTab == null) {
        break missingView;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingView;
      }

      missingId = "tvRecord";
      TextView tvRecord = rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        break missingView;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityShoppingBinding((LinearLayout) rootView, btnBack, flShoppingView, flTab,
          titleView, tvRecord);
    }
    // Reached only through a break. For example, if btn_back is found but fl_shopping_view is not,
    // missingId holds "flShoppingView" and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

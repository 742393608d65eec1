/*
 * Wraps the activity_shopping_gain_record layout, exposing its root LinearLayout and four child
 * views as typed final fields. inflate builds the view tree, and bind then looks up each child in
 * turn. bind either returns a complete binding or throws, naming the first child it could not
 * find, so callers never see a binding with a null field.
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

public final class ActivityShoppingGainRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final FrameLayout frGainRecord;

  @NonNull
  public final TextView titleView;

  private ActivityShoppingGainRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull FrameLayout flTab, @NonNull FrameLayout frGainRecord,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flTab = flTab;
    this.frGainRecord = frGainRecord;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingGainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attachment and layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingGainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added to below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_gain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingGainRecordBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    String missingId;
    // The labeled block gives every failed lookup a single exit to the throw below. missingId is
    // assigned before each lookup, so it always names the view being searched when the break
    // happens.
    missingView: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingView;
      }

      missingId = "flTab";
      FrameLayout flTab = rootView.findViewById(R.id.fl_tab);
      if (flTab == null) {
        break missingView;
      }

      missingId = "frGainRecord";
      FrameLayout frGainRecord = rootView.findViewById(R.id.fr_gain_record);
      if (frGainRecord == null) {
        break missingView;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingView;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityShoppingGainRecordBinding((LinearLayout) rootView, btnBack, flTab,
          frGainRecord, titleView);
    }
    // Only a break gets here. For example, a tree that lacks fr_gain_record produces the message
    // ending in "frGainRecord", and titleView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

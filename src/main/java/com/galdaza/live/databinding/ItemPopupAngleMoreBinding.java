/*
 * Binds three TextViews of the item_popup_angle_more layout under a FrameLayout root. bind finds
 * them by ID in field order and is the only caller of the private constructor. Both inflate
 * overloads end in bind, and a missing child makes it throw a NullPointerException that names the
 * field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemPopupAngleMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAngleDetails;

  @NonNull
  public final TextView tvAngleExplain;

  @NonNull
  public final TextView tvAngleRecord;

  private ItemPopupAngleMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAngleDetails, @NonNull TextView tvAngleExplain,
      @NonNull TextView tvAngleRecord) {
    this.rootView = rootView;
    this.tvAngleDetails = tvAngleDetails;
    this.tvAngleExplain = tvAngleExplain;
    this.tvAngleRecord = tvAngleRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupAngleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is neither given a parent's layout params nor
    // added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupAngleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only supplies layout params, and the addView
    // step below handles attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_angle_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupAngleMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvAngleDetails";
      TextView tvAngleDetails = (TextView) rootView.findViewById(R.id.tv_angle_details);
      if (tvAngleDetails == null) {
        break missingId;
      }

      missingId = "tvAngleExplain";
      TextView tvAngleExplain = (TextView) rootView.findViewById(R.id.tv_angle_explain);
      if (tvAngleExplain == null) {
        break missingId;
      }

      missingId = "tvAngleRecord";
      TextView tvAngleRecord = (TextView) rootView.findViewById(R.id.tv_angle_record);
      if (tvAngleRecord == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and any other root class throws ClassCastException
      // here.
      return new ItemPopupAngleMoreBinding((FrameLayout) rootView, tvAngleDetails, tvAngleExplain,
          tvAngleRecord);
    }
    // If tv_angle_explain and tv_angle_record are both missing, the block exits at the explain
    // lookup. The message then ends with "tvAngleExplain".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

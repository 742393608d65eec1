/*
 * Keeps typed references to the item_angle_msg layout: a FlexboxLayout root holding another
 * FlexboxLayout and two text views. bind resolves the three children by id in a fixed order and
 * either builds the object or throws a NullPointerException naming the first one not found. Both
 * inflate methods route through it.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galdaza.live.R;

public final class ItemAngleMsgBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * A FlexboxLayout, not a TextView. findViewById's generic result is assigned to that type, so a
   * view of another type under this id would fail with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout tvGameContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemAngleMsgBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout tvGameContent, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvGameContent = tvGameContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAngleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAngleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FlexboxLayout root itself, which bind casts; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_angle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAngleMsgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checked in the order tvGameContent, tvName, tvPrice; only the first missing name reaches the
    // exception message.
    missingId: {
      id = R.id.tv_game_content;
      missingId = "tvGameContent";
      FlexboxLayout tvGameContent = rootView.findViewById(id);
      if (tvGameContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemAngleMsgBinding((FlexboxLayout) rootView, tvGameContent, tvName, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout item_recly_live_grame_fleet_price: a RelativeLayout root with the children
 * rlGame and tvGamePrice. inflate builds the view tree and hands it to bind. bind looks up both
 * children, then casts the root and returns the binding, or throws naming the missing child.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemReclyLiveGrameFleetPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final TextView tvGamePrice;

  private ItemReclyLiveGrameFleetPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGame, @NonNull TextView tvGamePrice) {
    this.rootView = rootView;
    this.rlGame = rlGame;
    this.tvGamePrice = tvGamePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveGrameFleetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveGrameFleetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the returned view as the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.item_recly_live_grame_fleet_price, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveGrameFleetPriceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // findViewById searches only this root's subtree, so other layouts that also use
      // R.id.rl_game cannot supply the view by mistake.
      RelativeLayout rlGame = rootView.findViewById(R.id.rl_game);
      if (rlGame == null) {
        missingId = "rlGame";
        break missingId;
      }
      TextView tvGamePrice = rootView.findViewById(R.id.tv_game_price);
      if (tvGamePrice == null) {
        // The message uses the field name: a layout without R.id.tv_game_price fails with "Missing
        // required view with ID: tvGamePrice".
        missingId = "tvGamePrice";
        break missingId;
      }
      // Runs only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemReclyLiveGrameFleetPriceBinding((RelativeLayout) rootView, rlGame,
          tvGamePrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

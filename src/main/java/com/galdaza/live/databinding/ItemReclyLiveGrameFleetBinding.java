/*
 * Binds the layout item_recly_live_grame_fleet, whose RelativeLayout root holds the views ivGame,
 * rlGame and tvGameName. Both inflate overloads delegate to bind. bind resolves the three children
 * in a fixed order, then casts the root and builds the binding, or throws naming the first child
 * it could not find. The fields are set once and never change, so one binding serves the row for
 * its whole life.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ItemReclyLiveGrameFleetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ItemReclyLiveGrameFleetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGame,
      @NonNull RelativeLayout rlGame, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.rlGame = rlGame;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveGrameFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveGrameFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually below. The parent still supplies layout
    // params, and root stays the inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_recly_live_grame_fleet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveGrameFleetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      ImageView ivGame = rootView.findViewById(R.id.iv_game);
      if (ivGame == null) {
        missingId = "ivGame";
        // Checks run in field order, so a layout lacking both iv_game and tv_game_name reports
        // "Missing required view with ID: ivGame".
        break missingId;
      }
      RelativeLayout rlGame = rootView.findViewById(R.id.rl_game);
      if (rlGame == null) {
        missingId = "rlGame";
        break missingId;
      }
      TextView tvGameName = rootView.findViewById(R.id.tv_game_name);
      if (tvGameName == null) {
        missingId = "tvGameName";
        break missingId;
      }
      // The cast needs the layout root to be a RelativeLayout; otherwise ClassCastException
      // follows even though every child was found.
      return new ItemReclyLiveGrameFleetBinding((RelativeLayout) rootView, ivGame, rlGame,
          tvGameName);
    }
    // Reached only by a break, which always sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_gang_up_fleet_game_list layout to a RelativeLayout root and five typed child
 * views. inflate turns the resource into a tree and passes its root to bind. bind finds each child
 * by ID in a fixed order and throws on the first one missing. Only a complete set reaches the
 * private constructor, so every public field of a returned binding is non-null.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class ItemGangUpFleetGameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCaptain;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as the SVGA player's image view; a view of another class under vga_mic makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SVGAImageView vgaMic;

  private ItemGangUpFleetGameListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCaptain, @NonNull ImageView ivLevel, @NonNull RelativeLayout rlGame,
      @NonNull TextView tvName, @NonNull SVGAImageView vgaMic) {
    this.rootView = rootView;
    this.ivCaptain = ivCaptain;
    this.ivLevel = ivLevel;
    this.rlGame = rlGame;
    this.tvName = tvName;
    this.vgaMic = vgaMic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGangUpFleetGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangUpFleetGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. The attach step
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_gang_up_fleet_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangUpFleetGameListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    String missingId;
    // If iv_level is missing, the block exits after ivCaptain succeeds, and the message reports
    // ivLevel.
    missingId: {
      missingId = "ivCaptain";
      ImageView ivCaptain = rootView.findViewById(R.id.iv_captain);
      if (ivCaptain == null) {
        break missingId;
      }

      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "rlGame";
      RelativeLayout rlGame = rootView.findViewById(R.id.rl_game);
      if (rlGame == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "vgaMic";
      SVGAImageView vgaMic = rootView.findViewById(R.id.vga_mic);
      if (vgaMic == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout; binding a tree with any other root throws
      // ClassCastException here.
      return new ItemGangUpFleetGameListBinding((RelativeLayout) rootView, ivCaptain, ivLevel,
          rlGame, tvName, vgaMic);
    }
    // Reached only via break, with missingId holding the field name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

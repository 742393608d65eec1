/*
 * Binds the item_game_fleet_mw layout to typed references for its RelativeLayout root and twelve
 * child views. Either inflate builds the view tree from the resource and passes it to bind. bind
 * looks up each child by ID and passes all of them to the private constructor. Every reference is
 * final and set once, so a binding always matches the tree it was built from. Callers can also
 * call bind directly on a tree that already exists.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class ItemGameFleetMwBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, whose return type narrows ViewBinding's
   * View to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final ImageView ivCaptain;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGamePlaying;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llCharmGroup;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvGameState;

  @NonNull
  public final TextView tvMwName;

  /**
   * Both SVGA fields are typed as the player library's image view. If the layout declares either
   * ID with another class, the typed assignment in bind throws ClassCastException instead of
   * storing a wrong reference.
   */
  @NonNull
  public final SVGAImageView vgaEmoji;

  @NonNull
  public final SVGAImageView vgaVoice;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup result.
   */
  private ItemGameFleetMwBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flState,
      @NonNull ImageView ivCaptain, @NonNull ImageView ivEmoji, @NonNull ImageView ivGamePlaying,
      @NonNull ImageView ivHeadPortrait, @NonNull LinearLayout llCharmGroup,
      @NonNull RelativeLayout rlGame, @NonNull TextView tvCharm, @NonNull TextView tvGameState,
      @NonNull TextView tvMwName, @NonNull SVGAImageView vgaEmoji, @NonNull SVGAImageView vgaVoice) {
    this.rootView = rootView;
    this.flState = flState;
    this.ivCaptain = ivCaptain;
    this.ivEmoji = ivEmoji;
    this.ivGamePlaying = ivGamePlaying;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llCharmGroup = llCharmGroup;
    this.rlGame = rlGame;
    this.tvCharm = tvCharm;
    this.tvGameState = tvGameState;
    this.tvMwName = tvMwName;
    this.vgaEmoji = vgaEmoji;
    this.vgaVoice = vgaVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFleetMwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a parent to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFleetMwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false. Attaching is done below so that bind receives the item root, since
    // inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.item_game_fleet_mw, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFleetMwBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    String missingId;
    // Each failed lookup breaks out to the throw below, and only a full run reaches the return.
    // Lookups run in a fixed order, so if both ivEmoji and tvCharm are absent the message names
    // ivEmoji, the first one checked.
    missingId: {
      missingId = "flState";
      FrameLayout flState = rootView.findViewById(R.id.fl_state);
      if (flState == null) {
        break missingId;
      }

      missingId = "ivCaptain";
      ImageView ivCaptain = rootView.findViewById(R.id.iv_captain);
      if (ivCaptain == null) {
        break missingId;
      }

      missingId = "ivEmoji";
      ImageView ivEmoji = rootView.findViewById(R.id.iv_emoji);
      if (ivEmoji == null) {
        break missingId;
      }

      missingId = "ivGamePlaying";
      ImageView ivGamePlaying = rootView.findViewById(R.id.iv_game_playing);
      if (ivGamePlaying == null) {
        break missingId;
      }

      missingId = "ivHeadPortrait";
      ImageView ivHeadPortrait = rootView.findViewById(R.id.iv_head_portrait);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      missingId = "llCharmGroup";
      LinearLayout llCharmGroup = rootView.findViewById(R.id.ll_charm_group);
      if (llCharmGroup == null) {
        break missingId;
      }

      missingId = "rlGame";
      RelativeLayout rlGame = rootView.findViewById(R.id.rl_game);
      if (rlGame == null) {
        break missingId;
      }

      missingId = "tvCharm";
      TextView tvCharm = rootView.findViewById(R.id.tv_charm);
      if (tvCharm == null) {
        break missingId;
      }

      missingId = "tvGameState";
      TextView tvGameState = rootView.findViewById(R.id.tv_game_state);
      if (tvGameState == null) {
        break missingId;
      }

      missingId = "tvMwName";
      TextView tvMwName = rootView.findViewById(R.id.tv_mw_name);
      if (tvMwName == null) {
        break missingId;
      }

      missingId = "vgaEmoji";
      SVGAImageView vgaEmoji = rootView.findViewById(R.id.vga_emoji);
      if (vgaEmoji == null) {
        break missingId;
      }

      missingId = "vgaVoice";
      SVGAImageView vgaVoice = rootView.findViewById(R.id.vga_voice);
      if (vgaVoice == null) {
        break missingId;
      }

      // The bound view itself must be a RelativeLayout, or this cast throws ClassCastException
      // even when all twelve children were found.
      return new ItemGameFleetMwBinding((RelativeLayout) rootView, flState, ivCaptain, ivEmoji,
          ivGamePlaying, ivHeadPortrait, llCharmGroup, rlGame, tvCharm, tvGameState, tvMwName,
          vgaEmoji, vgaVoice);
    }
    // The message carries the field name, not the resource name, so a missing fl_state is reported
    // as flState.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_live_fleet_game layout by keeping final, non-null references to twenty-one
 * views found inside it, plus the top-level RelativeLayout. inflate produces the tree detached,
 * adds the root to a parent only on request, and passes it to bind. A caller that already holds an
 * inflated tree can call bind directly. bind looks up every view by id in a fixed order and
 * constructs the holder only once all are present, throwing on the first absent one, so a caller
 * never gets a partly filled binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.common.widget.TopFadingEdgeRecyclerView;
import com.galdaza.live.R;
import com.galdaza.live.widet.AdsorptionView;
import com.galdaza.live.widet.LiveTopNavigationView;

public final class ActivityLiveFleetGameBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the same object that was passed to bind, and what getRoot
   * returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsorptionView adsortview;

  @NonNull
  public final FrameLayout frameActive;

  @NonNull
  public final FrameLayout frameActiveFunction;

  @NonNull
  public final FrameLayout frameDoubleDenier;

  @NonNull
  public final FrameLayout frameHoliday;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final FrameLayout gameMw;

  @NonNull
  public final RoundedImageView imgRewardAvator;

  @NonNull
  public final ImageView imgRoomCover;

  @NonNull
  public final LinearLayout liveGangUpRlDisposeFleet;

  @NonNull
  public final LinearLayout liveGangUpRlDownFleet;

  @NonNull
  public final LinearLayout llLiveGangUp;

  @NonNull
  public final LiveTopNavigationView navigationView;

  @NonNull
  public final TopFadingEdgeRecyclerView reclyChat;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvRewardName1;

  @NonNull
  public final TextView tvRewardName2;

  @NonNull
  public final View viewTag;

  @NonNull
  public final FrameLayout vpActiveSvgaContainer;

  @NonNull
  public final FrameLayout vpBottom;

  @NonNull
  public final FrameLayout vpGiftContainer;

  /**
   * Private constructor; bind is its only caller and passes only views it has already checked for
   * null.
   */
  private ActivityLiveFleetGameBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsorptionView adsortview, @NonNull FrameLayout frameActive,
      @NonNull FrameLayout frameActiveFunction, @NonNull FrameLayout frameDoubleDenier,
      @NonNull FrameLayout frameHoliday, @NonNull FrameLayout gameContainer,
      @NonNull FrameLayout gameMw, @NonNull RoundedImageView imgRewardAvator,
      @NonNull ImageView imgRoomCover, @NonNull LinearLayout liveGangUpRlDisposeFleet,
      @NonNull LinearLayout liveGangUpRlDownFleet, @NonNull LinearLayout llLiveGangUp,
      @NonNull LiveTopNavigationView navigationView,
      @NonNull TopFadingEdgeRecyclerView reclyChat, @NonNull TextView tvNewMsg,
      @NonNull TextView tvRewardName1, @NonNull TextView tvRewardName2, @NonNull View viewTag,
      @NonNull FrameLayout vpActiveSvgaContainer, @NonNull FrameLayout vpBottom,
      @NonNull FrameLayout vpGiftContainer) {
    this.rootView = rootView;
    this.adsortview = adsortview;
    this.frameActive = frameActive;
    this.frameActiveFunction = frameActiveFunction;
    this.frameDoubleDenier = frameDoubleDenier;
    this.frameHoliday = frameHoliday;
    this.gameContainer = gameContainer;
    this.gameMw = gameMw;
    this.imgRewardAvator = imgRewardAvator;
    this.imgRoomCover = imgRoomCover;
    this.liveGangUpRlDisposeFleet = liveGangUpRlDisposeFleet;
    this.liveGangUpRlDownFleet = liveGangUpRlDownFleet;
    this.llLiveGangUp = llLiveGangUp;
    this.navigationView = navigationView;
    this.reclyChat = reclyChat;
    this.tvNewMsg = tvNewMsg;
    this.tvRewardName1 = tvRewardName1;
    this.tvRewardName2 = tvRewardName2;
    this.viewTag = viewTag;
    this.vpActiveSvgaContainer = vpActiveSvgaContainer;
    this.vpBottom = vpBottom;
    this.vpGiftContainer = vpGiftContainer;
  }

  /**
   * Returns the bound tree's top-level view, suitable for setContentView or for adding to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, which leaves the root detached and its
   * layout_ attributes unapplied.
   */
  @NonNull
  public static ActivityLiveFleetGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unless attachToParent is also true, parent only decides which LayoutParams the root gets.
   */
  @NonNull
  public static ActivityLiveFleetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the layout root.
    // Attaching is therefore done by hand below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_live_fleet_game, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks up views in an existing tree; nothing is inflated or created here.
   */
  @NonNull
  public static ActivityLiveFleetGameBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // The labeled block gives each lookup a one-step exit to the throw, with missingId set just
    // before the lookup it names. Finishing the block means all twenty-one views were found.
    missingId: {
      missingId = "adsortview";
      // The result is cast to the local's declared type, so an id attached to a view of another
      // class throws ClassCastException here rather than counting as missing.
      AdsorptionView adsortview = rootView.findViewById(R.id.adsortview);
      if (adsortview == null) {
        break missingId;
      }

      missingId = "frameActive";
      FrameLayout frameActive = rootView.findViewById(R.id.frame_active);
      if (frameActive == null) {
        break missingId;
      }

      missingId = "frameActiveFunction";
      FrameLayout frameActiveFunction = rootView.findViewById(R.id.frame_active_function);
      if (frameActiveFunction == null) {
        break missingId;
      }

      missingId = "frameDoubleDenier";
      FrameLayout frameDoubleDenier = rootView.findViewById(R.id.frame_double_denier);
      if (frameDoubleDenier == null) {
        break missingId;
      }

      missingId = "frameHoliday";
      FrameLayout frameHoliday = rootView.findViewById(R.id.frame_holiday);
      if (frameHoliday == null) {
        break missingId;
      }

      missingId = "gameContainer";
      FrameLayout gameContainer = rootView.findViewById(R.id.game_container);
      if (gameContainer == null) {
        break missingId;
      }

      missingId = "gameMw";
      FrameLayout gameMw = rootView.findViewById(R.id.game_mw);
      if (gameMw == null) {
        break missingId;
      }

      missingId = "imgRewardAvator";
      RoundedImageView imgRewardAvator = rootView.findViewById(R.id.img_reward_avator);
      if (imgRewardAvator == null) {
        break missingId;
      }

      missingId = "imgRoomCover";
      ImageView imgRoomCover = rootView.findViewById(R.id.img_room_cover);
      if (imgRoomCover == null) {
        break missingId;
      }

      missingId = "liveGangUpRlDisposeFleet";
      LinearLayout liveGangUpRlDisposeFleet = rootView.findViewById(R.id.live_gang_up_rl_dispose_fleet);
      if (liveGangUpRlDisposeFleet == null) {
        break missingId;
      }

      missingId = "liveGangUpRlDownFleet";
      LinearLayout liveGangUpRlDownFleet = rootView.findViewById(R.id.live_gang_up_rl_down_fleet);
      if (liveGangUpRlDownFleet == null) {
        break missingId;
      }

      missingId = "llLiveGangUp";
      LinearLayout llLiveGangUp = rootView.findViewById(R.id.ll_live_gang_up);
      if (llLiveGangUp == null) {
        break missingId;
      }

      missingId = "navigationView";
      LiveTopNavigationView navigationView = rootView.findViewById(R.id.navigation_view);
      if (navigationView == null) {
        break missingId;
      }

      missingId = "reclyChat";
      // The view under recly_chat must be a TopFadingEdgeRecyclerView or a subclass of it; a plain
      // RecyclerView there fails the implicit cast.
      TopFadingEdgeRecyclerView reclyChat = rootView.findViewById(R.id.recly_chat);
      if (reclyChat == null) {
        break missingId;
      }

      missingId = "tvNewMsg";
      TextView tvNewMsg = rootView.findViewById(R.id.tv_new_msg);
      if (tvNewMsg == null) {
        break missingId;
      }

      missingId = "tvRewardName1";
      TextView tvRewardName1 = rootView.findViewById(R.id.tv_reward_name1);
      if (tvRewardName1 == null) {
        break missingId;
      }

      missingId = "tvRewardName2";
      TextView tvRewardName2 = rootView.findViewById(R.id.tv_reward_name2);
      if (tvRewardName2 == null) {
        break missingId;
      }

      missingId = "viewTag";
      View viewTag = rootView.findViewById(R.id.viewTag);
      if (viewTag == null) {
        break missingId;
      }

      missingId = "vpActiveSvgaContainer";
      FrameLayout vpActiveSvgaContainer = rootView.findViewById(R.id.vp_active_svga_container);
      if (vpActiveSvgaContainer == null) {
        break missingId;
      }

      missingId = "vpBottom";
      FrameLayout vpBottom = rootView.findViewById(R.id.vp_bottom);
      if (vpBottom == null) {
        break missingId;
      }

      missingId = "vpGiftContainer";
      FrameLayout vpGiftContainer = rootView.findViewById(R.id.vp_gift_container);
      if (vpGiftContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass. A tree that matches every
      // id but has another top-level class fails here with ClassCastException.
      return new ActivityLiveFleetGameBinding((RelativeLayout) rootView, adsortview, frameActive,
          frameActiveFunction, frameDoubleDenier, frameHoliday, gameContainer, gameMw,
          imgRewardAvator, imgRoomCover, liveGangUpRlDisposeFleet, liveGangUpRlDownFleet,
          llLiveGangUp, navigationView, reclyChat, tvNewMsg, tvRewardName1, tvRewardName2, viewTag,
          vpActiveSvgaContainer, vpBottom, vpGiftContainer);
    }
    // Reached only by a break. The message names the field, so a missing game_mw gives "Missing
    // required view with ID: gameMw", and later ids such as img_reward_avator are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

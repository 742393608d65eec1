/*
 * Gives typed access to the views of the activity_live_gang_up_game layout. Either inflate method
 * builds the view tree from that layout and passes its root to bind. bind finds each required
 * child by id in a fixed order and stops at the first one that is absent. Only when every lookup
 * succeeds does bind call the private constructor, so no instance exists with a null field. An
 * instance holds nothing but references into that live view tree, and getRoot hands back its top
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.live.R;
import com.galdaza.live.widet.AdsorptionView;
import com.galdaza.live.widet.LiveOnlineContributionView;
import com.galdaza.live.widet.LiveTopNavigationView;

public final class ActivityLiveGangUpGameBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot. It is the view passed to bind, cast to
   * RelativeLayout. It is separate from the public rootView field, which is whatever findViewById
   * returns for R.id.rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AdsorptionView adsortview;

  @NonNull
  public final FrameLayout frameActive;

  @NonNull
  public final FrameLayout frameActiveFunction;

  @NonNull
  public final FrameLayout frameDoubleDenier;

  @NonNull
  public final FrameLayout frameFestival520;

  @NonNull
  public final FrameLayout frameHoliday;

  /**
   * Declared with the library's RoundedImageView type. The cast in bind throws ClassCastException
   * if the layout puts a different view class under img_reward_avator.
   */
  @NonNull
  public final RoundedImageView imgRewardAvator;

  @NonNull
  public final ImageView imgRoomCover;

  @NonNull
  public final LinearLayout liveGangUpRlBackFleet;

  @NonNull
  public final LinearLayout liveGangUpRlCreateFleet;

  @NonNull
  public final LinearLayout liveGangUpRlDisposeFleet;

  @NonNull
  public final LinearLayout liveGangUpRlDownFleet;

  @NonNull
  public final LinearLayout liveGangUpRlFleetList;

  @NonNull
  public final LinearLayout liveGangUpRlStartFleet;

  @NonNull
  public final LinearLayout llLiveGangUp;

  @NonNull
  public final LiveTopNavigationView navigationView;

  @NonNull
  public final LiveOnlineContributionView onlineContributionView;

  @NonNull
  public final RecyclerView reclyChat;

  @NonNull
  public final RelativeLayout rlHostGangUp;

  /**
   * Result of looking up R.id.rootView from the root. It can be the root itself when the root
   * carries that id, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvRewardName1;

  @NonNull
  public final TextView tvRewardName2;

  /**
   * Typed as plain View, so bind does no cast here and any view class with the id viewTag is
   * accepted.
   */
  @NonNull
  public final View viewTag;

  @NonNull
  public final FrameLayout vpActiveContainerGame;

  @NonNull
  public final FrameLayout vpActiveSvgaContainer;

  @NonNull
  public final FrameLayout vpBottom;

  @NonNull
  public final FrameLayout vpGiftContainer;

  @NonNull
  public final FrameLayout vpSeatContainer;

  /**
   * Private, so instances come only from bind, after each lookup has returned non-null. The first
   * argument is the root, and the later rootView argument is the descendant found by id.
   */
  private ActivityLiveGangUpGameBinding(@NonNull RelativeLayout rootView_,
      @NonNull AdsorptionView adsortview, @NonNull FrameLayout frameActive,
      @NonNull FrameLayout frameActiveFunction, @NonNull FrameLayout frameDoubleDenier,
      @NonNull FrameLayout frameFestival520, @NonNull FrameLayout frameHoliday,
      @NonNull RoundedImageView imgRewardAvator, @NonNull ImageView imgRoomCover,
      @NonNull LinearLayout liveGangUpRlBackFleet, @NonNull LinearLayout liveGangUpRlCreateFleet,
      @NonNull LinearLayout liveGangUpRlDisposeFleet, @NonNull LinearLayout liveGangUpRlDownFleet,
      @NonNull LinearLayout liveGangUpRlFleetList, @NonNull LinearLayout liveGangUpRlStartFleet,
      @NonNull LinearLayout llLiveGangUp, @NonNull LiveTopNavigationView navigationView,
      @NonNull LiveOnlineContributionView onlineContributionView,
      @NonNull RecyclerView reclyChat, @NonNull RelativeLayout rlHostGangUp,
      @NonNull RelativeLayout rootView, @NonNull TextView tvNewMsg, @NonNull TextView tvRewardName1,
      @NonNull TextView tvRewardName2, @NonNull View viewTag,
      @NonNull FrameLayout vpActiveContainerGame, @NonNull FrameLayout vpActiveSvgaContainer,
      @NonNull FrameLayout vpBottom, @NonNull FrameLayout vpGiftContainer,
      @NonNull FrameLayout vpSeatContainer) {
    // Every field is final and set exactly once here, so the references stay fixed for the life of
    // the binding even if the view tree is later changed.
    this.rootView_ = rootView_;
    this.adsortview = adsortview;
    this.frameActive = frameActive;
    this.frameActiveFunction = frameActiveFunction;
    this.frameDoubleDenier = frameDoubleDenier;
    this.frameFestival520 = frameFestival520;
    this.frameHoliday = frameHoliday;
    this.imgRewardAvator = imgRewardAvator;
    this.imgRoomCover = imgRoomCover;
    this.liveGangUpRlBackFleet = liveGangUpRlBackFleet;
    this.liveGangUpRlCreateFleet = liveGangUpRlCreateFleet;
    this.liveGangUpRlDisposeFleet = liveGangUpRlDisposeFleet;
    this.liveGangUpRlDownFleet = liveGangUpRlDownFleet;
    this.liveGangUpRlFleetList = liveGangUpRlFleetList;
    this.liveGangUpRlStartFleet = liveGangUpRlStartFleet;
    this.llLiveGangUp = llLiveGangUp;
    this.navigationView = navigationView;
    this.onlineContributionView = onlineContributionView;
    this.reclyChat = reclyChat;
    this.rlHostGangUp = rlHostGangUp;
    this.rootView = rootView;
    this.tvNewMsg = tvNewMsg;
    this.tvRewardName1 = tvRewardName1;
    this.tvRewardName2 = tvRewardName2;
    this.viewTag = viewTag;
    this.vpActiveContainerGame = vpActiveContainerGame;
    this.vpActiveSvgaContainer = vpActiveSvgaContainer;
    this.vpBottom = vpBottom;
    this.vpGiftContainer = vpGiftContainer;
    this.vpSeatContainer = vpSeatContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, not the public rootView field.
    return rootView_;
  }

  /**
   * Shortcut with no parent and no attaching. The inflater therefore has no parent to build
   * LayoutParams for the layout root, and that root starts detached.
   */
  @NonNull
  public static ActivityLiveGangUpGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGangUpGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted. With true, LayoutInflater.inflate returns the
    // parent instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_live_gang_up_game, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. Attaching happens before bind, so the root is already in the parent if
    // a lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree, such as one from inflate or one passed in by a caller. If
   * the root is not a RelativeLayout, the cast at the return throws ClassCastException, but only
   * after every lookup has passed. Any id lookup whose view has the wrong class also throws
   * ClassCastException, not NullPointerException.
   */
  @NonNull
  public static ActivityLiveGangUpGameBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently looked up, reported if it is missing.
    String missingId;
    // Labeled block used as a jump target. Any break skips the rest of the lookups and the return,
    // and lands on the throw below. The lookups run top to bottom, so when several views are
    // missing, only the first in this order is reported.
    missingId: {
      // The string is the Java field name, not the resource name. That is why frame_active is
      // later reported as frameActive.
      missingId = "adsortview";
      AdsorptionView adsortview = (AdsorptionView) rootView.findViewById(R.id.adsortview);
      if (adsortview == null) {
        break missingId;
      }

      missingId = "frameActive";
      FrameLayout frameActive = (FrameLayout) rootView.findViewById(R.id.frame_active);
      if (frameActive == null) {
        break missingId;
      }

      missingId = "frameActiveFunction";
      FrameLayout frameActiveFunction = (FrameLayout) rootView.findViewById(R.id.frame_active_function);
      if (frameActiveFunction == null) {
        break missingId;
      }

      missingId = "frameDoubleDenier";
      FrameLayout frameDoubleDenier = (FrameLayout) rootView.findViewById(R.id.frame_double_denier);
      if (frameDoubleDenier == null) {
        break missingId;
      }

      missingId = "frameFestival520";
      FrameLayout frameFestival520 = (FrameLayout) rootView.findViewById(R.id.frame_festival_520);
      if (frameFestival520 == null) {
        break missingId;
      }

      // Example: if the layout lacks frame_holiday, the five lookups above succeed, this one
      // returns null, the break fires, and bind throws NullPointerException("Missing required view
      // with ID: frameHoliday").
      missingId = "frameHoliday";
      FrameLayout frameHoliday = (FrameLayout) rootView.findViewById(R.id.frame_holiday);
      if (frameHoliday == null) {
        break missingId;
      }

      missingId = "imgRewardAvator";
      RoundedImageView imgRewardAvator = (RoundedImageView) rootView.findViewById(R.id.img_reward_avator);
      if (imgRewardAvator == null) {
        break missingId;
      }

      missingId = "imgRoomCover";
      ImageView imgRoomCover = (ImageView) rootView.findViewById(R.id.img_room_cover);
      if (imgRoomCover == null) {
        break missingId;
      }

      missingId = "liveGangUpRlBackFleet";
      LinearLayout liveGangUpRlBackFleet = (LinearLayout) rootView.findViewById(R.id.live_gang_up_rl_back_fleet);
      if (liveGangUpRlBackFleet == null) {
        break missingId;
      }

      missingId = "liveGangUpRlCreateFleet";
      LinearLayout liveGangUpRlCreateFleet = (LinearLayout) rootView.findViewById(R.id.live_gang_up_rl_create_fleet);
      if (liveGangUpRlCreateFleet == null) {
        break missingId;
      }

      missingId = "liveGangUpRlDisposeFleet";
      LinearLayout liveGangUpRlDisposeFleet = (LinearLayout) rootView.findViewById(R.id.live_gang_up_rl_dispose_fleet);
      if (liveGangUpRlDisposeFleet == null) {
        break missingId;
      }

      missingId = "liveGangUpRlDownFleet";
      LinearLayout liveGangUpRlDownFleet = (LinearLayout) rootView.findViewById(R.id.live_gang_up_rl_down_fleet);
      if (liveGangUpRlDownFleet == null) {
        break missingId;
      }

      missingId = "liveGangUpRlFleetList";
      LinearLayout liveGangUpRlFleetList = (LinearLayout) rootView.findViewById(R.id.live_gang_up_rl_fleet_list);
      if (liveGangUpRlFleetList == null) {
        break missingId;
      }

      missingId = "liveGangUpRlStartFleet";
      LinearLayout liveGangUpRlStartFleet = (LinearLayout) rootView.findViewById(R.id.live_gang_up_rl_start_fleet);
      if (liveGangUpRlStartFleet == null) {
        break missingId;
      }

      missingId = "llLiveGangUp";
      LinearLayout llLiveGangUp = (LinearLayout) rootView.findViewById(R.id.ll_live_gang_up);
      if (llLiveGangUp == null) {
        break missingId;
      }

      missingId = "navigationView";
      LiveTopNavigationView navigationView = (LiveTopNavigationView) rootView.findViewById(R.id.navigation_view);
      if (navigationView == null) {
        break missingId;
      }

      missingId = "onlineContributionView";
      LiveOnlineContributionView onlineContributionView = (LiveOnlineContributionView) rootView.findViewById(R.id.online_contribution_view);
      if (onlineContributionView == null) {
        break missingId;
      }

      missingId = "reclyChat";
      RecyclerView reclyChat = (RecyclerView) rootView.findViewById(R.id.recly_chat);
      if (reclyChat == null) {
        break missingId;
      }

      missingId = "rlHostGangUp";
      RelativeLayout rlHostGangUp = (RelativeLayout) rootView.findViewById(R.id.rl_host_gang_up);
      if (rlHostGangUp == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local rootView_ is the descendant with id rootView, while the parameter rootView is
      // the tree's root. The constructor call below swaps which name feeds which field.
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tvNewMsg";
      TextView tvNewMsg = (TextView) rootView.findViewById(R.id.tv_new_msg);
      if (tvNewMsg == null) {
        break missingId;
      }

      missingId = "tvRewardName1";
      TextView tvRewardName1 = (TextView) rootView.findViewById(R.id.tv_reward_name1);
      if (tvRewardName1 == null) {
        break missingId;
      }

      missingId = "tvRewardName2";
      TextView tvRewardName2 = (TextView) rootView.findViewById(R.id.tv_reward_name2);
      if (tvRewardName2 == null) {
        break missingId;
      }

      missingId = "viewTag";
      // No cast is needed because the field's type is View.
      View viewTag = rootView.findViewById(R.id.viewTag);
      if (viewTag == null) {
        break missingId;
      }

      missingId = "vpActiveContainerGame";
      FrameLayout vpActiveContainerGame = (FrameLayout) rootView.findViewById(R.id.vp_active_container_game);
      if (vpActiveContainerGame == null) {
        break missingId;
      }

      missingId = "vpActiveSvgaContainer";
      FrameLayout vpActiveSvgaContainer = (FrameLayout) rootView.findViewById(R.id.vp_active_svga_container);
      if (vpActiveSvgaContainer == null) {
        break missingId;
      }

      missingId = "vpBottom";
      FrameLayout vpBottom = (FrameLayout) rootView.findViewById(R.id.vp_bottom);
      if (vpBottom == null) {
        break missingId;
      }

      missingId = "vpGiftContainer";
      FrameLayout vpGiftContainer = (FrameLayout) rootView.findViewById(R.id.vp_gift_container);
      if (vpGiftContainer == null) {
        break missingId;
      }

      missingId = "vpSeatContainer";
      FrameLayout vpSeatContainer = (FrameLayout) rootView.findViewById(R.id.vp_seat_container);
      if (vpSeatContainer == null) {
        break missingId;
      }

      // The cast parameter becomes the private root field behind getRoot, and the local rootView_
      // becomes the public rootView field.
      return new ActivityLiveGangUpGameBinding((RelativeLayout) rootView, adsortview, frameActive,
          frameActiveFunction, frameDoubleDenier, frameFestival520, frameHoliday, imgRewardAvator,
          imgRoomCover, liveGangUpRlBackFleet, liveGangUpRlCreateFleet, liveGangUpRlDisposeFleet,
          liveGangUpRlDownFleet, liveGangUpRlFleetList, liveGangUpRlStartFleet, llLiveGangUp,
          navigationView, onlineContributionView, reclyChat, rlHostGangUp, rootView_, tvNewMsg,
          tvRewardName1, tvRewardName2, viewTag, vpActiveContainerGame, vpActiveSvgaContainer,
          vpBottom, vpGiftContainer, vpSeatContainer);
    }
    // Reached only through a break. missingId then holds the name of the first lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

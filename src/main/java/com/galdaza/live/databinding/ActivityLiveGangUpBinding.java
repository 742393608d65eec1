/*
 * Gives typed access to the views of the activity_live_gang_up layout by holding one final field
 * for each view ID it needs. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up every required ID under that root and, only if all are found, calls the private
 * constructor, which stores each reference unchanged. If any ID is missing, no instance is
 * created. The first missing ID makes bind throw a NullPointerException naming the field, so a
 * caller either gets every field filled or gets no binding at all.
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

/**
 * An instance only comes from bind, so each field below points to a view that existed in the tree
 * when bind ran. The class keeps no other state and never looks views up again.
 */
public final class ActivityLiveGangUpBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, and the value getRoot returns. It differs
   * from the public rootView field, which is found by ID.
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
   * The view with ID R.id.rootView found inside the tree. Because View.findViewById also tests the
   * view it is called on, this can be the same object as rootView_ when the root itself carries
   * that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvRewardName1;

  @NonNull
  public final TextView tvRewardName2;

  @NonNull
  public final View viewTag;

  @NonNull
  public final FrameLayout vpActiveContainer;

  @NonNull
  public final FrameLayout vpActiveSvgaContainer;

  @NonNull
  public final FrameLayout vpBottom;

  @NonNull
  public final FrameLayout vpGiftContainer;

  @NonNull
  public final FrameLayout vpSeatContainer;

  /**
   * Private, so the only way in is bind, which calls this after every lookup has succeeded. The
   * parameter order here must match the argument order at the end of bind exactly, since most
   * parameters share a type and a swap would still compile.
   */
  private ActivityLiveGangUpBinding(@NonNull RelativeLayout rootView_,
      @NonNull AdsorptionView adsortview, @NonNull FrameLayout frameActive,
      @NonNull FrameLayout frameActiveFunction, @NonNull FrameLayout frameDoubleDenier,
      @NonNull FrameLayout frameFestival520, @NonNull FrameLayout frameHoliday,
      @NonNull RoundedImageView imgRewardAvator, @NonNull ImageView imgRoomCover,
      @NonNull LinearLayout liveGangUpRlBackFleet,
      @NonNull LinearLayout liveGangUpRlCreateFleet,
      @NonNull LinearLayout liveGangUpRlDisposeFleet,
      @NonNull LinearLayout liveGangUpRlDownFleet, @NonNull LinearLayout liveGangUpRlFleetList,
      @NonNull LinearLayout liveGangUpRlStartFleet, @NonNull LinearLayout llLiveGangUp,
      @NonNull LiveTopNavigationView navigationView,
      @NonNull LiveOnlineContributionView onlineContributionView,
      @NonNull RecyclerView reclyChat, @NonNull RelativeLayout rlHostGangUp,
      @NonNull RelativeLayout rootView, @NonNull TextView tvNewMsg,
      @NonNull TextView tvRewardName1, @NonNull TextView tvRewardName2, @NonNull View viewTag,
      @NonNull FrameLayout vpActiveContainer, @NonNull FrameLayout vpActiveSvgaContainer,
      @NonNull FrameLayout vpBottom, @NonNull FrameLayout vpGiftContainer,
      @NonNull FrameLayout vpSeatContainer) {
    // The root passed to bind, not the child looked up by ID R.id.rootView.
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
    this.vpActiveContainer = vpActiveContainer;
    this.vpActiveSvgaContainer = vpActiveSvgaContainer;
    this.vpBottom = vpBottom;
    this.vpGiftContainer = vpGiftContainer;
    this.vpSeatContainer = vpSeatContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated or bound root, so a caller such as an activity can hand it to
    // setContentView.
    return rootView_;
  }

  @NonNull
  public static ActivityLiveGangUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then has no parent to build the root's XML layout_*
    // attributes into LayoutParams, so they are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not the parent. The parent is still passed so the root's layout parameters are built for
    // that parent type.
    View root = inflater.inflate(R.layout.activity_live_gang_up, parent, false);
    // A true flag needs a non-null parent. With a null parent, addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root, not on the parent, so lookups only search the inflated
    // subtree.
    return bind(root);
  }

  /**
   * Works on any view, inflated here or elsewhere, as long as it is a RelativeLayout and its
   * subtree holds every ID below with a compatible view class.
   */
  @NonNull
  public static ActivityLiveGangUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // A labeled block acts as a single exit for failure. Each step sets missingId before its
    // lookup, so a break leaves it naming the view that failed. For example, if adsortview is
    // found but frame_active is not, the block breaks with missingId "frameActive" and the message
    // ends in that name.
    missingId: {
      missingId = "adsortview";
      // findViewById searches this view and its descendants. Its generic result is cast to the
      // declared local type, so a view with the right ID but an incompatible class throws
      // ClassCastException here rather than returning null.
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

      missingId = "frameFestival520";
      FrameLayout frameFestival520 = rootView.findViewById(R.id.frame_festival_520);
      if (frameFestival520 == null) {
        break missingId;
      }

      missingId = "frameHoliday";
      FrameLayout frameHoliday = rootView.findViewById(R.id.frame_holiday);
      if (frameHoliday == null) {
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

      missingId = "liveGangUpRlBackFleet";
      LinearLayout liveGangUpRlBackFleet = rootView.findViewById(R.id.live_gang_up_rl_back_fleet);
      if (liveGangUpRlBackFleet == null) {
        break missingId;
      }

      missingId = "liveGangUpRlCreateFleet";
      LinearLayout liveGangUpRlCreateFleet = rootView.findViewById(R.id.live_gang_up_rl_create_fleet);
      if (liveGangUpRlCreateFleet == null) {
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

      missingId = "liveGangUpRlFleetList";
      LinearLayout liveGangUpRlFleetList = rootView.findViewById(R.id.live_gang_up_rl_fleet_list);
      if (liveGangUpRlFleetList == null) {
        break missingId;
      }

      missingId = "liveGangUpRlStartFleet";
      LinearLayout liveGangUpRlStartFleet = rootView.findViewById(R.id.live_gang_up_rl_start_fleet);
      if (liveGangUpRlStartFleet == null) {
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

      missingId = "onlineContributionView";
      LiveOnlineContributionView onlineContributionView = rootView.findViewById(R.id.online_contribution_view);
      if (onlineContributionView == null) {
        break missingId;
      }

      missingId = "reclyChat";
      RecyclerView reclyChat = rootView.findViewById(R.id.recly_chat);
      if (reclyChat == null) {
        break missingId;
      }

      missingId = "rlHostGangUp";
      RelativeLayout rlHostGangUp = rootView.findViewById(R.id.rl_host_gang_up);
      if (rlHostGangUp == null) {
        break missingId;
      }

      // The string is the field name, not the resource name, which is why it reads the same as the
      // ID here. The local is called rootView_ because the parameter already uses rootView. Within
      // this block the local holds the child found by ID.
      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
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
      // Declared as plain View, so any view class with this ID is accepted.
      View viewTag = rootView.findViewById(R.id.viewTag);
      if (viewTag == null) {
        break missingId;
      }

      missingId = "vpActiveContainer";
      FrameLayout vpActiveContainer = rootView.findViewById(R.id.vp_active_container);
      if (vpActiveContainer == null) {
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

      missingId = "vpSeatContainer";
      FrameLayout vpSeatContainer = rootView.findViewById(R.id.vp_seat_container);
      if (vpSeatContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. Here the parameter rootView becomes the
      // constructor's rootView_ (the value getRoot returns), and the local rootView_ becomes the
      // public rootView field. The cast throws ClassCastException if the root is not a
      // RelativeLayout, even when all IDs were found.
      return new ActivityLiveGangUpBinding((RelativeLayout) rootView, adsortview, frameActive,
          frameActiveFunction, frameDoubleDenier, frameFestival520, frameHoliday, imgRewardAvator,
          imgRoomCover, liveGangUpRlBackFleet, liveGangUpRlCreateFleet, liveGangUpRlDisposeFleet,
          liveGangUpRlDownFleet, liveGangUpRlFleetList, liveGangUpRlStartFleet, llLiveGangUp,
          navigationView, onlineContributionView, reclyChat, rlHostGangUp, rootView_, tvNewMsg,
          tvRewardName1, tvRewardName2, viewTag, vpActiveContainer, vpActiveSvgaContainer, vpBottom,
          vpGiftContainer, vpSeatContainer);
    }
    // Reached only through a break. Because the checks run in order and stop at the first failure,
    // only the first missing view is reported, even if others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

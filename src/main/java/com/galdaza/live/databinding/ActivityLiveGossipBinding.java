/*
 * Gives typed access to the views of the activity_live_gossip layout, using the same
 * inflate-then-bind flow. bind looks up each required view by id in a fixed order, throws with the
 * first missing name, and only then builds the instance. One entry differs: the view with id seat
 * is wrapped in its own ViewDispatchHostBinding, so that part of the tree is reached through a
 * nested binding object instead of a raw view.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Instances come only from bind, once every required view, including the nested seat binding, has
 * been resolved.
 */
public final class ActivityLiveGossipBinding implements ViewBinding {
  /**
   * View passed to bind, cast to RelativeLayout and returned by getRoot. It is separate from the
   * public rootView field found by id.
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
  public final LiveTopNavigationView navigationView;

  @NonNull
  public final LiveOnlineContributionView onlineContributionView;

  @NonNull
  public final RecyclerView reclyChat;

  /**
   * Result of looking up R.id.rootView. It can be the root itself if the root carries that id,
   * because findViewById checks the view it is called on first.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A binding object, not a view. bind creates it by passing the seat view to
   * ViewDispatchHostBinding.bind.
   */
  @NonNull
  public final ViewDispatchHostBinding seat;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvRewardName1;

  @NonNull
  public final TextView tvRewardName2;

  /**
   * Typed as plain View, so its lookup needs no cast.
   */
  @NonNull
  public final View viewTag;

  @NonNull
  public final FrameLayout vpActiveSvgaContainer;

  @NonNull
  public final FrameLayout vpBottom;

  @NonNull
  public final FrameLayout vpGiftContainer;

  @NonNull
  public final FrameLayout vpSeatContainer;

  /**
   * The first parameter is the tree's root, and rootView is the descendant found by id. Each
   * parameter has a final field of the same name.
   */
  private ActivityLiveGossipBinding(@NonNull RelativeLayout rootView_,
      @NonNull AdsorptionView adsortview, @NonNull FrameLayout frameActive,
      @NonNull FrameLayout frameActiveFunction, @NonNull FrameLayout frameDoubleDenier,
      @NonNull FrameLayout frameFestival520, @NonNull FrameLayout frameHoliday,
      @NonNull RoundedImageView imgRewardAvator, @NonNull ImageView imgRoomCover,
      @NonNull LiveTopNavigationView navigationView,
      @NonNull LiveOnlineContributionView onlineContributionView,
      @NonNull RecyclerView reclyChat, @NonNull RelativeLayout rootView,
      @NonNull ViewDispatchHostBinding seat, @NonNull TextView tvNewMsg,
      @NonNull TextView tvRewardName1, @NonNull TextView tvRewardName2, @NonNull View viewTag,
      @NonNull FrameLayout vpActiveSvgaContainer, @NonNull FrameLayout vpBottom,
      @NonNull FrameLayout vpGiftContainer, @NonNull FrameLayout vpSeatContainer) {
    this.rootView_ = rootView_;
    this.adsortview = adsortview;
    this.frameActive = frameActive;
    this.frameActiveFunction = frameActiveFunction;
    this.frameDoubleDenier = frameDoubleDenier;
    this.frameFestival520 = frameFestival520;
    this.frameHoliday = frameHoliday;
    this.imgRewardAvator = imgRewardAvator;
    this.imgRoomCover = imgRoomCover;
    this.navigationView = navigationView;
    this.onlineContributionView = onlineContributionView;
    this.reclyChat = reclyChat;
    this.rootView = rootView;
    this.seat = seat;
    this.tvNewMsg = tvNewMsg;
    this.tvRewardName1 = tvRewardName1;
    this.tvRewardName2 = tvRewardName2;
    this.viewTag = viewTag;
    this.vpActiveSvgaContainer = vpActiveSvgaContainer;
    this.vpBottom = vpBottom;
    this.vpGiftContainer = vpGiftContainer;
    this.vpSeatContainer = vpSeatContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, which may differ from the rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityLiveGossipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGossipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, because with true LayoutInflater.inflate returns the parent, which bind would
    // then search and cast wrongly. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_live_gossip, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGossipBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently looked up, reported if it is missing.
    String missingId;
    // A break anywhere in this block goes straight to the throw, skipping the remaining lookups.
    // The reported name is therefore the first missing view in this order.
    missingId: {
      // Each name recorded is the field name, for example frameDoubleDenier for
      // frame_double_denier.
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

      missingId = "rootView";
      // The local rootView_ holds the descendant, and the parameter rootView holds the root. The
      // constructor call swaps them into the private root and the public rootView field.
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "seat";
      // Looked up as a plain View because it is only handed on to the nested binding.
      View seat = rootView.findViewById(R.id.seat);
      if (seat == null) {
        break missingId;
      }
      // Runs before the later lookups. If this call throws, bind ends with that exception, and
      // tvNewMsg and the views after it are never checked.
      ViewDispatchHostBinding binding_seat = ViewDispatchHostBinding.bind(seat);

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
      View viewTag = rootView.findViewById(R.id.viewTag);
      if (viewTag == null) {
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

      // The root is cast to RelativeLayout only here, after all lookups. A root of another class
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityLiveGossipBinding((RelativeLayout) rootView, adsortview, frameActive,
          frameActiveFunction, frameDoubleDenier, frameFestival520, frameHoliday, imgRewardAvator,
          imgRoomCover, navigationView, onlineContributionView, reclyChat, rootView_, binding_seat,
          tvNewMsg, tvRewardName1, tvRewardName2, viewTag, vpActiveSvgaContainer, vpBottom,
          vpGiftContainer, vpSeatContainer);
    }
    // Only a break reaches this line. Example: if vp_bottom is absent, the message ends with
    // vpBottom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

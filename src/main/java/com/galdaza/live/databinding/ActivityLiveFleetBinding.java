/*
 * Holds typed, non-null references to the views of the activity_live_fleet layout, so callers can
 * reach them without their own id lookups. The tree comes from one of two places. The inflate
 * methods inflate the layout detached, add its root to the parent by hand when asked, and hand it
 * to bind. A caller may also pass an already inflated tree straight to bind. bind resolves the
 * views by id in a fixed order and builds the holder only after all of them are found; otherwise
 * it throws, so a partly filled binding is never returned. Every field is final and set once in
 * the private constructor.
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
import com.galdaza.live.widet.LiveTopNavigationView;

public final class ActivityLiveFleetBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, returned by getRoot. Its trailing underscore keeps it
   * apart from the public rootView field, which holds whatever view carries the id R.id.rootView.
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
  public final FrameLayout frameHoliday;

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
  public final RecyclerView reclyChat;

  /**
   * Found by R.id.rootView. findViewById also tests the view it is called on, so this is the same
   * object as getRoot() if the top-level element carries that id, and a nested RelativeLayout
   * otherwise.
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
  public final FrameLayout vpActiveSvgaContainer;

  @NonNull
  public final FrameLayout vpBottom;

  @NonNull
  public final FrameLayout vpGiftContainer;

  @NonNull
  public final FrameLayout vpSeatContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityLiveFleetBinding(@NonNull RelativeLayout rootView_,
      @NonNull AdsorptionView adsortview, @NonNull FrameLayout frameActive,
      @NonNull FrameLayout frameActiveFunction, @NonNull FrameLayout frameDoubleDenier,
      @NonNull FrameLayout frameHoliday, @NonNull RoundedImageView imgRewardAvator,
      @NonNull ImageView imgRoomCover, @NonNull LinearLayout liveGangUpRlDisposeFleet,
      @NonNull LinearLayout liveGangUpRlDownFleet, @NonNull LinearLayout llLiveGangUp,
      @NonNull LiveTopNavigationView navigationView, @NonNull RecyclerView reclyChat,
      @NonNull RelativeLayout rootView, @NonNull TextView tvNewMsg,
      @NonNull TextView tvRewardName1, @NonNull TextView tvRewardName2, @NonNull View viewTag,
      @NonNull FrameLayout vpActiveSvgaContainer, @NonNull FrameLayout vpBottom,
      @NonNull FrameLayout vpGiftContainer, @NonNull FrameLayout vpSeatContainer) {
    this.rootView_ = rootView_;
    this.adsortview = adsortview;
    this.frameActive = frameActive;
    this.frameActiveFunction = frameActiveFunction;
    this.frameDoubleDenier = frameDoubleDenier;
    this.frameHoliday = frameHoliday;
    this.imgRewardAvator = imgRewardAvator;
    this.imgRoomCover = imgRoomCover;
    this.liveGangUpRlDisposeFleet = liveGangUpRlDisposeFleet;
    this.liveGangUpRlDownFleet = liveGangUpRlDownFleet;
    this.llLiveGangUp = llLiveGangUp;
    this.navigationView = navigationView;
    this.reclyChat = reclyChat;
    this.rootView = rootView;
    this.tvNewMsg = tvNewMsg;
    this.tvRewardName1 = tvRewardName1;
    this.tvRewardName2 = tvRewardName2;
    this.viewTag = viewTag;
    this.vpActiveSvgaContainer = vpActiveSvgaContainer;
    this.vpBottom = vpBottom;
    this.vpGiftContainer = vpGiftContainer;
    this.vpSeatContainer = vpSeatContainer;
  }

  /**
   * Returns the top-level view that bind received, which is the view to hand to setContentView or
   * add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams and the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityLiveFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies the LayoutParams for the root; the root joins that parent only
   * if attachToParent is true.
   */
  @NonNull
  public static ActivityLiveFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_live_fleet, parent, false);
    // parent is nullable, but attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout; it creates no views and only looks up
   * existing ones.
   */
  @NonNull
  public static ActivityLiveFleetBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block straight to the throw, with missingId
    // already naming that view. Falling through to the return therefore means all twenty-one
    // lookups found a view.
    missingId: {
      missingId = "adsortview";
      // findViewById searches the whole subtree and casts the result to the local's type. A view
      // with the right id but a different class throws ClassCastException here instead of being
      // reported as missing.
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
      RecyclerView reclyChat = rootView.findViewById(R.id.recly_chat);
      if (reclyChat == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootViewLayout because the parameter already takes the name rootView.
      RelativeLayout rootViewLayout = rootView.findViewById(R.id.rootView);
      if (rootViewLayout == null) {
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

      missingId = "vpSeatContainer";
      FrameLayout vpSeatContainer = rootView.findViewById(R.id.vp_seat_container);
      if (vpSeatContainer == null) {
        break missingId;
      }

      // The cast of the root runs only after every lookup has succeeded. A tree that holds all the
      // ids under a top-level element that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityLiveFleetBinding((RelativeLayout) rootView, adsortview, frameActive,
          frameActiveFunction, frameDoubleDenier, frameHoliday, imgRewardAvator, imgRoomCover,
          liveGangUpRlDisposeFleet, liveGangUpRlDownFleet, llLiveGangUp, navigationView, reclyChat,
          rootViewLayout, tvNewMsg, tvRewardName1, tvRewardName2, viewTag, vpActiveSvgaContainer,
          vpBottom, vpGiftContainer, vpSeatContainer);
    }
    // Reached only by a break. The message gives the field name, not the resource name: when
    // tv_new_msg is absent it reads "Missing required view with ID: tvNewMsg", and the lookups
    // after it are never made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

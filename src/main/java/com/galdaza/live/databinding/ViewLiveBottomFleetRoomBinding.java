/*
 * Holds typed references to the nine views of the view_live_bottom_fleet_room layout and to its
 * LinearLayout root. The inflate overloads inflate the layout and defer to bind, which looks up
 * each view by id in a fixed order. The first lookup that returns null stops the sequence and
 * raises a NullPointerException carrying that field's name. An object is built only when all nine
 * are present, so its public fields are never null.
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

import com.galdaza.live.R;

public final class ViewLiveBottomFleetRoomBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view bind has already checked
   * against null.
   */
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnGiftRecharge;

  @NonNull
  public final ImageView btnMike1;

  @NonNull
  public final FrameLayout btnMikeApply;

  @NonNull
  public final RelativeLayout btnRlMore;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final View vRedPoint;

  /**
   * Private; bind is the only caller, and it reaches this call only once every argument is known
   * to be non-null.
   */
  private ViewLiveBottomFleetRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChat,
      @NonNull ImageView btnEmoji, @NonNull ImageView btnGift, @NonNull ImageView btnGiftRecharge,
      @NonNull ImageView btnMike1, @NonNull FrameLayout btnMikeApply,
      @NonNull RelativeLayout btnRlMore, @NonNull ImageView btnShare, @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnEmoji = btnEmoji;
    this.btnGift = btnGift;
    this.btnGiftRecharge = btnGiftRecharge;
    this.btnMike1 = btnMike1;
    this.btnMikeApply = btnMikeApply;
    this.btnRlMore = btnRlMore;
    this.btnShare = btnShare;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing supplies container LayoutParams and the root is not
   * attached anywhere.
   */
  @NonNull
  public static ViewLiveBottomFleetRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveBottomFleetRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's root rather than parent; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.view_live_bottom_fleet_room, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers rootView and its descendants. A matching id on a view of another type fails
   * at the cast with ClassCastException.
   */
  @NonNull
  public static ViewLiveBottomFleetRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is overwritten before each lookup, so at any break it holds the name of the lookup
    // that just failed.
    missingId: {
      missingId = "btnChat";
      TextView btnChat = (TextView) rootView.findViewById(R.id.btn_chat);
      if (btnChat == null) {
        break missingId;
      }

      missingId = "btnEmoji";
      ImageView btnEmoji = (ImageView) rootView.findViewById(R.id.btn_emoji);
      if (btnEmoji == null) {
        break missingId;
      }

      missingId = "btnGift";
      ImageView btnGift = (ImageView) rootView.findViewById(R.id.btn_gift);
      if (btnGift == null) {
        break missingId;
      }

      missingId = "btnGiftRecharge";
      ImageView btnGiftRecharge = (ImageView) rootView.findViewById(R.id.btn_gift_recharge);
      if (btnGiftRecharge == null) {
        break missingId;
      }

      // For example, when btn_mike_1 is absent, four lookups succeed first, the break leaves
      // missingId as "btnMike1", and the exception message ends in "btnMike1".
      missingId = "btnMike1";
      ImageView btnMike1 = (ImageView) rootView.findViewById(R.id.btn_mike_1);
      if (btnMike1 == null) {
        break missingId;
      }

      missingId = "btnMikeApply";
      FrameLayout btnMikeApply = (FrameLayout) rootView.findViewById(R.id.btn_mike_apply);
      if (btnMikeApply == null) {
        break missingId;
      }

      missingId = "btnRlMore";
      RelativeLayout btnRlMore = (RelativeLayout) rootView.findViewById(R.id.btn_rl_more);
      if (btnRlMore == null) {
        break missingId;
      }

      missingId = "btnShare";
      ImageView btnShare = (ImageView) rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      missingId = "vRedPoint";
      View vRedPoint = rootView.findViewById(R.id.v_red_point);
      if (vRedPoint == null) {
        break missingId;
      }

      // Runs only after all nine lookups passed; rootView must itself be a LinearLayout for this
      // cast to succeed.
      return new ViewLiveBottomFleetRoomBinding((LinearLayout) rootView, btnChat, btnEmoji, btnGift,
          btnGiftRecharge, btnMike1, btnMikeApply, btnRlMore, btnShare, vRedPoint);
    }
    // Only a break leads here, and every break follows an assignment to missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

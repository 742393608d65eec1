/*
 * Binds the view_live_bottom_fleet_game layout to typed, non-null fields so callers need not look
 * views up themselves. Both inflate overloads inflate the layout and pass its root to bind. bind
 * searches that root for eleven views by resource id and builds the object through the private
 * constructor only when every one is present; otherwise it throws a NullPointerException naming
 * the first absent field. The root must be a LinearLayout, because bind casts it to one, and
 * getRoot hands it back for display.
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

public final class ViewLiveBottomFleetGameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns LinearLayout rather than the plain
   * View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and filled once from a lookup in bind, so each stays non-null for
   * the life of the object.
   */
  @NonNull
  public final RelativeLayout btnChangeRv;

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
  public final LinearLayout llInput;

  @NonNull
  public final View vRedPoint;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ViewLiveBottomFleetGameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnChangeRv, @NonNull TextView btnChat, @NonNull ImageView btnEmoji,
      @NonNull ImageView btnGift, @NonNull ImageView btnGiftRecharge, @NonNull ImageView btnMike1,
      @NonNull FrameLayout btnMikeApply, @NonNull RelativeLayout btnRlMore, @NonNull ImageView btnShare,
      @NonNull LinearLayout llInput, @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.btnChangeRv = btnChangeRv;
    this.btnChat = btnChat;
    this.btnEmoji = btnEmoji;
    this.btnGift = btnGift;
    this.btnGiftRecharge = btnGiftRecharge;
    this.btnMike1 = btnMike1;
    this.btnMikeApply = btnMikeApply;
    this.btnRlMore = btnRlMore;
    this.btnShare = btnShare;
    this.llInput = llInput;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is left unattached;
   * the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ViewLiveBottomFleetGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build the root's LayoutParams even though
   * attaching is decided separately.
   */
  @NonNull
  public static ViewLiveBottomFleetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because inflate with true would return the parent instead of
    // the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.view_live_bottom_fleet_game, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById checks the given view and its descendants. Each result is cast, so a view of the
   * wrong type under one of these ids throws ClassCastException rather than the
   * NullPointerException below.
   */
  @NonNull
  public static ViewLiveBottomFleetGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // view that failed. The success path returns from inside the block.
    missingId: {
      missingId = "btnChangeRv";
      RelativeLayout btnChangeRv = (RelativeLayout) rootView.findViewById(R.id.btn_change_rv);
      if (btnChangeRv == null) {
        break missingId;
      }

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

      // For example, if btn_gift is absent, the first three lookups succeed, missingId is
      // "btnGift" at the break, and the message reads "Missing required view with ID: btnGift".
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

      missingId = "llInput";
      LinearLayout llInput = (LinearLayout) rootView.findViewById(R.id.ll_input);
      if (llInput == null) {
        break missingId;
      }

      missingId = "vRedPoint";
      View vRedPoint = rootView.findViewById(R.id.v_red_point);
      if (vRedPoint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new ViewLiveBottomFleetGameBinding((LinearLayout) rootView, btnChangeRv, btnChat,
          btnEmoji, btnGift, btnGiftRecharge, btnMike1, btnMikeApply, btnRlMore, btnShare, llInput,
          vRedPoint);
    }
    // Reachable only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

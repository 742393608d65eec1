/*
 * Binds the viewholder_all_room_notify layout so code can reach its twenty-eight child views
 * through typed final fields: twenty TextViews, four ImageViews, two FlexboxLayouts, one
 * RatioGifImageView and one nested RelativeLayout. An instance comes from bind, called directly on
 * an existing view tree or through one of the two inflate methods, which build the layout first.
 * bind resolves each id in a fixed order and stops at the first one that is missing, so a binding
 * is created only when every field can be filled. The root passed to bind must be a
 * RelativeLayout, because it is cast to that type.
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

import com.google.android.flexbox.FlexboxLayout;
import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.live.R;

public final class ViewholderAllRoomNotifyBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields appear in the same order as the constructor parameters and the lookups in
   * bind, which keeps the three lists easy to compare when a view is added or removed.
   */
  @NonNull
  public final TextView liveNotifyFromUserName;

  @NonNull
  public final ImageView liveNotifyGiftIcon;

  /**
   * Typed as RatioGifImageView, so the view with id live_notify_icon must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RatioGifImageView liveNotifyIcon;

  @NonNull
  public final ImageView liveNotifyLevelFromUser;

  @NonNull
  public final ImageView liveNotifyLevelToUser;

  @NonNull
  public final TextView liveNotifyLineTwoGiftName;

  @NonNull
  public final TextView liveNotifyLineTwoOut;

  @NonNull
  public final TextView liveNotifyLineTwoTreasureName;

  /**
   * Typed as FlexboxLayout from the flexbox library, so this view and live_notify_linear_send must
   * both be FlexboxLayout views in the layout.
   */
  @NonNull
  public final FlexboxLayout liveNotifyLinearOpen;

  @NonNull
  public final FlexboxLayout liveNotifyLinearSend;

  @NonNull
  public final TextView liveNotifyLinearTvSend;

  @NonNull
  public final TextView liveNotifyOpenGiftName;

  @NonNull
  public final TextView liveNotifyOpenTreasureGet;

  @NonNull
  public final TextView liveNotifyOpenTreasureName;

  @NonNull
  public final TextView liveNotifyRoomNameOpen;

  @NonNull
  public final TextView liveNotifyRoomNameSend;

  @NonNull
  public final TextView liveNotifySendFromUserName;

  @NonNull
  public final ImageView liveNotifySendLevelFromUser;

  @NonNull
  public final TextView liveNotifyToUserName;

  @NonNull
  public final TextView liveNotifyToUserNameFiv;

  @NonNull
  public final TextView liveNotifyToUserNameFor;

  @NonNull
  public final TextView liveNotifyToUserNameOne;

  @NonNull
  public final TextView liveNotifyToUserNameSeven;

  @NonNull
  public final TextView liveNotifyToUserNameSix;

  @NonNull
  public final TextView liveNotifyToUserNameThree;

  @NonNull
  public final TextView liveNotifyToUserNameTwo;

  @NonNull
  public final TextView liveNotifyTvOpen;

  /**
   * Typed as RelativeLayout, the same class as the root; bind looks it up by id like the other
   * children.
   */
  @NonNull
  public final RelativeLayout liveTopNotify;

  /**
   * Private and called only from bind after every lookup has returned a non-null view, so each
   * public field is non-null for the life of the instance. Twenty parameters are TextViews, so two
   * swapped arguments in bind would still compile but bind fields to the wrong views; keep the
   * argument order in bind's return matching this list.
   */
  private ViewholderAllRoomNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveNotifyFromUserName, @NonNull ImageView liveNotifyGiftIcon,
      @NonNull RatioGifImageView liveNotifyIcon, @NonNull ImageView liveNotifyLevelFromUser,
      @NonNull ImageView liveNotifyLevelToUser, @NonNull TextView liveNotifyLineTwoGiftName,
      @NonNull TextView liveNotifyLineTwoOut, @NonNull TextView liveNotifyLineTwoTreasureName,
      @NonNull FlexboxLayout liveNotifyLinearOpen, @NonNull FlexboxLayout liveNotifyLinearSend,
      @NonNull TextView liveNotifyLinearTvSend, @NonNull TextView liveNotifyOpenGiftName,
      @NonNull TextView liveNotifyOpenTreasureGet, @NonNull TextView liveNotifyOpenTreasureName,
      @NonNull TextView liveNotifyRoomNameOpen, @NonNull TextView liveNotifyRoomNameSend,
      @NonNull TextView liveNotifySendFromUserName, @NonNull ImageView liveNotifySendLevelFromUser,
      @NonNull TextView liveNotifyToUserName, @NonNull TextView liveNotifyToUserNameFiv,
      @NonNull TextView liveNotifyToUserNameFor, @NonNull TextView liveNotifyToUserNameOne,
      @NonNull TextView liveNotifyToUserNameSeven, @NonNull TextView liveNotifyToUserNameSix,
      @NonNull TextView liveNotifyToUserNameThree, @NonNull TextView liveNotifyToUserNameTwo,
      @NonNull TextView liveNotifyTvOpen, @NonNull RelativeLayout liveTopNotify) {
    // Plain assignments; the constructor does no checks of its own and relies on bind.
    this.rootView = rootView;
    this.liveNotifyFromUserName = liveNotifyFromUserName;
    this.liveNotifyGiftIcon = liveNotifyGiftIcon;
    this.liveNotifyIcon = liveNotifyIcon;
    this.liveNotifyLevelFromUser = liveNotifyLevelFromUser;
    this.liveNotifyLevelToUser = liveNotifyLevelToUser;
    this.liveNotifyLineTwoGiftName = liveNotifyLineTwoGiftName;
    this.liveNotifyLineTwoOut = liveNotifyLineTwoOut;
    this.liveNotifyLineTwoTreasureName = liveNotifyLineTwoTreasureName;
    this.liveNotifyLinearOpen = liveNotifyLinearOpen;
    this.liveNotifyLinearSend = liveNotifyLinearSend;
    this.liveNotifyLinearTvSend = liveNotifyLinearTvSend;
    this.liveNotifyOpenGiftName = liveNotifyOpenGiftName;
    this.liveNotifyOpenTreasureGet = liveNotifyOpenTreasureGet;
    this.liveNotifyOpenTreasureName = liveNotifyOpenTreasureName;
    this.liveNotifyRoomNameOpen = liveNotifyRoomNameOpen;
    this.liveNotifyRoomNameSend = liveNotifyRoomNameSend;
    this.liveNotifySendFromUserName = liveNotifySendFromUserName;
    this.liveNotifySendLevelFromUser = liveNotifySendLevelFromUser;
    this.liveNotifyToUserName = liveNotifyToUserName;
    this.liveNotifyToUserNameFiv = liveNotifyToUserNameFiv;
    this.liveNotifyToUserNameFor = liveNotifyToUserNameFor;
    this.liveNotifyToUserNameOne = liveNotifyToUserNameOne;
    this.liveNotifyToUserNameSeven = liveNotifyToUserNameSeven;
    this.liveNotifyToUserNameSix = liveNotifyToUserNameSix;
    this.liveNotifyToUserNameThree = liveNotifyToUserNameThree;
    this.liveNotifyToUserNameTwo = liveNotifyToUserNameTwo;
    this.liveNotifyTvOpen = liveNotifyTvOpen;
    this.liveTopNotify = liveTopNotify;
  }

  /**
   * Returns the RelativeLayout given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAllRoomNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater does not turn the root's layout_width and layout_height
    // into layout params; attachToParent is false, so the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAllRoomNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's root instead of the parent;
    // passing the parent still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.viewholder_all_room_notify, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAllRoomNotifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each lookup writes its field name into missingId before searching, so a break always leaves
    // the name of the check that failed. findViewById searches the root and all of its
    // descendants.
    missingId: {
      missingId = "liveNotifyFromUserName";
      TextView liveNotifyFromUserName = rootView.findViewById(R.id.live_notify_from_user_name);
      if (liveNotifyFromUserName == null) {
        break missingId;
      }

      missingId = "liveNotifyGiftIcon";
      ImageView liveNotifyGiftIcon = rootView.findViewById(R.id.live_notify_gift_icon);
      if (liveNotifyGiftIcon == null) {
        break missingId;
      }

      missingId = "liveNotifyIcon";
      // The result is cast to RatioGifImageView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      RatioGifImageView liveNotifyIcon = rootView.findViewById(R.id.live_notify_icon);
      if (liveNotifyIcon == null) {
        break missingId;
      }

      missingId = "liveNotifyLevelFromUser";
      ImageView liveNotifyLevelFromUser = rootView.findViewById(R.id.live_notify_level_from_user);
      if (liveNotifyLevelFromUser == null) {
        break missingId;
      }

      missingId = "liveNotifyLevelToUser";
      ImageView liveNotifyLevelToUser = rootView.findViewById(R.id.live_notify_level_to_user);
      if (liveNotifyLevelToUser == null) {
        break missingId;
      }

      missingId = "liveNotifyLineTwoGiftName";
      TextView liveNotifyLineTwoGiftName = rootView.findViewById(R.id.live_notify_line_two_gift_name);
      if (liveNotifyLineTwoGiftName == null) {
        break missingId;
      }

      missingId = "liveNotifyLineTwoOut";
      TextView liveNotifyLineTwoOut = rootView.findViewById(R.id.live_notify_line_two_out);
      if (liveNotifyLineTwoOut == null) {
        break missingId;
      }

      missingId = "liveNotifyLineTwoTreasureName";
      TextView liveNotifyLineTwoTreasureName = rootView.findViewById(R.id.live_notify_line_two_treasure_name);
      if (liveNotifyLineTwoTreasureName == null) {
        break missingId;
      }

      missingId = "liveNotifyLinearOpen";
      // The same cast rule applies to both FlexboxLayout lookups.
      FlexboxLayout liveNotifyLinearOpen = rootView.findViewById(R.id.live_notify_linear_open);
      if (liveNotifyLinearOpen == null) {
        break missingId;
      }

      missingId = "liveNotifyLinearSend";
      FlexboxLayout liveNotifyLinearSend = rootView.findViewById(R.id.live_notify_linear_send);
      if (liveNotifyLinearSend == null) {
        break missingId;
      }

      missingId = "liveNotifyLinearTvSend";
      TextView liveNotifyLinearTvSend = rootView.findViewById(R.id.live_notify_linear_tv_send);
      if (liveNotifyLinearTvSend == null) {
        break missingId;
      }

      missingId = "liveNotifyOpenGiftName";
      TextView liveNotifyOpenGiftName = rootView.findViewById(R.id.live_notify_open_gift_name);
      if (liveNotifyOpenGiftName == null) {
        break missingId;
      }

      missingId = "liveNotifyOpenTreasureGet";
      TextView liveNotifyOpenTreasureGet = rootView.findViewById(R.id.live_notify_open_treasure_get);
      if (liveNotifyOpenTreasureGet == null) {
        break missingId;
      }

      missingId = "liveNotifyOpenTreasureName";
      TextView liveNotifyOpenTreasureName = rootView.findViewById(R.id.live_notify_open_treasure_name);
      if (liveNotifyOpenTreasureName == null) {
        break missingId;
      }

      missingId = "liveNotifyRoomNameOpen";
      TextView liveNotifyRoomNameOpen = rootView.findViewById(R.id.live_notify_room_name_open);
      if (liveNotifyRoomNameOpen == null) {
        break missingId;
      }

      missingId = "liveNotifyRoomNameSend";
      TextView liveNotifyRoomNameSend = rootView.findViewById(R.id.live_notify_room_name_send);
      if (liveNotifyRoomNameSend == null) {
        break missingId;
      }

      missingId = "liveNotifySendFromUserName";
      TextView liveNotifySendFromUserName = rootView.findViewById(R.id.live_notify_send_from_user_name);
      if (liveNotifySendFromUserName == null) {
        break missingId;
      }

      missingId = "liveNotifySendLevelFromUser";
      ImageView liveNotifySendLevelFromUser = rootView.findViewById(R.id.live_notify_send_level_from_user);
      if (liveNotifySendLevelFromUser == null) {
        break missingId;
      }

      missingId = "liveNotifyToUserName";
      // The eight user-name lookups that start here run in the order shown, and only the first
      // failure is reported: if live_notify_to_user_name_six and live_notify_to_user_name_two are
      // both absent, the exception names liveNotifyToUserNameSix, because that check comes
      // earlier.
      TextView liveNotifyToUserName = rootView.findViewById(R.id.live_notify_to_user_name);
      if (liveNotifyToUserName == null) {
        break missingId;
      }

      missingId = "liveNotifyToUserNameFiv";
      TextView liveNotifyToUserNameFiv = rootView.findViewById(R.id.live_notify_to_user_name_fiv);
      if (liveNotifyToUserNameFiv == null) {
        break missingId;
      }

      missingId = "liveNotifyToUserNameFor";
      TextView liveNotifyToUserNameFor = rootView.findViewById(R.id.live_notify_to_user_name_for);
      if (liveNotifyToUserNameFor == null) {
        break missingId;
      }

      missingId = "liveNotifyToUserNameOne";
      TextView liveNotifyToUserNameOne = rootView.findViewById(R.id.live_notify_to_user_name_one);
      if (liveNotifyToUserNameOne == null) {
        break missingId;
      }

      missingId = "liveNotifyToUserNameSeven";
      TextView liveNotifyToUserNameSeven = rootView.findViewById(R.id.live_notify_to_user_name_seven);
      if (liveNotifyToUserNameSeven == null) {
        break missingId;
      }

      missingId = "liveNotifyToUserNameSix";
      TextView liveNotifyToUserNameSix = rootView.findViewById(R.id.live_notify_to_user_name_six);
      if (liveNotifyToUserNameSix == null) {
        break missingId;
      }

      missingId = "liveNotifyToUserNameThree";
      TextView liveNotifyToUserNameThree = rootView.findViewById(R.id.live_notify_to_user_name_three);
      if (liveNotifyToUserNameThree == null) {
        break missingId;
      }

      missingId = "liveNotifyToUserNameTwo";
      TextView liveNotifyToUserNameTwo = rootView.findViewById(R.id.live_notify_to_user_name_two);
      if (liveNotifyToUserNameTwo == null) {
        break missingId;
      }

      missingId = "liveNotifyTvOpen";
      TextView liveNotifyTvOpen = rootView.findViewById(R.id.live_notify_tv_open);
      if (liveNotifyTvOpen == null) {
        break missingId;
      }

      missingId = "liveTopNotify";
      // This is the last lookup; reaching the return below means all twenty-eight views were
      // found.
      RelativeLayout liveTopNotify = rootView.findViewById(R.id.live_top_notify);
      if (liveTopNotify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout,
      // even when every child was found.
      return new ViewholderAllRoomNotifyBinding((RelativeLayout) rootView, liveNotifyFromUserName,
          liveNotifyGiftIcon, liveNotifyIcon, liveNotifyLevelFromUser, liveNotifyLevelToUser,
          liveNotifyLineTwoGiftName, liveNotifyLineTwoOut, liveNotifyLineTwoTreasureName,
          liveNotifyLinearOpen, liveNotifyLinearSend, liveNotifyLinearTvSend, liveNotifyOpenGiftName,
          liveNotifyOpenTreasureGet, liveNotifyOpenTreasureName, liveNotifyRoomNameOpen,
          liveNotifyRoomNameSend, liveNotifySendFromUserName, liveNotifySendLevelFromUser,
          liveNotifyToUserName, liveNotifyToUserNameFiv, liveNotifyToUserNameFor,
          liveNotifyToUserNameOne, liveNotifyToUserNameSeven, liveNotifyToUserNameSix,
          liveNotifyToUserNameThree, liveNotifyToUserNameTwo, liveNotifyTvOpen, liveTopNotify);
    }
    // Reached only by a break; for example, a layout without live_notify_tv_open yields "Missing
    // required view with ID: liveNotifyTvOpen".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

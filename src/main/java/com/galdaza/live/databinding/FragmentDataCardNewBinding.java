/*
 * Wraps the view tree inflated from fragment_data_card_new and keeps a direct, typed reference to
 * each of its 46 named child views, so callers read fields instead of calling findViewById again.
 * Both inflate overloads turn the layout into a view and pass it to bind. bind looks up every
 * child by ID in a fixed order and only then calls the private constructor. If the layout lacks
 * any one ID, bind throws a NullPointerException naming that field, so no partly filled instance
 * can be built. All fields are final and are set once, in the constructor.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

/**
 * The ViewBinding interface only asks for getRoot; the public final view fields make up the rest
 * of what callers use.
 */
public final class FragmentDataCardNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so it is the same object that was inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout avatarView;

  @NonNull
  public final Button buttonFollow;

  @NonNull
  public final ConstraintLayout buttonLeft;

  @NonNull
  public final ImageView buttonMore;

  @NonNull
  public final ConstraintLayout buttonRight;

  @NonNull
  public final ImageView dividerViewOne;

  @NonNull
  public final ImageView dividerViewThree;

  @NonNull
  public final ImageView dividerViewTwo;

  @NonNull
  public final ConstraintLayout genderView;

  @NonNull
  public final ImageView giftArrow;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView giftValue;

  /**
   * Player view from the SVGA animation library; nothing here loads or starts an animation on it,
   * bind only locates it.
   */
  @NonNull
  public final SVGAImageView hostSvgaImageview;

  @NonNull
  public final ImageView imageButtonLeft;

  @NonNull
  public final ImageView imageButtonRight;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ImageView imageGender;

  @NonNull
  public final ImageView imageGiftBgView;

  @NonNull
  public final ImageView imageId;

  @NonNull
  public final ImageView imageLevel;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageQuote;

  @NonNull
  public final TextView midUserId;

  @NonNull
  public final ImageView nameCrown;

  @NonNull
  public final ImageView namePendant;

  @NonNull
  public final TextView nameTitle;

  /**
   * bind sets no adapter or layout manager on this list, and a RecyclerView shows no items until a
   * layout manager and an adapter are attached.
   */
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView titleButtonLeft;

  @NonNull
  public final TextView titleButtonRight;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final ImageView toAvatar;

  @NonNull
  public final ConstraintLayout toAvatarView;

  @NonNull
  public final TextView tvGiftHint;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userCity;

  @NonNull
  public final TextView userConstellation;

  @NonNull
  public final TextView userFans;

  @NonNull
  public final ConstraintLayout userGiftView;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSignature;

  @NonNull
  public final ConstraintLayout viewContentDetail;

  @NonNull
  public final ConstraintLayout viewGiftContent;

  @NonNull
  public final ConstraintLayout viewNameGender;

  /**
   * Private, so bind is the only way to build an instance. Parameters are matched by position and
   * many share a type (ImageView, TextView, ConstraintLayout), so swapping two same-typed
   * arguments in bind's call would still compile and quietly wire a field to the wrong view; this
   * order must match that call.
   */
  private FragmentDataCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ConstraintLayout avatarView,
      @NonNull Button buttonFollow, @NonNull ConstraintLayout buttonLeft,
      @NonNull ImageView buttonMore, @NonNull ConstraintLayout buttonRight,
      @NonNull ImageView dividerViewOne, @NonNull ImageView dividerViewThree,
      @NonNull ImageView dividerViewTwo, @NonNull ConstraintLayout genderView,
      @NonNull ImageView giftArrow, @NonNull ImageView giftIcon, @NonNull TextView giftTitle,
      @NonNull TextView giftValue, @NonNull SVGAImageView hostSvgaImageview,
      @NonNull ImageView imageButtonLeft, @NonNull ImageView imageButtonRight,
      @NonNull ImageView imageCopy, @NonNull ImageView imageGender,
      @NonNull ImageView imageGiftBgView, @NonNull ImageView imageId, @NonNull ImageView imageLevel,
      @NonNull ImageView imageMid, @NonNull ImageView imageQuote, @NonNull TextView midUserId,
      @NonNull ImageView nameCrown, @NonNull ImageView namePendant, @NonNull TextView nameTitle,
      @NonNull RecyclerView rvGift, @NonNull TextView titleButtonLeft,
      @NonNull TextView titleButtonRight, @NonNull ConstraintLayout titleView,
      @NonNull ImageView toAvatar, @NonNull ConstraintLayout toAvatarView,
      @NonNull TextView tvGiftHint, @NonNull TextView userAge, @NonNull TextView userCity,
      @NonNull TextView userConstellation, @NonNull TextView userFans,
      @NonNull ConstraintLayout userGiftView, @NonNull TextView userId, @NonNull TextView userName,
      @NonNull TextView userSignature, @NonNull ConstraintLayout viewContentDetail,
      @NonNull ConstraintLayout viewGiftContent, @NonNull ConstraintLayout viewNameGender) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarView = avatarView;
    this.buttonFollow = buttonFollow;
    this.buttonLeft = buttonLeft;
    this.buttonMore = buttonMore;
    this.buttonRight = buttonRight;
    this.dividerViewOne = dividerViewOne;
    this.dividerViewThree = dividerViewThree;
    this.dividerViewTwo = dividerViewTwo;
    this.genderView = genderView;
    this.giftArrow = giftArrow;
    this.giftIcon = giftIcon;
    this.giftTitle = giftTitle;
    this.giftValue = giftValue;
    this.hostSvgaImageview = hostSvgaImageview;
    this.imageButtonLeft = imageButtonLeft;
    this.imageButtonRight = imageButtonRight;
    this.imageCopy = imageCopy;
    this.imageGender = imageGender;
    this.imageGiftBgView = imageGiftBgView;
    this.imageId = imageId;
    this.imageLevel = imageLevel;
    this.imageMid = imageMid;
    this.imageQuote = imageQuote;
    this.midUserId = midUserId;
    this.nameCrown = nameCrown;
    this.namePendant = namePendant;
    this.nameTitle = nameTitle;
    this.rvGift = rvGift;
    this.titleButtonLeft = titleButtonLeft;
    this.titleButtonRight = titleButtonRight;
    this.titleView = titleView;
    this.toAvatar = toAvatar;
    this.toAvatarView = toAvatarView;
    this.tvGiftHint = tvGiftHint;
    this.userAge = userAge;
    this.userCity = userCity;
    this.userConstellation = userConstellation;
    this.userFans = userFans;
    this.userGiftView = userGiftView;
    this.userId = userId;
    this.userName = userName;
    this.userSignature = userSignature;
    this.viewContentDetail = viewContentDetail;
    this.viewGiftContent = viewGiftContent;
    this.viewNameGender = viewNameGender;
  }

  /**
   * Returns the exact view bind received, typed as ConstraintLayout; every public field was found
   * by searching this view, so the fields only stay meaningful while this tree is the one in use.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the layout_
   * attributes on the XML root are dropped, and the returned root is attached to nothing.
   */
  @NonNull
  public static FragmentDataCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass the intended container as parent even when attachToParent is false; the inflater then
   * turns the root's layout_ attributes into params of that container's type.
   */
  @NonNull
  public static FragmentDataCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done detached: with attachToRoot true, LayoutInflater returns the parent
    // instead of the inflated root, but bind needs the root itself, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_data_card_new, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, after
    // the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if bind throws, the incomplete view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated view as well as on one from inflate. The view must be a
   * ConstraintLayout and must contain a view of the matching class for each of the 46 IDs below;
   * the search covers the view itself and all its descendants.
   */
  @NonNull
  public static FragmentDataCardNewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by it.
    int id;
    String missingId;
    // Labeled block: any break jumps past the return to the throw, and only passing every check
    // reaches the constructor. Example: a layout without gift_icon passes the lookups from avatar
    // through giftArrow, then giftIcon is null, the break fires, and missingId still holds
    // "giftIcon" for the message.
    missingId: {
      id = R.id.avatar;
      missingId = "avatar";
      // findViewById infers its type from this assignment, so a view that has this ID but is not
      // an ImageView throws ClassCastException here rather than the missing-view exception.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      missingId = "avatarView";
      ConstraintLayout avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.button_follow;
      missingId = "buttonFollow";
      Button buttonFollow = rootView.findViewById(id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.button_left;
      missingId = "buttonLeft";
      ConstraintLayout buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_more;
      missingId = "buttonMore";
      ImageView buttonMore = rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.button_right;
      missingId = "buttonRight";
      ConstraintLayout buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.divider_view_one;
      missingId = "dividerViewOne";
      ImageView dividerViewOne = rootView.findViewById(id);
      if (dividerViewOne == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so dividerViewThree is checked before
      // dividerViewTwo; when several IDs are missing, this order only decides which name gets
      // reported.
      id = R.id.divider_view_three;
      missingId = "dividerViewThree";
      ImageView dividerViewThree = rootView.findViewById(id);
      if (dividerViewThree == null) {
        break missingId;
      }

      id = R.id.divider_view_two;
      missingId = "dividerViewTwo";
      ImageView dividerViewTwo = rootView.findViewById(id);
      if (dividerViewTwo == null) {
        break missingId;
      }

      id = R.id.gender_view;
      missingId = "genderView";
      ConstraintLayout genderView = rootView.findViewById(id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.gift_arrow;
      missingId = "giftArrow";
      ImageView giftArrow = rootView.findViewById(id);
      if (giftArrow == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      missingId = "giftIcon";
      ImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_title;
      missingId = "giftTitle";
      TextView giftTitle = rootView.findViewById(id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.gift_value;
      missingId = "giftValue";
      TextView giftValue = rootView.findViewById(id);
      if (giftValue == null) {
        break missingId;
      }

      id = R.id.host_svga_imageview;
      missingId = "hostSvgaImageview";
      // The view with ID host_svga_imageview must be declared in the layout as SVGAImageView or a
      // subclass of it; otherwise the cast on this assignment fails.
      SVGAImageView hostSvgaImageview = rootView.findViewById(id);
      if (hostSvgaImageview == null) {
        break missingId;
      }

      id = R.id.image_button_left;
      missingId = "imageButtonLeft";
      ImageView imageButtonLeft = rootView.findViewById(id);
      if (imageButtonLeft == null) {
        break missingId;
      }

      id = R.id.image_button_right;
      missingId = "imageButtonRight";
      ImageView imageButtonRight = rootView.findViewById(id);
      if (imageButtonRight == null) {
        break missingId;
      }

      id = R.id.image_copy;
      missingId = "imageCopy";
      ImageView imageCopy = rootView.findViewById(id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.image_gender;
      missingId = "imageGender";
      ImageView imageGender = rootView.findViewById(id);
      if (imageGender == null) {
        break missingId;
      }

      id = R.id.image_gift_bg_view;
      missingId = "imageGiftBgView";
      ImageView imageGiftBgView = rootView.findViewById(id);
      if (imageGiftBgView == null) {
        break missingId;
      }

      id = R.id.image_id;
      missingId = "imageId";
      ImageView imageId = rootView.findViewById(id);
      if (imageId == null) {
        break missingId;
      }

      id = R.id.image_level;
      missingId = "imageLevel";
      ImageView imageLevel = rootView.findViewById(id);
      if (imageLevel == null) {
        break missingId;
      }

      id = R.id.image_mid;
      missingId = "imageMid";
      ImageView imageMid = rootView.findViewById(id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.image_quote;
      missingId = "imageQuote";
      ImageView imageQuote = rootView.findViewById(id);
      if (imageQuote == null) {
        break missingId;
      }

      id = R.id.mid_user_id;
      missingId = "midUserId";
      TextView midUserId = rootView.findViewById(id);
      if (midUserId == null) {
        break missingId;
      }

      id = R.id.name_crown;
      missingId = "nameCrown";
      ImageView nameCrown = rootView.findViewById(id);
      if (nameCrown == null) {
        break missingId;
      }

      id = R.id.name_pendant;
      missingId = "namePendant";
      ImageView namePendant = rootView.findViewById(id);
      if (namePendant == null) {
        break missingId;
      }

      id = R.id.name_title;
      missingId = "nameTitle";
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      missingId = "rvGift";
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.title_button_left;
      missingId = "titleButtonLeft";
      TextView titleButtonLeft = rootView.findViewById(id);
      if (titleButtonLeft == null) {
        break missingId;
      }

      id = R.id.title_button_right;
      missingId = "titleButtonRight";
      TextView titleButtonRight = rootView.findViewById(id);
      if (titleButtonRight == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      ConstraintLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.to_avatar;
      missingId = "toAvatar";
      ImageView toAvatar = rootView.findViewById(id);
      if (toAvatar == null) {
        break missingId;
      }

      id = R.id.to_avatar_view;
      missingId = "toAvatarView";
      ConstraintLayout toAvatarView = rootView.findViewById(id);
      if (toAvatarView == null) {
        break missingId;
      }

      id = R.id.tv_gift_hint;
      missingId = "tvGiftHint";
      TextView tvGiftHint = rootView.findViewById(id);
      if (tvGiftHint == null) {
        break missingId;
      }

      id = R.id.user_age;
      missingId = "userAge";
      TextView userAge = rootView.findViewById(id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_city;
      missingId = "userCity";
      TextView userCity = rootView.findViewById(id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.user_constellation;
      missingId = "userConstellation";
      TextView userConstellation = rootView.findViewById(id);
      if (userConstellation == null) {
        break missingId;
      }

      id = R.id.user_fans;
      missingId = "userFans";
      TextView userFans = rootView.findViewById(id);
      if (userFans == null) {
        break missingId;
      }

      id = R.id.user_gift_view;
      missingId = "userGiftView";
      ConstraintLayout userGiftView = rootView.findViewById(id);
      if (userGiftView == null) {
        break missingId;
      }

      id = R.id.user_id;
      missingId = "userId";
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      missingId = "userName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_signature;
      missingId = "userSignature";
      TextView userSignature = rootView.findViewById(id);
      if (userSignature == null) {
        break missingId;
      }

      id = R.id.view_content_detail;
      missingId = "viewContentDetail";
      ConstraintLayout viewContentDetail = rootView.findViewById(id);
      if (viewContentDetail == null) {
        break missingId;
      }

      id = R.id.view_gift_content;
      missingId = "viewGiftContent";
      ConstraintLayout viewGiftContent = rootView.findViewById(id);
      if (viewGiftContent == null) {
        break missingId;
      }

      id = R.id.view_name_gender;
      missingId = "viewNameGender";
      ConstraintLayout viewNameGender = rootView.findViewById(id);
      if (viewNameGender == null) {
        break missingId;
      }

      // Reached only when all 46 lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and it is checked only after every child lookup has
      // succeeded.
      return new FragmentDataCardNewBinding((ConstraintLayout) rootView, avatar, avatarView,
          buttonFollow, buttonLeft, buttonMore, buttonRight, dividerViewOne, dividerViewThree,
          dividerViewTwo, genderView, giftArrow, giftIcon, giftTitle, giftValue, hostSvgaImageview,
          imageButtonLeft, imageButtonRight, imageCopy, imageGender, imageGiftBgView, imageId,
          imageLevel, imageMid, imageQuote, midUserId, nameCrown, namePendant, nameTitle, rvGift,
          titleButtonLeft, titleButtonRight, titleView, toAvatar, toAvatarView, tvGiftHint, userAge,
          userCity, userConstellation, userFans, userGiftView, userId, userName, userSignature,
          viewContentDetail, viewGiftContent, viewNameGender);
    }
    // The message carries the field name in camelCase, such as "giftIcon", not the resource name
    // gift_icon, so search the layout for the snake_case form. The exception type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

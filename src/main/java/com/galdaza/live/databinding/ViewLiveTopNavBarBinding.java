/*
 * Binds the view_live_top_nav_bar layout to typed references for twenty-six child views. inflate
 * turns the layout resource into a view tree and passes it to bind. bind looks up each child by id
 * in field order and only then calls the private constructor, so every public field is non-null
 * once an instance exists. An absent child stops bind with a NullPointerException that names the
 * field. A child of the wrong class fails its cast with a ClassCastException. An instance holds
 * only final references and keeps no other state.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

/**
 * Implementing ViewBinding lets callers reach the inflated root through getRoot without knowing
 * its concrete layout class.
 */
public final class ViewLiveTopNavBarBinding implements ViewBinding {
  /**
   * This is the root of the tree that bind searched. bind casts it to ConstraintLayout, so the
   * layout's top element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found under the matching snake_case id, for example
   * avatarCharm under R.id.avatar_charm. The layout element must be the declared class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ImageView avatarCharm;

  @NonNull
  public final ImageView avatarLove;

  @NonNull
  public final ImageView avatarStrength;

  @NonNull
  public final ImageView avatarToLove;

  @NonNull
  public final ImageView btnClose;

  /**
   * Unlike the ImageView close control above it, this field is declared as Button, so the element
   * under btn_collect must be a Button or a subclass.
   */
  @NonNull
  public final Button btnCollect;

  @NonNull
  public final ImageView imageHeat;

  @NonNull
  public final ImageView imageLove;

  @NonNull
  public final ScrollView informationScroll;

  @NonNull
  public final TextView nameSpace;

  @NonNull
  public final ImageView roomAvatar;

  @NonNull
  public final TextView roomHeat;

  @NonNull
  public final ConstraintLayout roomHeatView;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final ConstraintLayout roomIdView;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ConstraintLayout roomTopView;

  @NonNull
  public final TextView titleCharm;

  @NonNull
  public final TextView titleStrength;

  @NonNull
  public final ScrollView topUserScroll;

  @NonNull
  public final TextView valueCharm;

  @NonNull
  public final TextView valueStrength;

  @NonNull
  public final ConstraintLayout viewCharm;

  @NonNull
  public final ConstraintLayout viewLove;

  @NonNull
  public final LinearLayout viewRoomInformation;

  @NonNull
  public final ConstraintLayout viewStrength;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has succeeded. The arguments are positional and many share a type, so
   * swapping two ImageView arguments in bind's call would still compile but would store the wrong
   * views.
   */
  private ViewLiveTopNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarCharm, @NonNull ImageView avatarLove,
      @NonNull ImageView avatarStrength, @NonNull ImageView avatarToLove,
      @NonNull ImageView btnClose, @NonNull Button btnCollect, @NonNull ImageView imageHeat,
      @NonNull ImageView imageLove, @NonNull ScrollView informationScroll,
      @NonNull TextView nameSpace, @NonNull ImageView roomAvatar, @NonNull TextView roomHeat,
      @NonNull ConstraintLayout roomHeatView, @NonNull TextView roomId,
      @NonNull ConstraintLayout roomIdView, @NonNull TextView roomName,
      @NonNull ConstraintLayout roomTopView, @NonNull TextView titleCharm,
      @NonNull TextView titleStrength, @NonNull ScrollView topUserScroll,
      @NonNull TextView valueCharm, @NonNull TextView valueStrength,
      @NonNull ConstraintLayout viewCharm, @NonNull ConstraintLayout viewLove,
      @NonNull LinearLayout viewRoomInformation, @NonNull ConstraintLayout viewStrength) {
    this.rootView = rootView;
    this.avatarCharm = avatarCharm;
    this.avatarLove = avatarLove;
    this.avatarStrength = avatarStrength;
    this.avatarToLove = avatarToLove;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.imageHeat = imageHeat;
    this.imageLove = imageLove;
    this.informationScroll = informationScroll;
    this.nameSpace = nameSpace;
    this.roomAvatar = roomAvatar;
    this.roomHeat = roomHeat;
    this.roomHeatView = roomHeatView;
    this.roomId = roomId;
    this.roomIdView = roomIdView;
    this.roomName = roomName;
    this.roomTopView = roomTopView;
    this.titleCharm = titleCharm;
    this.titleStrength = titleStrength;
    this.topUserScroll = topUserScroll;
    this.valueCharm = valueCharm;
    this.valueStrength = valueStrength;
    this.viewCharm = viewCharm;
    this.viewLove = viewLove;
    this.viewRoomInformation = viewRoomInformation;
    this.viewStrength = viewStrength;
  }

  /**
   * Returns the same view that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height attributes do not become
   * LayoutParams, and nothing is attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static ViewLiveTopNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewLiveTopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false still lets the inflater build the root's
    // LayoutParams from parent. It also makes inflate return the layout's own root rather than
    // parent, which is the tree that bind must search.
    View root = inflater.inflate(R.layout.view_live_top_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any view whose subtree holds the expected ids, whether it came from inflate here
   * or from elsewhere. findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static ViewLiveTopNavBarBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // The label shares its name with the String variable, which Java allows. break missingId skips
    // the return and jumps straight to the throw, and the block has no other exit.
    missingId: {
      missingId = "avatarCharm";
      // A null result passes the cast and is caught by the check below. A view of the wrong class
      // under this id fails at the cast with ClassCastException and never reaches the named error.
      ImageView avatarCharm = (ImageView) rootView.findViewById(R.id.avatar_charm);
      if (avatarCharm == null) {
        break missingId;
      }

      missingId = "avatarLove";
      ImageView avatarLove = (ImageView) rootView.findViewById(R.id.avatar_love);
      if (avatarLove == null) {
        break missingId;
      }

      missingId = "avatarStrength";
      ImageView avatarStrength = (ImageView) rootView.findViewById(R.id.avatar_strength);
      if (avatarStrength == null) {
        break missingId;
      }

      missingId = "avatarToLove";
      ImageView avatarToLove = (ImageView) rootView.findViewById(R.id.avatar_to_love);
      if (avatarToLove == null) {
        break missingId;
      }

      missingId = "btnClose";
      ImageView btnClose = (ImageView) rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnCollect";
      Button btnCollect = (Button) rootView.findViewById(R.id.btn_collect);
      if (btnCollect == null) {
        break missingId;
      }

      missingId = "imageHeat";
      ImageView imageHeat = (ImageView) rootView.findViewById(R.id.image_heat);
      if (imageHeat == null) {
        break missingId;
      }

      missingId = "imageLove";
      ImageView imageLove = (ImageView) rootView.findViewById(R.id.image_love);
      if (imageLove == null) {
        break missingId;
      }

      missingId = "informationScroll";
      ScrollView informationScroll = (ScrollView) rootView.findViewById(R.id.information_scroll);
      if (informationScroll == null) {
        break missingId;
      }

      missingId = "nameSpace";
      TextView nameSpace = (TextView) rootView.findViewById(R.id.name_space);
      if (nameSpace == null) {
        break missingId;
      }

      missingId = "roomAvatar";
      ImageView roomAvatar = (ImageView) rootView.findViewById(R.id.room_avatar);
      if (roomAvatar == null) {
        break missingId;
      }

      missingId = "roomHeat";
      TextView roomHeat = (TextView) rootView.findViewById(R.id.room_heat);
      if (roomHeat == null) {
        break missingId;
      }

      missingId = "roomHeatView";
      ConstraintLayout roomHeatView = (ConstraintLayout) rootView.findViewById(R.id.room_heat_view);
      if (roomHeatView == null) {
        break missingId;
      }

      missingId = "roomId";
      TextView roomId = (TextView) rootView.findViewById(R.id.room_id);
      if (roomId == null) {
        break missingId;
      }

      missingId = "roomIdView";
      ConstraintLayout roomIdView = (ConstraintLayout) rootView.findViewById(R.id.room_id_view);
      if (roomIdView == null) {
        break missingId;
      }

      missingId = "roomName";
      TextView roomName = (TextView) rootView.findViewById(R.id.room_name);
      if (roomName == null) {
        break missingId;
      }

      missingId = "roomTopView";
      ConstraintLayout roomTopView = (ConstraintLayout) rootView.findViewById(R.id.room_top_view);
      if (roomTopView == null) {
        break missingId;
      }

      missingId = "titleCharm";
      TextView titleCharm = (TextView) rootView.findViewById(R.id.title_charm);
      if (titleCharm == null) {
        break missingId;
      }

      missingId = "titleStrength";
      TextView titleStrength = (TextView) rootView.findViewById(R.id.title_strength);
      if (titleStrength == null) {
        break missingId;
      }

      missingId = "topUserScroll";
      ScrollView topUserScroll = (ScrollView) rootView.findViewById(R.id.top_user_scroll);
      if (topUserScroll == null) {
        break missingId;
      }

      missingId = "valueCharm";
      TextView valueCharm = (TextView) rootView.findViewById(R.id.value_charm);
      if (valueCharm == null) {
        break missingId;
      }

      missingId = "valueStrength";
      TextView valueStrength = (TextView) rootView.findViewById(R.id.value_strength);
      if (valueStrength == null) {
        break missingId;
      }

      missingId = "viewCharm";
      ConstraintLayout viewCharm = (ConstraintLayout) rootView.findViewById(R.id.view_charm);
      if (viewCharm == null) {
        break missingId;
      }

      missingId = "viewLove";
      ConstraintLayout viewLove = (ConstraintLayout) rootView.findViewById(R.id.view_love);
      if (viewLove == null) {
        break missingId;
      }

      missingId = "viewRoomInformation";
      LinearLayout viewRoomInformation = (LinearLayout) rootView.findViewById(R.id.view_room_information);
      if (viewRoomInformation == null) {
        break missingId;
      }

      missingId = "viewStrength";
      ConstraintLayout viewStrength = (ConstraintLayout) rootView.findViewById(R.id.view_strength);
      if (viewStrength == null) {
        break missingId;
      }

      // This point is reached only when all twenty-six lookups found views. If the layout's top
      // element is not a ConstraintLayout, this root cast throws ClassCastException even though
      // every child was found.
      return new ViewLiveTopNavBarBinding((ConstraintLayout) rootView, avatarCharm, avatarLove,
          avatarStrength, avatarToLove, btnClose, btnCollect, imageHeat, imageLove,
          informationScroll, nameSpace, roomAvatar, roomHeat, roomHeatView, roomId, roomIdView,
          roomName, roomTopView, titleCharm, titleStrength, topUserScroll, valueCharm, valueStrength,
          viewCharm, viewLove, viewRoomInformation, viewStrength);
    }
    // missingId holds the camelCase field name, not the resource id. For example, a tree without
    // room_id yields "Missing required view with ID: roomId".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of R.layout.activity_user_home in one object, giving each of twenty-eight
 * children a typed final field. The inflate overloads create the tree, and bind fills every field
 * by id lookup in a fixed order. bind either returns a complete instance or throws on the first
 * missing view. getRoot returns the top FrameLayout that the lookups were made from. Every field
 * is set once in the private constructor, and the object holds no other state.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.common.custom.MyViewPager;
import com.galdaza.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot; it is a different field from root, which is found
   * separately by R.id.root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatar1;

  /**
   * Typed as RoundedImageView from the makeramen library, unlike avatar1, which is a plain
   * ImageView; both are required.
   */
  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnChat2;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnFollow2;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnReward;

  /**
   * Declared as a FrameLayout despite its btn prefix, so callers get container methods, not
   * TextView ones.
   */
  @NonNull
  public final FrameLayout btnVoice;

  @NonNull
  public final TextView city1;

  @NonNull
  public final TextView city2;

  @NonNull
  public final TextView fans;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  /**
   * Found through findViewById under R.id.root. Since findViewById also matches the view it is
   * called on, this is the same object as rootView only if the top view itself carries that id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView sign;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final LinearLayout topBtnGroup;

  @NonNull
  public final FrameLayout topGroup;

  @NonNull
  public final FrameLayout topHeadGroup;

  /**
   * Declared as MyViewPager from the common custom package; a layout that puts another pager class
   * under this id makes bind fail at runtime.
   */
  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final TextView voiceTime;

  /**
   * Only bind calls this, after all twenty-eight lookups have returned non-null.
   */
  private ActivityUserHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar1,
      @NonNull RoundedImageView avatar2, @NonNull ImageView btnBack, @NonNull TextView btnChat,
      @NonNull TextView btnChat2, @NonNull TextView btnEdit, @NonNull TextView btnFollow,
      @NonNull TextView btnFollow2, @NonNull LinearLayout btnGroup, @NonNull ImageView btnMore,
      @NonNull ImageView btnReward, @NonNull FrameLayout btnVoice, @NonNull TextView city1,
      @NonNull TextView city2, @NonNull TextView fans, @NonNull MagicIndicator indicator,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull FrameLayout root,
      @NonNull TextView sign, @NonNull View topBg, @NonNull LinearLayout topBtnGroup,
      @NonNull FrameLayout topGroup, @NonNull FrameLayout topHeadGroup,
      @NonNull MyViewPager viewPager, @NonNull ImageView voiceImg, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnChat2 = btnChat2;
    this.btnEdit = btnEdit;
    this.btnFollow = btnFollow;
    this.btnFollow2 = btnFollow2;
    this.btnGroup = btnGroup;
    this.btnMore = btnMore;
    this.btnReward = btnReward;
    this.btnVoice = btnVoice;
    this.city1 = city1;
    this.city2 = city2;
    this.fans = fans;
    this.indicator = indicator;
    this.name1 = name1;
    this.name2 = name2;
    this.root = root;
    this.sign = sign;
    this.topBg = topBg;
    this.topBtnGroup = topBtnGroup;
    this.topGroup = topGroup;
    this.topHeadGroup = topHeadGroup;
    this.viewPager = viewPager;
    this.voiceImg = voiceImg;
    this.voiceTime = voiceTime;
  }

  /**
   * Narrows ViewBinding.getRoot to FrameLayout; the object is the one bind was given.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own top view. The parent only
    // shapes layout params, and attaching is done by the addView below, which keeps bind's input
    // the same in both cases.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so the cast to each declared type is checked at runtime: a view of
   * the wrong class under one of these ids throws ClassCastException instead of the
   * NullPointerException below. rootView itself must be a FrameLayout for the final cast.
   */
  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    String missingId;
    // A failed lookup sets missingId and breaks to the throw after the block; the block cannot
    // finish without returning, so the throw is reached only by a break.
    missing: {
      // Order matters for the message only: if avatar_2 and voice_time are both missing, the
      // failure names avatar2, because lookups stop at the first null.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missing;
      }

      ImageView avatar1 = rootView.findViewById(R.id.avatar_1);
      if (avatar1 == null) {
        missingId = "avatar1";
        break missing;
      }

      RoundedImageView avatar2 = rootView.findViewById(R.id.avatar_2);
      if (avatar2 == null) {
        missingId = "avatar2";
        break missing;
      }

      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        missingId = "btnBack";
        break missing;
      }

      TextView btnChat = rootView.findViewById(R.id.btn_chat);
      if (btnChat == null) {
        missingId = "btnChat";
        break missing;
      }

      TextView btnChat2 = rootView.findViewById(R.id.btn_chat_2);
      if (btnChat2 == null) {
        missingId = "btnChat2";
        break missing;
      }

      TextView btnEdit = rootView.findViewById(R.id.btn_edit);
      if (btnEdit == null) {
        missingId = "btnEdit";
        break missing;
      }

      TextView btnFollow = rootView.findViewById(R.id.btn_follow);
      if (btnFollow == null) {
        missingId = "btnFollow";
        break missing;
      }

      TextView btnFollow2 = rootView.findViewById(R.id.btn_follow_2);
      if (btnFollow2 == null) {
        missingId = "btnFollow2";
        break missing;
      }

      LinearLayout btnGroup = rootView.findViewById(R.id.btn_group);
      if (btnGroup == null) {
        missingId = "btnGroup";
        break missing;
      }

      ImageView btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        missingId = "btnMore";
        break missing;
      }

      ImageView btnReward = rootView.findViewById(R.id.btn_reward);
      if (btnReward == null) {
        missingId = "btnReward";
        break missing;
      }

      FrameLayout btnVoice = rootView.findViewById(R.id.btn_voice);
      if (btnVoice == null) {
        missingId = "btnVoice";
        break missing;
      }

      TextView city1 = rootView.findViewById(R.id.city_1);
      if (city1 == null) {
        missingId = "city1";
        break missing;
      }

      TextView city2 = rootView.findViewById(R.id.city_2);
      if (city2 == null) {
        missingId = "city2";
        break missing;
      }

      TextView fans = rootView.findViewById(R.id.fans);
      if (fans == null) {
        missingId = "fans";
        break missing;
      }

      MagicIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        missingId = "indicator";
        break missing;
      }

      TextView name1 = rootView.findViewById(R.id.name_1);
      if (name1 == null) {
        missingId = "name1";
        break missing;
      }

      TextView name2 = rootView.findViewById(R.id.name_2);
      if (name2 == null) {
        missingId = "name2";
        break missing;
      }

      // Named root like the getRoot result but looked up separately, so a layout without an
      // R.id.root child fails here even though rootView exists.
      FrameLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        missingId = "root";
        break missing;
      }

      TextView sign = rootView.findViewById(R.id.sign);
      if (sign == null) {
        missingId = "sign";
        break missing;
      }

      View topBg = rootView.findViewById(R.id.top_bg);
      if (topBg == null) {
        missingId = "topBg";
        break missing;
      }

      LinearLayout topBtnGroup = rootView.findViewById(R.id.top_btn_group);
      if (topBtnGroup == null) {
        missingId = "topBtnGroup";
        break missing;
      }

      FrameLayout topGroup = rootView.findViewById(R.id.top_group);
      if (topGroup == null) {
        missingId = "topGroup";
        break missing;
      }

      FrameLayout topHeadGroup = rootView.findViewById(R.id.top_head_group);
      if (topHeadGroup == null) {
        missingId = "topHeadGroup";
        break missing;
      }

      // The id is viewPager in camelCase, unlike its snake_case neighbours, so here the reported
      // name matches the resource name exactly.
      MyViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missing;
      }

      ImageView voiceImg = rootView.findViewById(R.id.voice_img);
      if (voiceImg == null) {
        missingId = "voiceImg";
        break missing;
      }

      TextView voiceTime = rootView.findViewById(R.id.voice_time);
      if (voiceTime == null) {
        missingId = "voiceTime";
        break missing;
      }

      // The argument order must match the constructor parameters exactly; several share a type
      // (TextView, ImageView, FrameLayout), so a swap would still compile.
      return new ActivityUserHomeBinding((FrameLayout) rootView, appBarLayout, avatar1, avatar2,
          btnBack, btnChat, btnChat2, btnEdit, btnFollow, btnFollow2, btnGroup, btnMore, btnReward,
          btnVoice, city1, city2, fans, indicator, name1, name2, root, sign, topBg, topBtnGroup,
          topGroup, topHeadGroup, viewPager, voiceImg, voiceTime);
    }
    // The message carries the field name, for example Missing required view with ID: btnChat2 for
    // the resource btn_chat_2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

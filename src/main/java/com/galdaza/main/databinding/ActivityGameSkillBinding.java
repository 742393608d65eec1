/*
 * Holds direct references to the views of the activity_game_skill layout, whose root is a
 * LinearLayout, so callers reach them through final fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each of the 26 child
 * views by resource ID and calls the private constructor only after all of them are found. If any
 * view is absent, bind throws a NullPointerException naming that field. Once built, the binding
 * never changes, because every field is final.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galdaza.main.R;
import com.galdaza.main.custom.StarCountView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private, so every instance holds a full set of views found
 * in one tree.
 */
public final class ActivityGameSkillBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnOrder;

  /**
   * Declared as a FrameLayout, unlike the other btn fields, which are TextViews, so it can take a
   * click listener but has no setText.
   */
  @NonNull
  public final FrameLayout btnVoice;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView gameLevel;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  /**
   * Declared as the project's own StarCountView. If the view under R.id.star is of another class,
   * bind fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final StarCountView star;

  @NonNull
  public final TextView tags;

  @NonNull
  public final RoundedImageView thumb;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final TextView voiceTime;

  /**
   * Only stores references and checks nothing itself. It relies on bind to pass non-null views
   * taken from the same tree as rootView.
   */
  private ActivityGameSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull AppBarLayout appBarLayout, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout bottom, @NonNull TextView btnChat, @NonNull TextView btnFollow,
      @NonNull TextView btnOrder, @NonNull FrameLayout btnVoice, @NonNull TextView city,
      @NonNull TextView des, @NonNull TextView gameLevel, @NonNull TextView gameName,
      @NonNull MagicIndicator indicator, @NonNull ImageView levelIcon, @NonNull TextView name,
      @NonNull TextView orderNum, @NonNull TextView price, @NonNull TextView score,
      @NonNull ImageView sex, @NonNull LinearLayout sexGroup, @NonNull StarCountView star,
      @NonNull TextView tags, @NonNull RoundedImageView thumb, @NonNull ViewPager viewPager,
      @NonNull ImageView voiceImg, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.age = age;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.bottom = bottom;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnOrder = btnOrder;
    this.btnVoice = btnVoice;
    this.city = city;
    this.des = des;
    this.gameLevel = gameLevel;
    this.gameName = gameName;
    this.indicator = indicator;
    this.levelIcon = levelIcon;
    this.name = name;
    this.orderNum = orderNum;
    this.price = price;
    this.score = score;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.star = star;
    this.tags = tags;
    this.thumb = thumb;
    this.viewPager = viewPager;
    this.voiceImg = voiceImg;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The layout is inflated with no parent and returned
   * detached, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityGameSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build LayoutParams
    // for the root that match the parent's type. Attaching, when asked for, happens below through
    // addView.
    View root = inflater.inflate(R.layout.activity_game_skill, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException. The
    // root is added before bind runs, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's IDs, not only one inflated by this class. The
   * view itself must be a LinearLayout, and that is checked only by the cast at the end, after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityGameSkillBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // The labeled block lets each failed check jump straight to the throw below. The block ends in
    // a return, so the throw runs only after a break, and missingId is always set by then.
    missingId: {
      // Lookups run in alphabetical order of field name. If both age and avatar were absent, only
      // "age" would be reported.
      id = R.id.age;
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // declared type, so a view of the wrong class throws a ClassCastException at this
      // assignment.
      TextView age = rootView.findViewById(id);
      if (age == null) {
        missingId = "age";
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        missingId = "avatar";
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        missingId = "bottom";
        break missingId;
      }

      // The reported name is the camelCase field name, not the resource name. For example, a
      // missing R.id.btn_chat is reported as "btnChat".
      id = R.id.btn_chat;
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        missingId = "btnChat";
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        missingId = "btnFollow";
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        missingId = "btnOrder";
        break missingId;
      }

      id = R.id.btn_voice;
      FrameLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        missingId = "btnVoice";
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        missingId = "city";
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        missingId = "des";
        break missingId;
      }

      id = R.id.game_level;
      TextView gameLevel = rootView.findViewById(id);
      if (gameLevel == null) {
        missingId = "gameLevel";
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        missingId = "gameName";
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        missingId = "indicator";
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = rootView.findViewById(id);
      if (levelIcon == null) {
        missingId = "levelIcon";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        missingId = "orderNum";
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        missingId = "price";
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        missingId = "score";
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        missingId = "sex";
        break missingId;
      }

      id = R.id.sex_group;
      LinearLayout sexGroup = rootView.findViewById(id);
      if (sexGroup == null) {
        missingId = "sexGroup";
        break missingId;
      }

      id = R.id.star;
      StarCountView star = rootView.findViewById(id);
      if (star == null) {
        missingId = "star";
        break missingId;
      }

      id = R.id.tags;
      TextView tags = rootView.findViewById(id);
      if (tags == null) {
        missingId = "tags";
        break missingId;
      }

      id = R.id.thumb;
      RoundedImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        missingId = "thumb";
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        missingId = "voiceImg";
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        missingId = "voiceTime";
        break missingId;
      }

      // The cast of rootView comes last, so a root that is not a LinearLayout fails with a
      // ClassCastException only when all 26 children exist.
      return new ActivityGameSkillBinding((LinearLayout) rootView, age, appBarLayout, avatar,
          bottom, btnChat, btnFollow, btnOrder, btnVoice, city, des, gameLevel, gameName, indicator,
          levelIcon, name, orderNum, price, score, sex, sexGroup, star, tags, thumb, viewPager,
          voiceImg, voiceTime);
    }
    // concat joins the fixed prefix and the field name, giving for example "Missing required view
    // with ID: star".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_dress_up layout, so callers reach them as
 * fields instead of looking them up by id. Either inflate overload reads the layout and hands its
 * top view to bind. bind looks up each of the 28 child ids in a fixed order and stops at the first
 * one that is missing; otherwise it passes all the views, plus the top view, to the private
 * constructor. Every field is final and set once, so a binding keeps pointing at the exact views
 * it was built from.
 */
package com.galdaza.main.databinding;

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

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.live.widet.NoSlidingViewPager;
import com.galdaza.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding class for the layout {@code R.layout.activity_dress_up}.
 */
public final class ActivityDressUpBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout. bind does not look it up by id, so it is the
   * layout's top-level view itself and the one getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Back
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Like every public view field here, this is never null once an instance exists, because bind
   * throws before calling the constructor if any lookup returns null.
   */
  @NonNull
  public final RelativeLayout dressUpImBeautifulHorn;

  @NonNull
  public final ImageView dressUpImBeautifulHornBg;

  @NonNull
  public final TextView dressUpImBeautifulHornId;

  @NonNull
  public final SVGAImageView dressUpImHeadFrame;

  @NonNull
  public final RatioGifImageView dressUpImIcon;

  @NonNull
  public final ImageView dressUpImNaming;

  @NonNull
  public final ImageView dressUpImNickname;

  @NonNull
  public final LinearLayout dressUpLinear;

  @NonNull
  public final MagicIndicator dressUpMagicIndicator;

  @NonNull
  public final SVGAImageView dressUpMount;

  @NonNull
  public final RelativeLayout dressUpNaming;

  @NonNull
  public final RelativeLayout dressUpRlNickname;

  @NonNull
  public final RelativeLayout dressUpRlWheatFrame;

  @NonNull
  public final RelativeLayout dressUpTitle;

  @NonNull
  public final RelativeLayout dressUpTop;

  @NonNull
  public final TextView dressUpTvChannel;

  @NonNull
  public final TextView dressUpTvCommit;

  @NonNull
  public final TextView dressUpTvName;

  @NonNull
  public final TextView dressUpTvNaming;

  @NonNull
  public final TextView dressUpTvTime;

  @NonNull
  public final FrameLayout flRightTop;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final GifImageView gifIcon;

  @NonNull
  public final ImageView ivDress;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final NoSlidingViewPager viewpager;

  /**
   * Private, so the only way to get an instance is through bind, either directly or via inflate,
   * and that path guarantees every argument was found. The constructor itself does no checking and
   * only stores references.
   */
  private ActivityDressUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout dressUpImBeautifulHorn, @NonNull ImageView dressUpImBeautifulHornBg,
      @NonNull TextView dressUpImBeautifulHornId, @NonNull SVGAImageView dressUpImHeadFrame,
      @NonNull RatioGifImageView dressUpImIcon, @NonNull ImageView dressUpImNaming,
      @NonNull ImageView dressUpImNickname, @NonNull LinearLayout dressUpLinear,
      @NonNull MagicIndicator dressUpMagicIndicator, @NonNull SVGAImageView dressUpMount,
      @NonNull RelativeLayout dressUpNaming, @NonNull RelativeLayout dressUpRlNickname,
      @NonNull RelativeLayout dressUpRlWheatFrame, @NonNull RelativeLayout dressUpTitle,
      @NonNull RelativeLayout dressUpTop, @NonNull TextView dressUpTvChannel,
      @NonNull TextView dressUpTvCommit, @NonNull TextView dressUpTvName,
      @NonNull TextView dressUpTvNaming, @NonNull TextView dressUpTvTime,
      @NonNull FrameLayout flRightTop, @NonNull FrameLayout fragmentContainer,
      @NonNull GifImageView gifIcon, @NonNull ImageView ivDress, @NonNull TextView titleView,
      @NonNull TextView tvRightTitle, @NonNull NoSlidingViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dressUpImBeautifulHorn = dressUpImBeautifulHorn;
    this.dressUpImBeautifulHornBg = dressUpImBeautifulHornBg;
    this.dressUpImBeautifulHornId = dressUpImBeautifulHornId;
    this.dressUpImHeadFrame = dressUpImHeadFrame;
    this.dressUpImIcon = dressUpImIcon;
    this.dressUpImNaming = dressUpImNaming;
    this.dressUpImNickname = dressUpImNickname;
    this.dressUpLinear = dressUpLinear;
    this.dressUpMagicIndicator = dressUpMagicIndicator;
    this.dressUpMount = dressUpMount;
    this.dressUpNaming = dressUpNaming;
    this.dressUpRlNickname = dressUpRlNickname;
    this.dressUpRlWheatFrame = dressUpRlWheatFrame;
    this.dressUpTitle = dressUpTitle;
    this.dressUpTop = dressUpTop;
    this.dressUpTvChannel = dressUpTvChannel;
    this.dressUpTvCommit = dressUpTvCommit;
    this.dressUpTvName = dressUpTvName;
    this.dressUpTvNaming = dressUpTvNaming;
    this.dressUpTvTime = dressUpTvTime;
    this.flRightTop = flRightTop;
    this.fragmentContainer = fragmentContainer;
    this.gifIcon = gifIcon;
    this.ivDress = ivDress;
    this.titleView = titleView;
    this.tvRightTitle = tvRightTitle;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use the root as one
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's top view produce no
   * LayoutParams. This suits callers that place the returned root themselves.
   */
  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type from the top view's
    // layout_ attributes. Attaching is always false here so the inflater returns the layout's own
    // top view rather than parent; the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_dress_up, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the views found are the same objects now inside parent.
    return bind(root);
  }

  /**
   * Takes a view whose tree already contains the layout. That view must itself be a
   * RelativeLayout, because the cast happens only in the final constructor call, after all 28
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityDressUpBinding bind(@NonNull View rootView) {
    // Holds the field name reported when a required view is missing.
    String missingId;
    // The labeled block gives a single exit for failure. Each failed lookup breaks out to the
    // throw below, while full success returns from inside the block, so the throw runs only when
    // some view is absent.
    missingId: {
      // missingId is set before each lookup, so at any break it names the view that was just
      // tried.
      missingId = "btnBack";
      // findViewById searches the given view and all of its descendants. The cast assumes the
      // layout declares btn_back on an ImageView; a view of an unrelated type under that id throws
      // ClassCastException here instead of the missing-view error.
      ImageView btnBack = (ImageView) rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      // The message uses the field name, not the resource name. For example, if
      // R.id.dress_up_im_beautifulHorn is absent, the error ends in dressUpImBeautifulHorn.
      missingId = "dressUpImBeautifulHorn";
      RelativeLayout dressUpImBeautifulHorn = (RelativeLayout) rootView.findViewById(R.id.dress_up_im_beautifulHorn);
      if (dressUpImBeautifulHorn == null) {
        break missingId;
      }

      missingId = "dressUpImBeautifulHornBg";
      ImageView dressUpImBeautifulHornBg = (ImageView) rootView.findViewById(R.id.dress_up_im_beautifulHorn_bg);
      if (dressUpImBeautifulHornBg == null) {
        break missingId;
      }

      missingId = "dressUpImBeautifulHornId";
      TextView dressUpImBeautifulHornId = (TextView) rootView.findViewById(R.id.dress_up_im_beautifulHorn_id);
      if (dressUpImBeautifulHornId == null) {
        break missingId;
      }

      missingId = "dressUpImHeadFrame";
      SVGAImageView dressUpImHeadFrame = (SVGAImageView) rootView.findViewById(R.id.dress_up_im_headFrame);
      if (dressUpImHeadFrame == null) {
        break missingId;
      }

      missingId = "dressUpImIcon";
      RatioGifImageView dressUpImIcon = (RatioGifImageView) rootView.findViewById(R.id.dress_up_im_icon);
      if (dressUpImIcon == null) {
        break missingId;
      }

      missingId = "dressUpImNaming";
      ImageView dressUpImNaming = (ImageView) rootView.findViewById(R.id.dress_up_im_naming);
      if (dressUpImNaming == null) {
        break missingId;
      }

      missingId = "dressUpImNickname";
      ImageView dressUpImNickname = (ImageView) rootView.findViewById(R.id.dress_up_im_nickname);
      if (dressUpImNickname == null) {
        break missingId;
      }

      missingId = "dressUpLinear";
      LinearLayout dressUpLinear = (LinearLayout) rootView.findViewById(R.id.dress_up_linear);
      if (dressUpLinear == null) {
        break missingId;
      }

      missingId = "dressUpMagicIndicator";
      MagicIndicator dressUpMagicIndicator = (MagicIndicator) rootView.findViewById(R.id.dress_up_magicIndicator);
      if (dressUpMagicIndicator == null) {
        break missingId;
      }

      missingId = "dressUpMount";
      SVGAImageView dressUpMount = (SVGAImageView) rootView.findViewById(R.id.dress_up_mount);
      if (dressUpMount == null) {
        break missingId;
      }

      missingId = "dressUpNaming";
      RelativeLayout dressUpNaming = (RelativeLayout) rootView.findViewById(R.id.dress_up_naming);
      if (dressUpNaming == null) {
        break missingId;
      }

      missingId = "dressUpRlNickname";
      RelativeLayout dressUpRlNickname = (RelativeLayout) rootView.findViewById(R.id.dress_up_rl_nickname);
      if (dressUpRlNickname == null) {
        break missingId;
      }

      missingId = "dressUpRlWheatFrame";
      RelativeLayout dressUpRlWheatFrame = (RelativeLayout) rootView.findViewById(R.id.dress_up_rl_wheat_frame);
      if (dressUpRlWheatFrame == null) {
        break missingId;
      }

      missingId = "dressUpTitle";
      RelativeLayout dressUpTitle = (RelativeLayout) rootView.findViewById(R.id.dress_up_title);
      if (dressUpTitle == null) {
        break missingId;
      }

      missingId = "dressUpTop";
      RelativeLayout dressUpTop = (RelativeLayout) rootView.findViewById(R.id.dress_up_top);
      if (dressUpTop == null) {
        break missingId;
      }

      missingId = "dressUpTvChannel";
      TextView dressUpTvChannel = (TextView) rootView.findViewById(R.id.dress_up_tv_channel);
      if (dressUpTvChannel == null) {
        break missingId;
      }

      missingId = "dressUpTvCommit";
      TextView dressUpTvCommit = (TextView) rootView.findViewById(R.id.dress_up_tv_commit);
      if (dressUpTvCommit == null) {
        break missingId;
      }

      missingId = "dressUpTvName";
      TextView dressUpTvName = (TextView) rootView.findViewById(R.id.dress_up_tv_name);
      if (dressUpTvName == null) {
        break missingId;
      }

      missingId = "dressUpTvNaming";
      TextView dressUpTvNaming = (TextView) rootView.findViewById(R.id.dress_up_tv_naming);
      if (dressUpTvNaming == null) {
        break missingId;
      }

      missingId = "dressUpTvTime";
      TextView dressUpTvTime = (TextView) rootView.findViewById(R.id.dress_up_tv_time);
      if (dressUpTvTime == null) {
        break missingId;
      }

      missingId = "flRightTop";
      FrameLayout flRightTop = (FrameLayout) rootView.findViewById(R.id.fl_right_top);
      if (flRightTop == null) {
        break missingId;
      }

      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "gifIcon";
      GifImageView gifIcon = (GifImageView) rootView.findViewById(R.id.gif_icon);
      if (gifIcon == null) {
        break missingId;
      }

      missingId = "ivDress";
      ImageView ivDress = (ImageView) rootView.findViewById(R.id.iv_dress);
      if (ivDress == null) {
        break missingId;
      }

      missingId = "titleView";
      // Looked up by the resource id titleView exactly as written, so the reported name and the
      // resource name match here.
      TextView titleView = (TextView) rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvRightTitle";
      TextView tvRightTitle = (TextView) rootView.findViewById(R.id.tv_right_title);
      if (tvRightTitle == null) {
        break missingId;
      }

      missingId = "viewpager";
      NoSlidingViewPager viewpager = (NoSlidingViewPager) rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view. The argument order must match the
      // constructor's parameter list exactly: runs of neighbours share a type, such as the
      // RelativeLayouts from dressUpNaming through dressUpTop, and a swap among them would still
      // compile.
      return new ActivityDressUpBinding((RelativeLayout) rootView, btnBack,
          dressUpImBeautifulHorn, dressUpImBeautifulHornBg, dressUpImBeautifulHornId,
          dressUpImHeadFrame, dressUpImIcon, dressUpImNaming, dressUpImNickname, dressUpLinear,
          dressUpMagicIndicator, dressUpMount, dressUpNaming, dressUpRlNickname,
          dressUpRlWheatFrame, dressUpTitle, dressUpTop, dressUpTvChannel, dressUpTvCommit,
          dressUpTvName, dressUpTvNaming, dressUpTvTime, flRightTop, fragmentContainer, gifIcon,
          ivDress, titleView, tvRightTitle, viewpager);
    }
    // Only the first absent view is reported, because lookups after the break never run. If both
    // dressUpTvTime and viewpager are missing, the message names dressUpTvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

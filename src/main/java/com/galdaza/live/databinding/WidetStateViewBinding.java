/*
 * Inflates the widet_state_view layout and binds thirteen views beneath its RelativeLayout root:
 * ImageViews, SVGAImageView animation views, LinearLayout rows, TextViews and a nested
 * RelativeLayout. Both inflate overloads feed the inflated root into bind. bind looks each view up
 * in the order the fields are declared and stops at the first absent one with a
 * NullPointerException naming it. A successful bind passes every reference to the private
 * constructor, so callers get an object whose public final fields are all non-null and fixed for
 * its lifetime.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class WidetStateViewBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete RelativeLayout type, so callers need no cast to use it
   * as one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarBg;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final SVGAImageView imgSvga;

  @NonNull
  public final SVGAImageView imgSvgaEmoji;

  @NonNull
  public final SVGAImageView imgSvgaGift;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final RelativeLayout vpAvatorBg;

  @NonNull
  public final SVGAImageView vpAvatorBgApertures;

  /**
   * Only bind calls this, after all thirteen lookups have passed their null checks.
   */
  private WidetStateViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgAvatarBg, @NonNull ImageView imgEmoji,
      @NonNull SVGAImageView imgSvga, @NonNull SVGAImageView imgSvgaEmoji,
      @NonNull SVGAImageView imgSvgaGift, @NonNull LinearLayout llCharm,
      @NonNull LinearLayout llNumber, @NonNull TextView tvCharm, @NonNull TextView tvNumber,
      @NonNull TextView tvStateName, @NonNull RelativeLayout vpAvatorBg,
      @NonNull SVGAImageView vpAvatorBgApertures) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarBg = imgAvatarBg;
    this.imgEmoji = imgEmoji;
    this.imgSvga = imgSvga;
    this.imgSvgaEmoji = imgSvgaEmoji;
    this.imgSvgaGift = imgSvgaGift;
    this.llCharm = llCharm;
    this.llNumber = llNumber;
    this.tvCharm = tvCharm;
    this.tvNumber = tvNumber;
    this.tvStateName = tvStateName;
    this.vpAvatorBg = vpAvatorBg;
    this.vpAvatorBgApertures = vpAvatorBgApertures;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidetStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidetStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params suit it. Attaching is left to addView below,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.widet_state_view, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidetStateViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Lookups run in field order, and a miss breaks to the throw after this block. For example, if
    // the first five views resolve but img_svga_gift does not, the exception names imgSvgaGift and
    // the seven later views are never searched for.
    missingId: {
      missingId = "imgAvatar";
      ImageView imgAvatar = (ImageView) rootView.findViewById(R.id.img_avatar);
      if (imgAvatar == null) {
        break missingId;
      }

      missingId = "imgAvatarBg";
      ImageView imgAvatarBg = (ImageView) rootView.findViewById(R.id.img_avatar_bg);
      if (imgAvatarBg == null) {
        break missingId;
      }

      missingId = "imgEmoji";
      ImageView imgEmoji = (ImageView) rootView.findViewById(R.id.img_emoji);
      if (imgEmoji == null) {
        break missingId;
      }

      missingId = "imgSvga";
      // The cast assumes the view under this ID is an SVGAImageView. A view of another class there
      // throws ClassCastException instead of reaching the null check.
      SVGAImageView imgSvga = (SVGAImageView) rootView.findViewById(R.id.img_svga);
      if (imgSvga == null) {
        break missingId;
      }

      missingId = "imgSvgaEmoji";
      SVGAImageView imgSvgaEmoji = (SVGAImageView) rootView.findViewById(R.id.img_svga_emoji);
      if (imgSvgaEmoji == null) {
        break missingId;
      }

      missingId = "imgSvgaGift";
      SVGAImageView imgSvgaGift = (SVGAImageView) rootView.findViewById(R.id.img_svga_gift);
      if (imgSvgaGift == null) {
        break missingId;
      }

      missingId = "llCharm";
      LinearLayout llCharm = (LinearLayout) rootView.findViewById(R.id.ll_charm);
      if (llCharm == null) {
        break missingId;
      }

      missingId = "llNumber";
      LinearLayout llNumber = (LinearLayout) rootView.findViewById(R.id.ll_number);
      if (llNumber == null) {
        break missingId;
      }

      missingId = "tvCharm";
      TextView tvCharm = (TextView) rootView.findViewById(R.id.tv_charm);
      if (tvCharm == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = (TextView) rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      missingId = "tvStateName";
      TextView tvStateName = (TextView) rootView.findViewById(R.id.tv_state_name);
      if (tvStateName == null) {
        break missingId;
      }

      missingId = "vpAvatorBg";
      RelativeLayout vpAvatorBg = (RelativeLayout) rootView.findViewById(R.id.vp_avator_bg);
      if (vpAvatorBg == null) {
        break missingId;
      }

      missingId = "vpAvatorBgApertures";
      SVGAImageView vpAvatorBgApertures =
          (SVGAImageView) rootView.findViewById(R.id.vp_avator_bg_apertures);
      if (vpAvatorBgApertures == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the layout's top element
      // to be a RelativeLayout.
      return new WidetStateViewBinding((RelativeLayout) rootView, imgAvatar, imgAvatarBg, imgEmoji,
          imgSvga, imgSvgaEmoji, imgSvgaGift, llCharm, llNumber, tvCharm, tvNumber, tvStateName,
          vpAvatorBg, vpAvatorBgApertures);
    }
    // The name in the message is the Java field name, such as vpAvatorBgApertures, not the
    // resource ID vp_avator_bg_apertures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the widet_state_view_gang_up layout and binds twelve views under its RelativeLayout
 * root, with the same set as WidetStateViewBinding except that no llNumber row is looked up. The
 * layout therefore needs no ll_number ID, but tv_number is still required. Both inflate overloads
 * route through bind, which finds each view in field order and throws a NullPointerException
 * naming the first one it cannot find. The private constructor is only reached with every
 * reference present, and the public final fields never change afterwards.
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

public final class WidetStateViewGangUpBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type; bind casts the inflated root to that
   * type before storing it.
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
   * Callers cannot construct this directly; bind supplies all twelve views only after each has
   * passed its null check.
   */
  private WidetStateViewGangUpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgAvatarBg, @NonNull ImageView imgEmoji,
      @NonNull SVGAImageView imgSvga, @NonNull SVGAImageView imgSvgaEmoji,
      @NonNull SVGAImageView imgSvgaGift, @NonNull LinearLayout llCharm, @NonNull TextView tvCharm,
      @NonNull TextView tvNumber, @NonNull TextView tvStateName, @NonNull RelativeLayout vpAvatorBg,
      @NonNull SVGAImageView vpAvatorBgApertures) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarBg = imgAvatarBg;
    this.imgEmoji = imgEmoji;
    this.imgSvga = imgSvga;
    this.imgSvgaEmoji = imgSvgaEmoji;
    this.imgSvgaGift = imgSvgaGift;
    this.llCharm = llCharm;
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
  public static WidetStateViewGangUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a container's layout params; the caller must add it to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidetStateViewGangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The root is attached by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widet_state_view_gang_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidetStateViewGangUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Each failed check breaks out of this labelled block, skipping the return, so the throw below
    // sees the name assigned just before the failed lookup. For example, if img_avatar resolves
    // but img_avatar_bg does not, the message names imgAvatarBg and nothing later is looked up.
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
      // A view under this ID that is not an SVGAImageView makes the cast throw ClassCastException
      // before the null check runs.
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

      missingId = "tvCharm";
      TextView tvCharm = (TextView) rootView.findViewById(R.id.tv_charm);
      if (tvCharm == null) {
        break missingId;
      }

      missingId = "tvNumber";
      // Unlike WidetStateViewBinding, this text view is required even though the layout has no
      // ll_number row bound around it.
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

      // Only reached when all twelve lookups succeed. The cast requires the layout's top element
      // to be a RelativeLayout.
      return new WidetStateViewGangUpBinding((RelativeLayout) rootView, imgAvatar, imgAvatarBg,
          imgEmoji, imgSvga, imgSvgaEmoji, imgSvgaGift, llCharm, tvCharm, tvNumber, tvStateName,
          vpAvatorBg, vpAvatorBgApertures);
    }
    // The message carries the Java field name, such as tvStateName, rather than the resource ID
    // tv_state_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the layout_host_avator layout, whose LinearLayout root contains four
 * SVGAImageView children and three ImageView children. inflate turns the layout resource into
 * views and delegates to bind. bind resolves all seven children by ID before calling the private
 * constructor, so a returned binding never has a null field. LayoutHostAvatorGangUpBinding looks
 * up the same seven IDs and adds further views around them.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class LayoutHostAvatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView hostSvgaEmoji;

  @NonNull
  public final ImageView hostSvgaEmojiResult;

  @NonNull
  public final SVGAImageView hostSvgaGift;

  @NonNull
  public final SVGAImageView hostSvgaImageview;

  /**
   * The view with img_avator_bg must be an SVGAImageView. findViewById's generic result is cast on
   * assignment, so any other widget type throws ClassCastException in bind.
   */
  @NonNull
  public final SVGAImageView imgAvatorBg;

  @NonNull
  public final ImageView imgHostAvator;

  @NonNull
  public final ImageView imgHostAvatorBg;

  private LayoutHostAvatorBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView hostSvgaEmoji, @NonNull ImageView hostSvgaEmojiResult,
      @NonNull SVGAImageView hostSvgaGift, @NonNull SVGAImageView hostSvgaImageview,
      @NonNull SVGAImageView imgAvatorBg, @NonNull ImageView imgHostAvator,
      @NonNull ImageView imgHostAvatorBg) {
    this.rootView = rootView;
    this.hostSvgaEmoji = hostSvgaEmoji;
    this.hostSvgaEmojiResult = hostSvgaEmojiResult;
    this.hostSvgaGift = hostSvgaGift;
    this.hostSvgaImageview = hostSvgaImageview;
    this.imgAvatorBg = imgAvatorBg;
    this.imgHostAvator = imgHostAvator;
    this.imgHostAvatorBg = imgHostAvatorBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHostAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attach. Layout attributes on the root are therefore ignored,
    // and the container the root is later added to supplies default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHostAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_host_avator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHostAvatorBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The labeled block works as an early exit: every failed lookup sets missingId and breaks to
      // the throw below. At most one missing view is reported, even when several are absent.
      id = R.id.host_svga_emoji;
      SVGAImageView hostSvgaEmoji = rootView.findViewById(id);
      if (hostSvgaEmoji == null) {
        missingId = "hostSvgaEmoji";
        break missingId;
      }

      id = R.id.host_svga_emoji_result;
      ImageView hostSvgaEmojiResult = rootView.findViewById(id);
      if (hostSvgaEmojiResult == null) {
        missingId = "hostSvgaEmojiResult";
        break missingId;
      }

      id = R.id.host_svga_gift;
      SVGAImageView hostSvgaGift = rootView.findViewById(id);
      if (hostSvgaGift == null) {
        missingId = "hostSvgaGift";
        break missingId;
      }

      id = R.id.host_svga_imageview;
      SVGAImageView hostSvgaImageview = rootView.findViewById(id);
      if (hostSvgaImageview == null) {
        missingId = "hostSvgaImageview";
        break missingId;
      }

      id = R.id.img_avator_bg;
      SVGAImageView imgAvatorBg = rootView.findViewById(id);
      if (imgAvatorBg == null) {
        missingId = "imgAvatorBg";
        break missingId;
      }

      id = R.id.img_host_avator;
      ImageView imgHostAvator = rootView.findViewById(id);
      if (imgHostAvator == null) {
        missingId = "imgHostAvator";
        break missingId;
      }

      id = R.id.img_host_avator_bg;
      ImageView imgHostAvatorBg = rootView.findViewById(id);
      if (imgHostAvatorBg == null) {
        missingId = "imgHostAvatorBg";
        break missingId;
      }

      // All seven children were found. The root is cast to LinearLayout, which must match the
      // layout's top element.
      return new LayoutHostAvatorBinding((LinearLayout) rootView, hostSvgaEmoji,
          hostSvgaEmojiResult, hostSvgaGift, hostSvgaImageview, imgAvatorBg, imgHostAvator,
          imgHostAvatorBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

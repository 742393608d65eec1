/*
 * Binds the layout_host_avator_gang_up layout, a RelativeLayout root with twelve required
 * children. These are the seven avatar and SVGA views that LayoutHostAvatorBinding also resolves,
 * plus a TextView named btnMore, a LinearLayout, another RelativeLayout and two more TextViews.
 * inflate creates the view tree from the resource and hands it to bind, which walks the IDs in a
 * fixed order. bind builds the binding only if every lookup succeeds and otherwise throws, naming
 * the first missing field. The fields are final, so a binding is tied to the one tree it was built
 * from.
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

public final class LayoutHostAvatorGangUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as TextView, so the widget carrying btn_more must be a TextView or a subclass
   * such as Button.
   */
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final SVGAImageView hostSvgaEmoji;

  @NonNull
  public final ImageView hostSvgaEmojiResult;

  @NonNull
  public final SVGAImageView hostSvgaGift;

  @NonNull
  public final SVGAImageView hostSvgaImageview;

  @NonNull
  public final SVGAImageView imgAvatorBg;

  @NonNull
  public final ImageView imgHostAvator;

  @NonNull
  public final ImageView imgHostAvatorBg;

  @NonNull
  public final LinearLayout llCharm;

  /**
   * findViewById also matches the view it is called on. If the root itself carries
   * rl_host_gang_up, this field is the same object as getRoot(); the code does not tell the two
   * apart.
   */
  @NonNull
  public final RelativeLayout rlHostGangUp;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvHostName;

  private LayoutHostAvatorGangUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMore,
      @NonNull SVGAImageView hostSvgaEmoji, @NonNull ImageView hostSvgaEmojiResult,
      @NonNull SVGAImageView hostSvgaGift, @NonNull SVGAImageView hostSvgaImageview,
      @NonNull SVGAImageView imgAvatorBg, @NonNull ImageView imgHostAvator,
      @NonNull ImageView imgHostAvatorBg, @NonNull LinearLayout llCharm,
      @NonNull RelativeLayout rlHostGangUp, @NonNull TextView tvCharm,
      @NonNull TextView tvHostName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.hostSvgaEmoji = hostSvgaEmoji;
    this.hostSvgaEmojiResult = hostSvgaEmojiResult;
    this.hostSvgaGift = hostSvgaGift;
    this.hostSvgaImageview = hostSvgaImageview;
    this.imgAvatorBg = imgAvatorBg;
    this.imgHostAvator = imgHostAvator;
    this.imgHostAvatorBg = imgHostAvatorBg;
    this.llCharm = llCharm;
    this.rlHostGangUp = rlHostGangUp;
    this.tvCharm = tvCharm;
    this.tvHostName = tvHostName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHostAvatorGangUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHostAvatorGangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than parent, which
    // bind and its RelativeLayout cast depend on. The view is added to parent next, and only on
    // request.
    View root = inflater.inflate(R.layout.layout_host_avator_gang_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHostAvatorGangUpBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Checks run from btn_more to tv_host_name. A tree that has every child except ll_charm and
      // tv_charm stops at ll_charm and reports llCharm, and the later lookups never run.
      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        missingId = "btnMore";
        break missingId;
      }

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

      id = R.id.ll_charm;
      LinearLayout llCharm = rootView.findViewById(id);
      if (llCharm == null) {
        missingId = "llCharm";
        break missingId;
      }

      id = R.id.rl_host_gang_up;
      RelativeLayout rlHostGangUp = rootView.findViewById(id);
      if (rlHostGangUp == null) {
        missingId = "rlHostGangUp";
        break missingId;
      }

      id = R.id.tv_charm;
      TextView tvCharm = rootView.findViewById(id);
      if (tvCharm == null) {
        missingId = "tvCharm";
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        missingId = "tvHostName";
        break missingId;
      }

      // Every one of the twelve lookups returned a view. The root must itself be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new LayoutHostAvatorGangUpBinding((RelativeLayout) rootView, btnMore, hostSvgaEmoji,
          hostSvgaEmojiResult, hostSvgaGift, hostSvgaImageview, imgAvatorBg, imgHostAvator,
          imgHostAvatorBg, llCharm, rlHostGangUp, tvCharm, tvHostName);
    }
    // A missing view raises NullPointerException whose message names the field, for example
    // "Missing required view with ID: tvHostName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout R.layout.pop_bgm and exposes its eleven child views as typed, non-null fields.
 * These are two ImageViews, a plain View, five RelativeLayouts, an SVGAImageView from the
 * svgaplayer library and two TextViews. Inflating goes through inflate, which creates the tree and
 * hands the root to bind. bind resolves each child by ID in a fixed order and constructs the
 * binding only if all are present; the first absent view aborts with its field name. Fields are
 * final and set once.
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

public final class PopBgmBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; bind casts the root to this type, so the layout's top
   * element must match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPause;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPause;

  /**
   * Animation view from the svgaplayer library; the ID lookup must find an SVGAImageView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvName;

  /**
   * Private: only bind creates instances, after checking each view for null.
   */
  private PopBgmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPause, @NonNull View line, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlFront, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlPause,
      @NonNull SVGAImageView svgaView, @NonNull TextView tvMusicName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPause = ivPause;
    this.line = line;
    this.rlContent = rlContent;
    this.rlFront = rlFront;
    this.rlNext = rlNext;
    this.rlParent = rlParent;
    this.rlPause = rlPause;
    this.svgaView = svgaView;
    this.tvMusicName = tvMusicName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBgmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBgmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches through the inflater, so the layout root comes back directly; with
    // attachToParent true it is added via addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.pop_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBgmBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its name.
    int id;
    String missingId;
    // Example: if rl_next is absent, the close, pause, line, content and front lookups pass, the
    // rlNext check breaks out, and the message ends with "rlNext"; later views are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        missingId = "ivPause";
        break missingId;
      }

      id = R.id.line;
      // No cast is involved beyond View, so only a missing ID can fail this step.
      View line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }

      id = R.id.rl_front;
      RelativeLayout rlFront = rootView.findViewById(id);
      if (rlFront == null) {
        missingId = "rlFront";
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        missingId = "rlNext";
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        missingId = "rlParent";
        break missingId;
      }

      id = R.id.rl_pause;
      RelativeLayout rlPause = rootView.findViewById(id);
      if (rlPause == null) {
        missingId = "rlPause";
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        missingId = "svgaView";
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        missingId = "tvMusicName";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast to LinearLayout fails for any other
      // root type.
      return new PopBgmBinding((LinearLayout) rootView, ivClose, ivPause, line, rlContent, rlFront,
          rlNext, rlParent, rlPause, svgaView, tvMusicName, tvName);
    }
    // Reached only through a break, so missingId always holds a name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout_drap_view layout, whose RelativeLayout root holds eleven
 * required children: image and text views, several RelativeLayout containers, a plain View and an
 * SVGAImageView. Either inflate overload creates the tree and passes it to bind, which finds every
 * child by ID and builds the binding through the private constructor. bind also accepts a tree
 * inflated by other means, as long as its root is a RelativeLayout. The stored references belong
 * to that one tree, so a re-inflated tree needs a new binding.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class LayoutDrapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drapParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPause;

  /**
   * This is typed only as View, so a widget of any class carrying this ID satisfies the lookup.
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
  public final RelativeLayout rlPause;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvName;

  private LayoutDrapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drapParent, @NonNull ImageView ivClose, @NonNull ImageView ivPause,
      @NonNull View line, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlFront,
      @NonNull RelativeLayout rlNext, @NonNull RelativeLayout rlPause,
      @NonNull SVGAImageView svgaView, @NonNull TextView tvMusicName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.drapParent = drapParent;
    this.ivClose = ivClose;
    this.ivPause = ivPause;
    this.line = line;
    this.rlContent = rlContent;
    this.rlFront = rlFront;
    this.rlNext = rlNext;
    this.rlPause = rlPause;
    this.svgaView = svgaView;
    this.tvMusicName = tvMusicName;
    this.tvName = tvName;
  }

  /**
   * Returns the same RelativeLayout for the binding's whole life; callers add this view to a
   * container or set it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Adding the view separately
    // keeps the returned root equal to the layout's own root, which bind and its RelativeLayout
    // cast need; with attachToRoot true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_drap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrapViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Each child is searched for in the root's subtree, and the first null stops the chain and
      // names that field in the NullPointerException. For example, a tree that has the first eight
      // views but lacks svga_view reports svgaView.
      id = R.id.drap_parent;
      RelativeLayout drapParent = rootView.findViewById(id);
      if (drapParent == null) {
        missingId = "drapParent";
        break missingId;
      }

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

      // This line is reached only when all eleven lookups succeeded. The cast requires the root
      // itself to be a RelativeLayout.
      return new LayoutDrapViewBinding((RelativeLayout) rootView, drapParent, ivClose, ivPause,
          line, rlContent, rlFront, rlNext, rlPause, svgaView, tvMusicName, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

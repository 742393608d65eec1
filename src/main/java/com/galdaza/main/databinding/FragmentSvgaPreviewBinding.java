/*
 * Wraps an inflated fragment_svga_preview layout and keeps typed references to its close
 * ImageView, its SVGAImageView and two RelativeLayout containers. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child by id before calling the private
 * constructor, so every public field is non-null once an instance exists.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.main.R;

/**
 * The private constructor leaves the static factories as the only way to get an instance, and the
 * final fields keep it tied to one view tree for its whole life.
 */
public final class FragmentSvgaPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SVGAImageView ivSvgaPreview;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlVga;

  private FragmentSvgaPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull SVGAImageView ivSvgaPreview, @NonNull RelativeLayout rlLoading,
      @NonNull RelativeLayout rlVga) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSvgaPreview = ivSvgaPreview;
    this.rlLoading = rlLoading;
    this.rlVga = rlVga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvgaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvgaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can derive layout parameters; attaching is
    // done by the addView below instead, so when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_svga_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvgaPreviewBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one breaks out to the error.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivSvgaPreview";
      SVGAImageView ivSvgaPreview = rootView.findViewById(R.id.iv_svga_preview);
      if (ivSvgaPreview == null) {
        break missingId;
      }

      missingId = "rlLoading";
      RelativeLayout rlLoading = rootView.findViewById(R.id.rl_loading);
      if (rlLoading == null) {
        break missingId;
      }

      missingId = "rlVga";
      RelativeLayout rlVga = rootView.findViewById(R.id.rl_vga);
      if (rlVga == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentSvgaPreviewBinding((RelativeLayout) rootView, ivClose, ivSvgaPreview,
          rlLoading, rlVga);
    }
    // Only a break reaches this line, so missingId names the first lookup that returned null, e.g.
    // "rlLoading" when the close icon and player are found but the loading container is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

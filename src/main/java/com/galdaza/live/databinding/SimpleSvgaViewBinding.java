/*
 * Wraps the layout R.layout.simple_svga_view, a FrameLayout holding two SVGAImageView animation
 * views. The inflate overloads build the tree and call bind. bind finds both views by ID and
 * creates the binding only if both exist; otherwise it throws naming the missing one.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class SimpleSvgaViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final SVGAImageView svgaViewTwo;

  private SimpleSvgaViewBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgaView,
      @NonNull SVGAImageView svgaViewTwo) {
    this.rootView = rootView;
    this.svgaView = svgaView;
    this.svgaViewTwo = svgaViewTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSvgaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSvgaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the FrameLayout root is returned; a true attachToParent adds
    // it with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_svga_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSvgaViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its name.
    int id;
    String missingId;
    // Example: if svga_view_two is absent, svgaView is found, the second check breaks out, and the
    // message ends with "svgaViewTwo".
    missingId: {
      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        missingId = "svgaView";
        break missingId;
      }

      id = R.id.svga_view_two;
      SVGAImageView svgaViewTwo = rootView.findViewById(id);
      if (svgaViewTwo == null) {
        missingId = "svgaViewTwo";
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new SimpleSvgaViewBinding((FrameLayout) rootView, svgaView, svgaViewTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the viewholder_enter_room layout, whose RelativeLayout root holds two SVGAImageView
 * children from the SVGA player library, and exposes them as final fields. bind finds both by id
 * and throws a NullPointerException naming the first one that is absent; the inflate methods build
 * the layout and then call bind.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class ViewholderEnterRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView mountSvgaimageview;

  @NonNull
  public final SVGAImageView mountSvgaimageviewAll;

  /**
   * Private; reached only after bind has found both views.
   */
  private ViewholderEnterRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView mountSvgaimageview, @NonNull SVGAImageView mountSvgaimageviewAll) {
    this.rootView = rootView;
    this.mountSvgaimageview = mountSvgaimageview;
    this.mountSvgaimageviewAll = mountSvgaimageviewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.viewholder_enter_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEnterRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // mountSvgaimageview is checked first, so if both views are missing the message names only it.
    missingId: {
      missingId = "mountSvgaimageview";
      SVGAImageView mountSvgaimageview = rootView.findViewById(R.id.mount_svgaimageview);
      if (mountSvgaimageview == null) {
        break missingId;
      }

      missingId = "mountSvgaimageviewAll";
      SVGAImageView mountSvgaimageviewAll = rootView.findViewById(R.id.mount_svgaimageview_all);
      if (mountSvgaimageviewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ViewholderEnterRoomBinding((RelativeLayout) rootView, mountSvgaimageview,
          mountSvgaimageviewAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

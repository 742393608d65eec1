/*
 * Keeps a typed reference to the single SVGAImageView in the fragment_svga_miao layout, under a
 * RelativeLayout root. Inflating goes through bind, which finds that view by id or throws a
 * NullPointerException naming ivSvgaMiao.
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

public final class FragmentSvgaMiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView ivSvgaMiao;

  private FragmentSvgaMiaoBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView ivSvgaMiao) {
    this.rootView = rootView;
    this.ivSvgaMiao = ivSvgaMiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvgaMiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvgaMiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. addView then
    // attaches it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_svga_miao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvgaMiaoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_svga_miao;
      missingId = "ivSvgaMiao";
      SVGAImageView ivSvgaMiao = rootView.findViewById(id);
      if (ivSvgaMiao == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though the
      // child view was found.
      return new FragmentSvgaMiaoBinding((RelativeLayout) rootView, ivSvgaMiao);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_qixi_festival layout, whose root is a FrameLayout, to three typed fields. inflate
 * builds the tree, and bind looks up flGroup, ivBg and progressbar in that order, throwing a
 * NullPointerException that names the first absent one. Only after all three are found does bind
 * hand them to the private constructor.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.widget.CustomProgressBar;
import com.galdaza.live.R;

public final class ViewQixiFestivalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is the root itself only if the root's own id is fl_group, because findViewById
   * checks the view it is called on first.
   */
  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView ivBg;

  /**
   * The element under the progressbar id must be a CustomProgressBar or a subclass, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomProgressBar progressbar;

  private ViewQixiFestivalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGroup,
      @NonNull ImageView ivBg, @NonNull CustomProgressBar progressbar) {
    this.rootView = rootView;
    this.flGroup = flGroup;
    this.ivBg = ivBg;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQixiFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQixiFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the returned view stays the FrameLayout root that bind
    // expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_qixi_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQixiFestivalBinding bind(@NonNull View rootView) {
    // Each step records the field name so the error names the first missing view.
    String missingId;
    // break missingId jumps to the throw, so the return inside this block runs only when no lookup
    // failed.
    missingId: {
      missingId = "flGroup";
      FrameLayout flGroup = (FrameLayout) rootView.findViewById(R.id.fl_group);
      if (flGroup == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = (ImageView) rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "progressbar";
      CustomProgressBar progressbar = (CustomProgressBar) rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new ViewQixiFestivalBinding((FrameLayout) rootView, flGroup, ivBg, progressbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

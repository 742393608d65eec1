/*
 * Gives typed access to the float_video layout: two ImageViews, a TextView and a RelativeLayout,
 * all looked up under a LinearLayout root. The inflate overloads build the tree and defer to bind.
 * bind checks the views in the order floatClose, floatIcon, floatName, floatVideoParent and throws
 * on the first missing one. Once built, the fields never change.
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

import com.galdaza.live.R;

public final class FloatVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final ImageView floatIcon;

  @NonNull
  public final TextView floatName;

  /**
   * Found by R.id.float_video_parent; this class only stores it and adds nothing to it.
   */
  @NonNull
  public final RelativeLayout floatVideoParent;

  private FloatVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView floatClose,
      @NonNull ImageView floatIcon, @NonNull TextView floatName,
      @NonNull RelativeLayout floatVideoParent) {
    this.rootView = rootView;
    this.floatClose = floatClose;
    this.floatIcon = floatIcon;
    this.floatName = floatName;
    this.floatVideoParent = floatVideoParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below attaches only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.float_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatVideoBinding bind(@NonNull View rootView) {
    String id;
    // A break here skips the return; for instance, a missing float_icon stops the search before
    // float_name is looked up and reports floatIcon.
    missingId: {
      ImageView floatClose = rootView.findViewById(R.id.float_close);
      if (floatClose == null) {
        id = "floatClose";
        break missingId;
      }

      ImageView floatIcon = rootView.findViewById(R.id.float_icon);
      if (floatIcon == null) {
        id = "floatIcon";
        break missingId;
      }

      TextView floatName = rootView.findViewById(R.id.float_name);
      if (floatName == null) {
        id = "floatName";
        break missingId;
      }

      RelativeLayout floatVideoParent = rootView.findViewById(R.id.float_video_parent);
      if (floatVideoParent == null) {
        id = "floatVideoParent";
        break missingId;
      }

      return new FloatVideoBinding((LinearLayout) rootView, floatClose, floatIcon, floatName,
          floatVideoParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

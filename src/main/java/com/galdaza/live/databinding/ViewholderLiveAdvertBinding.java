/*
 * Inflates the viewholder_live_advert layout under a RelativeLayout root and binds a close
 * ImageView, a ViewPager and a LinearLayout that groups them. Both inflate overloads pass through
 * bind. bind checks the three views in the order the fields are declared and throws on the first
 * one missing, so an instance never holds a null view.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.live.R;

public final class ViewholderLiveAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager liveFloatCrystalBall;

  @NonNull
  public final LinearLayout liveFloatCrystalBallGroup;

  private ViewholderLiveAdvertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ViewPager liveFloatCrystalBall,
      @NonNull LinearLayout liveFloatCrystalBallGroup) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.liveFloatCrystalBall = liveFloatCrystalBall;
    this.liveFloatCrystalBallGroup = liveFloatCrystalBallGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLiveAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params, so the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLiveAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params. The root is attached below through
    // addView when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_live_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLiveAdvertBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A failed lookup breaks straight to the throw after this block. For example, if iv_close
    // resolves but live_float_crystal_ball does not, missingId is still "liveFloatCrystalBall" and
    // the message ends with that name, and the group view is never looked up.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "liveFloatCrystalBall";
      ViewPager liveFloatCrystalBall = (ViewPager) rootView.findViewById(R.id.live_float_crystal_ball);
      if (liveFloatCrystalBall == null) {
        break missingId;
      }

      missingId = "liveFloatCrystalBallGroup";
      LinearLayout liveFloatCrystalBallGroup =
          (LinearLayout) rootView.findViewById(R.id.live_float_crystal_ball_group);
      if (liveFloatCrystalBallGroup == null) {
        break missingId;
      }

      // Only reached once all three views are found. The cast requires the layout's top element to
      // be a RelativeLayout.
      return new ViewholderLiveAdvertBinding((RelativeLayout) rootView, ivClose,
          liveFloatCrystalBall, liveFloatCrystalBallGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

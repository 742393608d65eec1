/*
 * Binds view_main_live_revision_home_tag, a LinearLayout holding an image, a left-hand
 * RelativeLayout and a right-hand RecyclerView. inflate builds the tree and calls bind. bind
 * checks the three children by id in order and constructs the binding only when all three are
 * present.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ViewMainLiveRevisionHomeTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RecyclerView rvRight;

  /**
   * Only bind calls this, after checking each child, so the public fields are never null.
   */
  private ViewMainLiveRevisionHomeTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSpeed, @NonNull RelativeLayout rlLeft, @NonNull RecyclerView rvRight) {
    this.rootView = rootView;
    this.ivSpeed = ivSpeed;
    this.rlLeft = rlLeft;
    this.rvRight = rvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainLiveRevisionHomeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainLiveRevisionHomeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching stays false, so the root gets layout params from the
    // parent while addView does the attaching; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.view_main_live_revision_home_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainLiveRevisionHomeTagBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId names the lookup in progress. A layout lacking rl_left, for example, breaks out
    // after ivSpeed succeeds, and the thrown message ends in rlLeft.
    missingId: {
      missingId = "ivSpeed";
      ImageView ivSpeed = rootView.findViewById(R.id.iv_speed);
      if (ivSpeed == null) {
        break missingId;
      }

      missingId = "rlLeft";
      RelativeLayout rlLeft = rootView.findViewById(R.id.rl_left);
      if (rlLeft == null) {
        break missingId;
      }

      missingId = "rvRight";
      RecyclerView rvRight = rootView.findViewById(R.id.rv_right);
      if (rvRight == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of another class.
      return new ViewMainLiveRevisionHomeTagBinding((LinearLayout) rootView, ivSpeed, rlLeft,
          rvRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

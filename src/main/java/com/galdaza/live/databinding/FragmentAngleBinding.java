/*
 * Collects nine child views of the fragment_angle layout, plus its RelativeLayout root, into one
 * object whose fields never change. Either inflate overload creates the tree from
 * R.layout.fragment_angle and calls bind, which finds the nine views by ID in field order. The
 * constructor runs only after all nine are found, so a caller never sees a partly filled binding.
 * A missing ID aborts with a NullPointerException naming the field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class FragmentAngleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPbBar;

  @NonNull
  public final ProgressBar pbAngleTime;

  /**
   * Typed FrameLayout despite the rl_ prefix on its ID. The lookup result is cast to this type, so
   * the layout's view must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlAngleResult;

  @NonNull
  public final RelativeLayout rlLoadingGroup;

  @NonNull
  public final RelativeLayout rlPbGroup;

  @NonNull
  public final RecyclerView rvAngleFishing;

  @NonNull
  public final TextView tvPbHint;

  @NonNull
  public final SVGAImageView vgaAngle;

  private FragmentAngleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivPbBar, @NonNull ProgressBar pbAngleTime,
      @NonNull FrameLayout rlAngleResult, @NonNull RelativeLayout rlLoadingGroup,
      @NonNull RelativeLayout rlPbGroup, @NonNull RecyclerView rvAngleFishing,
      @NonNull TextView tvPbHint, @NonNull SVGAImageView vgaAngle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPbBar = ivPbBar;
    this.pbAngleTime = pbAngleTime;
    this.rlAngleResult = rlAngleResult;
    this.rlLoadingGroup = rlLoadingGroup;
    this.rlPbGroup = rlPbGroup;
    this.rvAngleFishing = rvAngleFishing;
    this.tvPbHint = tvPbHint;
    this.vgaAngle = vgaAngle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAngleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; addView below attaches only when attachToParent is true, and
    // then a null parent throws.
    View root = inflater.inflate(R.layout.fragment_angle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAngleBinding bind(@NonNull View rootView) {
    String id;
    // Nine lookups, each followed by a null check that records the field name and breaks out.
    // Example: with rv_angle_fishing absent, ivMore through rlPbGroup are found, the search stops,
    // and the message is "Missing required view with ID: rvAngleFishing".
    missingId: {
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        id = "ivMore";
        break missingId;
      }

      ImageView ivPbBar = rootView.findViewById(R.id.iv_pb_bar);
      if (ivPbBar == null) {
        id = "ivPbBar";
        break missingId;
      }

      ProgressBar pbAngleTime = rootView.findViewById(R.id.pb_angle_time);
      if (pbAngleTime == null) {
        id = "pbAngleTime";
        break missingId;
      }

      FrameLayout rlAngleResult = rootView.findViewById(R.id.rl_angle_result);
      if (rlAngleResult == null) {
        id = "rlAngleResult";
        break missingId;
      }

      RelativeLayout rlLoadingGroup = rootView.findViewById(R.id.rl_loading_group);
      if (rlLoadingGroup == null) {
        id = "rlLoadingGroup";
        break missingId;
      }

      RelativeLayout rlPbGroup = rootView.findViewById(R.id.rl_pb_group);
      if (rlPbGroup == null) {
        id = "rlPbGroup";
        break missingId;
      }

      RecyclerView rvAngleFishing = rootView.findViewById(R.id.rv_angle_fishing);
      if (rvAngleFishing == null) {
        id = "rvAngleFishing";
        break missingId;
      }

      TextView tvPbHint = rootView.findViewById(R.id.tv_pb_hint);
      if (tvPbHint == null) {
        id = "tvPbHint";
        break missingId;
      }

      // Looked up last, so its absence is reported only after every other view has been found.
      SVGAImageView vgaAngle = rootView.findViewById(R.id.vga_angle);
      if (vgaAngle == null) {
        id = "vgaAngle";
        break missingId;
      }

      return new FragmentAngleBinding((RelativeLayout) rootView, ivMore, ivPbBar, pbAngleTime,
          rlAngleResult, rlLoadingGroup, rlPbGroup, rvAngleFishing, tvPbHint, vgaAngle);
    }
    // Reached only through a break, so id always holds the name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

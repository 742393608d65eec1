/*
 * Binds a layout with a RelativeLayout root to nine children of mixed types, among them a
 * RecyclerView, a nested RelativeLayout and a FrameLayout. Data flows one way: inflate builds the
 * tree, adds it to the parent if asked, and hands it to bind. bind resolves the nine ids in
 * declaration order and either returns a fully populated instance or throws, naming the first
 * absent view. Nothing is cached between calls, so each bind call does fresh lookups on the tree
 * it is given.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ViewRecommendRevisionHomeLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivRecommendThumb;

  @NonNull
  public final ImageView ivRecommendVacancy;

  /**
   * Typed as RelativeLayout, so the element under ll_group must be a RelativeLayout or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final RelativeLayout llGroup;

  @NonNull
  public final FrameLayout recommendHeatGroup;

  /**
   * Held as found in the tree; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches both the field order and the call at the end of bind. Same-typed
   * arguments, such as the three ImageViews or the three TextViews, could swap places and still
   * compile, which would silently exchange views.
   */
  private ViewRecommendRevisionHomeLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLabel, @NonNull ImageView ivRecommendThumb,
      @NonNull ImageView ivRecommendVacancy, @NonNull RelativeLayout llGroup,
      @NonNull FrameLayout recommendHeatGroup, @NonNull RecyclerView rvSeat,
      @NonNull TextView tvHeat, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivRecommendThumb = ivRecommendThumb;
    this.ivRecommendVacancy = ivRecommendVacancy;
    this.llGroup = llGroup;
    this.recommendHeatGroup = recommendHeatGroup;
    this.rvSeat = rvSeat;
    this.tvHeat = tvHeat;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendRevisionHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendRevisionHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the root is never added twice;
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.view_recommend_revision_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendRevisionHomeLiveBinding bind(@NonNull View rootView) {
    // Field name of the view looked up last; reported when that view is missing.
    String missingId;
    // Lookups run in the order ivLabel, ivRecommendThumb, ivRecommendVacancy, llGroup,
    // recommendHeatGroup, rvSeat, tvHeat, tvLabel, tvTitle. If both rv_seat and tv_title are
    // missing, the block stops at rvSeat and only that name is reported; the later ids are never
    // looked up.
    missingId: {
      missingId = "ivLabel";
      ImageView ivLabel = (ImageView) rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      missingId = "ivRecommendThumb";
      ImageView ivRecommendThumb = (ImageView) rootView.findViewById(R.id.iv_recommend_thumb);
      if (ivRecommendThumb == null) {
        break missingId;
      }

      missingId = "ivRecommendVacancy";
      ImageView ivRecommendVacancy = (ImageView) rootView.findViewById(R.id.iv_recommend_vacancy);
      if (ivRecommendVacancy == null) {
        break missingId;
      }

      missingId = "llGroup";
      RelativeLayout llGroup = (RelativeLayout) rootView.findViewById(R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      missingId = "recommendHeatGroup";
      FrameLayout recommendHeatGroup = (FrameLayout) rootView.findViewById(R.id.recommend_heat_group);
      if (recommendHeatGroup == null) {
        break missingId;
      }

      missingId = "rvSeat";
      RecyclerView rvSeat = (RecyclerView) rootView.findViewById(R.id.rv_seat);
      if (rvSeat == null) {
        break missingId;
      }

      missingId = "tvHeat";
      TextView tvHeat = (TextView) rootView.findViewById(R.id.tv_heat);
      if (tvHeat == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView tvLabel = (TextView) rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; rootView itself must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new ViewRecommendRevisionHomeLiveBinding((RelativeLayout) rootView, ivLabel,
          ivRecommendThumb, ivRecommendVacancy, llGroup, recommendHeatGroup, rvSeat, tvHeat, tvLabel,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

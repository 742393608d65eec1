/*
 * Collects typed references to the seven child views of the item_revision_home_live_child layout,
 * including a RecyclerView and a RatioGifImageView, under a RelativeLayout root. inflate builds
 * the layout and passes its root to bind. bind looks up each child in a fixed order and constructs
 * the instance only when every lookup succeeds. The references are final and assigned once in the
 * private constructor, so an instance keeps pointing at the views it was bound to.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.main.R;

/**
 * A view binding class for the layout item_revision_home_live_child.xml
 */
@SuppressWarnings("unused")
public final class ItemRevisionHomeLiveChildBinding implements ViewBinding {
    public final RatioGifImageView ivRecommendThumb;
    public final ImageView ivRecommendVacancy;
    public final FrameLayout recommendHeatGroup;
    /**
     * Private and exposed through getRoot. bind casts the root to RelativeLayout, so any other
     * root type fails at that cast.
     */
    private final RelativeLayout rootView;
    public final RecyclerView rvSeat;
    public final TextView tvFeature;
    public final TextView tvHeat;
    public final TextView tvTitle;

    private ItemRevisionHomeLiveChildBinding(RelativeLayout rootView, RatioGifImageView ivRecommendThumb, ImageView ivRecommendVacancy, FrameLayout recommendHeatGroup, RecyclerView rvSeat, TextView tvFeature, TextView tvHeat, TextView tvTitle) {
        this.rootView = rootView;
        this.ivRecommendThumb = ivRecommendThumb;
        this.ivRecommendVacancy = ivRecommendVacancy;
        this.recommendHeatGroup = recommendHeatGroup;
        this.rvSeat = rvSeat;
        this.tvFeature = tvFeature;
        this.tvHeat = tvHeat;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemRevisionHomeLiveChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRevisionHomeLiveChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent contributes only layout params here, and attaching happens through addView,
        // so attachToParent true with a null parent throws there. bind runs in both cases, after
        // any attaching.
        View root = inflater.inflate(R.layout.item_revision_home_live_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested checks stop at the first missing id and record that view's field name. If rv_seat
     * is absent, tv_feature and the later views are never looked up, and the message ends with
     * rvSeat. A null rootView throws NullPointerException from the first findViewById call rather
     * than with the custom message.
     */
    public static ItemRevisionHomeLiveChildBinding bind(View rootView) {
        String missingId;
        RatioGifImageView ivRecommendThumb = (RatioGifImageView) rootView.findViewById(R.id.iv_recommend_thumb);
        if (ivRecommendThumb != null) {
            ImageView ivRecommendVacancy = (ImageView) rootView.findViewById(R.id.iv_recommend_vacancy);
            if (ivRecommendVacancy != null) {
                FrameLayout recommendHeatGroup = (FrameLayout) rootView.findViewById(R.id.recommend_heat_group);
                if (recommendHeatGroup != null) {
                    RecyclerView rvSeat = (RecyclerView) rootView.findViewById(R.id.rv_seat);
                    if (rvSeat != null) {
                        TextView tvFeature = (TextView) rootView.findViewById(R.id.tv_feature);
                        if (tvFeature != null) {
                            TextView tvHeat = (TextView) rootView.findViewById(R.id.tv_heat);
                            if (tvHeat != null) {
                                TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                                if (tvTitle != null) {
                                    return new ItemRevisionHomeLiveChildBinding((RelativeLayout) rootView, ivRecommendThumb, ivRecommendVacancy, recommendHeatGroup, rvSeat, tvFeature, tvHeat, tvTitle);
                                }
                                missingId = "tvTitle";
                            } else {
                                missingId = "tvHeat";
                            }
                        } else {
                            missingId = "tvFeature";
                        }
                    } else {
                        missingId = "rvSeat";
                    }
                } else {
                    missingId = "recommendHeatGroup";
                }
            } else {
                missingId = "ivRecommendVacancy";
            }
        } else {
            missingId = "ivRecommendThumb";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_crystal_ball_result layout, whose root is a RelativeLayout, to ten typed view
 * references. inflate builds the tree and passes it to bind. bind finds each view by ID in order
 * and either returns a complete binding or throws, naming the first view it could not find.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class DialogCrystalBallResultBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class. A layout with another
     * root type fails that cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDiamondOne;

    @NonNull
    public final ImageView ivDiamondTwo;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlCrystalContent;

    /**
     * Found like the other views and returned with no adapter set; filling the list is left to the
     * code that owns the binding.
     */
    @NonNull
    public final RecyclerView rvCrystalResult;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvTop;

    private DialogCrystalBallResultBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBg,
            @NonNull ImageView ivClose, @NonNull ImageView ivDiamondOne, @NonNull ImageView ivDiamondTwo,
            @NonNull ImageView ivTop, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlCrystalContent,
            @NonNull RecyclerView rvCrystalResult, @NonNull TextView tvOpen, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.ivClose = ivClose;
        this.ivDiamondOne = ivDiamondOne;
        this.ivDiamondTwo = ivDiamondTwo;
        this.ivTop = ivTop;
        this.llTop = llTop;
        this.rlCrystalContent = rlCrystalContent;
        this.rvCrystalResult = rvCrystalResult;
        this.tvOpen = tvOpen;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attaching.
     */
    @NonNull
    public static DialogCrystalBallResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCrystalBallResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attach set to false, then added with addView only when
        // attachToParent is true. This keeps the parent's layout params, and a null parent is
        // allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_crystal_ball_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs ten lookups in field order, from flBg to tvTop, and stops at the first missing view.
     * With no iv_top in the tree, the first four succeed, name becomes ivTop, and the method
     * throws "Missing required view with ID: ivTop" without checking llTop or anything after it.
     */
    @NonNull
    public static DialogCrystalBallResultBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId: {
            id = R.id.fl_bg;
            name = "flBg";
            FrameLayout flBg = rootView.findViewById(id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            name = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_diamond_one;
            name = "ivDiamondOne";
            ImageView ivDiamondOne = rootView.findViewById(id);
            if (ivDiamondOne == null) {
                break missingId;
            }

            id = R.id.iv_diamond_two;
            name = "ivDiamondTwo";
            ImageView ivDiamondTwo = rootView.findViewById(id);
            if (ivDiamondTwo == null) {
                break missingId;
            }

            id = R.id.iv_top;
            name = "ivTop";
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_top;
            name = "llTop";
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rl_crystal_content;
            name = "rlCrystalContent";
            RelativeLayout rlCrystalContent = rootView.findViewById(id);
            if (rlCrystalContent == null) {
                break missingId;
            }

            id = R.id.rv_crystal_result;
            name = "rvCrystalResult";
            // The assignment casts the found view to RecyclerView. A different view class under
            // rv_crystal_result throws a ClassCastException instead of reaching the null-check
            // break.
            RecyclerView rvCrystalResult = rootView.findViewById(id);
            if (rvCrystalResult == null) {
                break missingId;
            }

            id = R.id.tv_open;
            name = "tvOpen";
            TextView tvOpen = rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_top;
            name = "tvTop";
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            // Reached only after all ten lookups have returned non-null views.
            return new DialogCrystalBallResultBinding((RelativeLayout) rootView, flBg, ivClose, ivDiamondOne,
                    ivDiamondTwo, ivTop, llTop, rlCrystalContent, rvCrystalResult, tvOpen, tvTop);
        }
        // Only a break gets here, and name still holds the field whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

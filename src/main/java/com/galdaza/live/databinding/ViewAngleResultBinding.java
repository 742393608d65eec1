/*
 * Typed holder for the view_angle_result layout, whose root is a LinearLayout. inflate turns the
 * layout into views and passes the root to bind. bind resolves seven child views by ID, among them
 * a RecyclerView and an SVGAImageView from the SVGA player library, and keeps them in final
 * fields. Code that shows this result fills the views through those fields instead of searching
 * the tree again.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.galdaza.live.R;

public final class ViewAngleResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRodFish;

    /**
     * A LinearLayout found by ID inside the root; it is separate from the root LinearLayout that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final RecyclerView rvResult;

    @NonNull
    public final TextView tvGiftNo;

    @NonNull
    public final TextView tvRodFishName;

    @NonNull
    public final TextView tvTotalUseBait;

    /**
     * The view under vga_result in the layout must be an SVGAImageView or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SVGAImageView vgaResult;

    private ViewAngleResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRodFish,
            @NonNull LinearLayout llResult, @NonNull RecyclerView rvResult,
            @NonNull TextView tvGiftNo, @NonNull TextView tvRodFishName,
            @NonNull TextView tvTotalUseBait, @NonNull SVGAImageView vgaResult) {
        this.rootView = rootView;
        this.ivRodFish = ivRodFish;
        this.llResult = llResult;
        this.rvResult = rvResult;
        this.tvGiftNo = tvGiftNo;
        this.tvRodFishName = tvRodFishName;
        this.tvTotalUseBait = tvTotalUseBait;
        this.vgaResult = vgaResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAngleResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAngleResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; attaching happens
        // through addView below so that bind always gets the inflated root.
        View root = inflater.inflate(R.layout.view_angle_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAngleResultBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Lookups run in field order and stop at the first miss. If iv_rod_fish, ll_result and
        // rv_result exist but tv_gift_no does not, missingId is tvGiftNo and the last three
        // lookups never run.
        missingId: {
            missingId = "ivRodFish";
            ImageView ivRodFish = rootView.findViewById(R.id.iv_rod_fish);
            if (ivRodFish == null) {
                break missingId;
            }

            missingId = "llResult";
            LinearLayout llResult = rootView.findViewById(R.id.ll_result);
            if (llResult == null) {
                break missingId;
            }

            missingId = "rvResult";
            RecyclerView rvResult = rootView.findViewById(R.id.rv_result);
            if (rvResult == null) {
                break missingId;
            }

            missingId = "tvGiftNo";
            TextView tvGiftNo = rootView.findViewById(R.id.tv_gift_no);
            if (tvGiftNo == null) {
                break missingId;
            }

            missingId = "tvRodFishName";
            TextView tvRodFishName = rootView.findViewById(R.id.tv_rod_fish_name);
            if (tvRodFishName == null) {
                break missingId;
            }

            missingId = "tvTotalUseBait";
            TextView tvTotalUseBait = rootView.findViewById(R.id.tv_total_use_bait);
            if (tvTotalUseBait == null) {
                break missingId;
            }

            missingId = "vgaResult";
            SVGAImageView vgaResult = rootView.findViewById(R.id.vga_result);
            if (vgaResult == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the cast also needs the root
            // to be a LinearLayout.
            return new ViewAngleResultBinding((LinearLayout) rootView, ivRodFish, llResult,
                    rvResult, tvGiftNo, tvRodFishName, tvTotalUseBait, vgaResult);
        }
        // Reached only through a break, so missingId always holds the name assigned just before
        // the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

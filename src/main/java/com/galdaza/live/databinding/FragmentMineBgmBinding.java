/*
 * Gives typed access to the fifteen child views of the fragment_mine_bgm layout plus its
 * RelativeLayout root. These include a RecyclerView placed inside a SmartRefreshLayout, two seek
 * bars of different classes, and a row of ImageViews and TextViews. inflate creates the tree and
 * hands its root to bind, which finds each view by ID, assigns it to a local of the declared type,
 * and then passes all fifteen locals to the private constructor. If any ID is absent, bind stops
 * and throws a NullPointerException with that field's name, so a binding either holds every view
 * or is never created.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.live.R;
import com.galdaza.live.widet.VerticalSeekBar;

/**
 * All references are final and point into the single tree bound at creation; a new tree needs a
 * new binding.
 */
public final class FragmentMineBgmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFront;

    @NonNull
    public final ImageView ivModel;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final LinearLayout lnConsole;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlVolume;

    /**
     * Declared as the platform SeekBar while seekbarVolume is a VerticalSeekBar; each lookup
     * result is assigned to its declared type, so the layout must use these exact classes or
     * subclasses of them.
     */
    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final VerticalSeekBar seekbarVolume;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Only bind calls this, once every lookup has returned a view, so no argument is ever null.
     */
    private FragmentMineBgmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFront,
            @NonNull ImageView ivModel, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
            @NonNull ImageView ivVolume, @NonNull LinearLayout lnConsole,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlVolume, @NonNull SeekBar seekbar,
            @NonNull VerticalSeekBar seekbarVolume, @NonNull TextView tvEndTime,
            @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.ivFront = ivFront;
        this.ivModel = ivModel;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.ivVolume = ivVolume;
        this.lnConsole = lnConsole;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlVolume = rlVolume;
        this.seekbar = seekbar;
        this.seekbarVolume = seekbarVolume;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBgmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBgmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root; parent, if
        // present, only lends layout parameters.
        View root = inflater.inflate(R.layout.fragment_mine_bgm, parent, false);
        // The root is attached here, after inflation, and is still the view passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBgmBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String missingId;
        // Each of the fifteen checks breaks out of this block on a null result; the block ends in
        // return, so nothing falls through to the throw without a break.
        missingId: {
            missingId = "ivFront";
            ImageView ivFront = rootView.findViewById(R.id.iv_front);
            if (ivFront == null) {
                break missingId;
            }

            missingId = "ivModel";
            ImageView ivModel = rootView.findViewById(R.id.iv_model);
            if (ivModel == null) {
                break missingId;
            }

            missingId = "ivNext";
            ImageView ivNext = rootView.findViewById(R.id.iv_next);
            if (ivNext == null) {
                break missingId;
            }

            missingId = "ivPlay";
            ImageView ivPlay = rootView.findViewById(R.id.iv_play);
            if (ivPlay == null) {
                break missingId;
            }

            missingId = "ivVolume";
            ImageView ivVolume = rootView.findViewById(R.id.iv_volume);
            if (ivVolume == null) {
                break missingId;
            }

            missingId = "lnConsole";
            LinearLayout lnConsole = rootView.findViewById(R.id.ln_console);
            if (lnConsole == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "rlVolume";
            RelativeLayout rlVolume = rootView.findViewById(R.id.rl_volume);
            if (rlVolume == null) {
                break missingId;
            }

            missingId = "seekbar";
            SeekBar seekbar = rootView.findViewById(R.id.seekbar);
            if (seekbar == null) {
                break missingId;
            }

            missingId = "seekbarVolume";
            // If seekbar and seekbarVolume were both absent, seekbar's lookup runs first and its
            // name is the one reported.
            VerticalSeekBar seekbarVolume = rootView.findViewById(R.id.seekbar_volume);
            if (seekbarVolume == null) {
                break missingId;
            }

            missingId = "tvEndTime";
            TextView tvEndTime = rootView.findViewById(R.id.tv_endTime);
            if (tvEndTime == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvNumber";
            TextView tvNumber = rootView.findViewById(R.id.tv_number);
            if (tvNumber == null) {
                break missingId;
            }

            missingId = "tvStartTime";
            TextView tvStartTime = rootView.findViewById(R.id.tv_startTime);
            if (tvStartTime == null) {
                break missingId;
            }

            // Runs only when all fifteen views were found; the cast of rootView is the last point
            // where binding can fail.
            return new FragmentMineBgmBinding((RelativeLayout) rootView, ivFront, ivModel, ivNext,
                    ivPlay, ivVolume, lnConsole, recyclerView, refreshLayout, rlVolume, seekbar,
                    seekbarVolume, tvEndTime, tvName, tvNumber, tvStartTime);
        }
        // missingId names the field whose lookup failed, e.g. "tvName" when only R.id.tv_name is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

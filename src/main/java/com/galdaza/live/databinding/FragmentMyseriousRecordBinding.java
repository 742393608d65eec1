/*
 * Binds the fragment_myserious_record layout: a LinearLayout root holding four TextViews, two
 * LinearLayouts, a RelativeLayout and a NoSlidingViewPager, each kept in a final field. The
 * inflate overloads create that tree and always finish in bind, which can also be used on an
 * existing tree. bind looks the eight views up in a fixed order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException carrying the name of the first
 * absent field, so callers never receive a partly filled binding.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.NoSlidingViewPager;

/**
 * Immutable once built; the fields keep pointing at the views of the tree given to bind.
 */
public final class FragmentMyseriousRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fragmentLuckRecordLineRecord;

    @NonNull
    public final TextView fragmentLuckRecordLineRule;

    @NonNull
    public final LinearLayout fragmentLuckRecordLinearRecord;

    @NonNull
    public final LinearLayout fragmentLuckRecordLinearRule;

    @NonNull
    public final RelativeLayout fragmentLuckRecordRlClose;

    @NonNull
    public final TextView fragmentLuckRecordTvRecord;

    @NonNull
    public final TextView fragmentLuckRecordTvRule;

    /**
     * Typed as NoSlidingViewPager, so the layout element with this ID must be that class or a
     * subclass of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NoSlidingViewPager fragmentLuckyViewpager;

    /**
     * Private so that bind, after checking every view, is the only way to create an instance.
     */
    private FragmentMyseriousRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fragmentLuckRecordLineRecord,
            @NonNull TextView fragmentLuckRecordLineRule,
            @NonNull LinearLayout fragmentLuckRecordLinearRecord,
            @NonNull LinearLayout fragmentLuckRecordLinearRule,
            @NonNull RelativeLayout fragmentLuckRecordRlClose,
            @NonNull TextView fragmentLuckRecordTvRecord,
            @NonNull TextView fragmentLuckRecordTvRule,
            @NonNull NoSlidingViewPager fragmentLuckyViewpager) {
        this.rootView = rootView;
        this.fragmentLuckRecordLineRecord = fragmentLuckRecordLineRecord;
        this.fragmentLuckRecordLineRule = fragmentLuckRecordLineRule;
        this.fragmentLuckRecordLinearRecord = fragmentLuckRecordLinearRecord;
        this.fragmentLuckRecordLinearRule = fragmentLuckRecordLinearRule;
        this.fragmentLuckRecordRlClose = fragmentLuckRecordRlClose;
        this.fragmentLuckRecordTvRecord = fragmentLuckRecordTvRecord;
        this.fragmentLuckRecordTvRule = fragmentLuckRecordTvRule;
        this.fragmentLuckyViewpager = fragmentLuckyViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyseriousRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyseriousRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root; parent is passed only
        // to derive layout parameters for that root.
        View root = inflater.inflate(R.layout.fragment_myserious_record, parent, false);
        // Attaching after inflation still leaves root, not parent, as the view that bind works on.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyseriousRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String missingId;
        // Every failed lookup breaks out of this labeled block, and the block's last statement
        // returns, so control reaches the throw below only after a miss.
        missingId: {
            missingId = "fragmentLuckRecordLineRecord";
            TextView fragmentLuckRecordLineRecord = rootView.findViewById(R.id.fragment_luck_record_line_record);
            if (fragmentLuckRecordLineRecord == null) {
                break missingId;
            }

            missingId = "fragmentLuckRecordLineRule";
            TextView fragmentLuckRecordLineRule = rootView.findViewById(R.id.fragment_luck_record_line_rule);
            if (fragmentLuckRecordLineRule == null) {
                break missingId;
            }

            missingId = "fragmentLuckRecordLinearRecord";
            LinearLayout fragmentLuckRecordLinearRecord = rootView.findViewById(R.id.fragment_luck_record_linear_record);
            if (fragmentLuckRecordLinearRecord == null) {
                break missingId;
            }

            missingId = "fragmentLuckRecordLinearRule";
            LinearLayout fragmentLuckRecordLinearRule = rootView.findViewById(R.id.fragment_luck_record_linear_rule);
            if (fragmentLuckRecordLinearRule == null) {
                break missingId;
            }

            missingId = "fragmentLuckRecordRlClose";
            RelativeLayout fragmentLuckRecordRlClose = rootView.findViewById(R.id.fragment_luck_record_rl_close);
            if (fragmentLuckRecordRlClose == null) {
                break missingId;
            }

            missingId = "fragmentLuckRecordTvRecord";
            TextView fragmentLuckRecordTvRecord = rootView.findViewById(R.id.fragment_luck_record_tv_record);
            if (fragmentLuckRecordTvRecord == null) {
                break missingId;
            }

            missingId = "fragmentLuckRecordTvRule";
            TextView fragmentLuckRecordTvRule = rootView.findViewById(R.id.fragment_luck_record_tv_rule);
            if (fragmentLuckRecordTvRule == null) {
                break missingId;
            }

            missingId = "fragmentLuckyViewpager";
            NoSlidingViewPager fragmentLuckyViewpager = rootView.findViewById(R.id.fragment_lucky_viewpager);
            if (fragmentLuckyViewpager == null) {
                break missingId;
            }

            // Reached only with all eight locals non-null.
            return new FragmentMyseriousRecordBinding((LinearLayout) rootView,
                    fragmentLuckRecordLineRecord, fragmentLuckRecordLineRule,
                    fragmentLuckRecordLinearRecord, fragmentLuckRecordLinearRule,
                    fragmentLuckRecordRlClose, fragmentLuckRecordTvRecord,
                    fragmentLuckRecordTvRule, fragmentLuckyViewpager);
        }
        // missingId holds the field name set just before the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds a typed handle over the fragment_luck_draw_rule_view layout: both inflate methods create
 * the view tree from that layout and pass its root to bind, which finds nine child views by ID and
 * stores them with the root ScrollView in final fields. Callers either inflate a fresh tree or
 * bind a tree that already exists, then read the public fields instead of searching the tree
 * themselves. Instances come only from bind, so every field of a returned binding is non-null. A
 * layout that lacks one of the IDs fails inside bind with a NullPointerException naming the
 * missing field.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;
import com.galdaza.live.widet.MyListView;

/**
 * The fields hold the views found in one tree, not copies, so a change made through a field shows
 * up under the view that getRoot returns.
 */
public final class FragmentLuckDrawRuleViewBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MyListView fragmentLuckRuleCopperListview;

    @NonNull
    public final MyListView fragmentLuckRuleGoldListview;

    @NonNull
    public final TextView fragmentLuckRuleTextView;

    @NonNull
    public final ImageView ivMiao;

    @NonNull
    public final TextView ivMiaoContent;

    @NonNull
    public final LinearLayout ruleRateLinearBottom;

    @NonNull
    public final LinearLayout ruleRateLinearTop;

    @NonNull
    public final TextView ruleRateTitleBottom;

    @NonNull
    public final TextView ruleRateTitleTop;

    /**
     * Private, so bind is the only caller, and it passes a non-null value for each parameter.
     */
    private FragmentLuckDrawRuleViewBinding(@NonNull ScrollView rootView,
            @NonNull MyListView fragmentLuckRuleCopperListview,
            @NonNull MyListView fragmentLuckRuleGoldListview,
            @NonNull TextView fragmentLuckRuleTextView, @NonNull ImageView ivMiao,
            @NonNull TextView ivMiaoContent, @NonNull LinearLayout ruleRateLinearBottom,
            @NonNull LinearLayout ruleRateLinearTop, @NonNull TextView ruleRateTitleBottom,
            @NonNull TextView ruleRateTitleTop) {
        this.rootView = rootView;
        this.fragmentLuckRuleCopperListview = fragmentLuckRuleCopperListview;
        this.fragmentLuckRuleGoldListview = fragmentLuckRuleGoldListview;
        this.fragmentLuckRuleTextView = fragmentLuckRuleTextView;
        this.ivMiao = ivMiao;
        this.ivMiaoContent = ivMiaoContent;
        this.ruleRateLinearBottom = ruleRateLinearBottom;
        this.ruleRateLinearTop = ruleRateLinearTop;
        this.ruleRateTitleBottom = ruleRateTitleBottom;
        this.ruleRateTitleTop = ruleRateTitleTop;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLuckDrawRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLuckDrawRuleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's own root and not parent;
        // passing parent still lets the inflater build layout parameters for that root.
        View root = inflater.inflate(R.layout.fragment_luck_draw_rule_view, parent, false);
        // Adding the root afterwards keeps root as the value handed to bind, which needs the
        // layout root rather than the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLuckDrawRuleViewBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String missingId;
        missingId: {
            missingId = "fragmentLuckRuleCopperListview";
            MyListView fragmentLuckRuleCopperListview = rootView.findViewById(R.id.fragment_luck_rule_copper_listview);
            if (fragmentLuckRuleCopperListview == null) {
                break missingId;
            }

            missingId = "fragmentLuckRuleGoldListview";
            MyListView fragmentLuckRuleGoldListview = rootView.findViewById(R.id.fragment_luck_rule_gold_listview);
            if (fragmentLuckRuleGoldListview == null) {
                break missingId;
            }

            missingId = "fragmentLuckRuleTextView";
            TextView fragmentLuckRuleTextView = rootView.findViewById(R.id.fragment_luck_rule_textView);
            if (fragmentLuckRuleTextView == null) {
                break missingId;
            }

            missingId = "ivMiao";
            ImageView ivMiao = rootView.findViewById(R.id.iv_miao);
            if (ivMiao == null) {
                break missingId;
            }

            missingId = "ivMiaoContent";
            TextView ivMiaoContent = rootView.findViewById(R.id.iv_miao_content);
            if (ivMiaoContent == null) {
                break missingId;
            }

            missingId = "ruleRateLinearBottom";
            LinearLayout ruleRateLinearBottom = rootView.findViewById(R.id.rule_rate_linear_bottom);
            if (ruleRateLinearBottom == null) {
                break missingId;
            }

            missingId = "ruleRateLinearTop";
            LinearLayout ruleRateLinearTop = rootView.findViewById(R.id.rule_rate_linear_top);
            if (ruleRateLinearTop == null) {
                break missingId;
            }

            missingId = "ruleRateTitleBottom";
            TextView ruleRateTitleBottom = rootView.findViewById(R.id.rule_rate_title_bottom);
            if (ruleRateTitleBottom == null) {
                break missingId;
            }

            missingId = "ruleRateTitleTop";
            TextView ruleRateTitleTop = rootView.findViewById(R.id.rule_rate_title_top);
            if (ruleRateTitleTop == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view.
            return new FragmentLuckDrawRuleViewBinding((ScrollView) rootView,
                    fragmentLuckRuleCopperListview, fragmentLuckRuleGoldListview,
                    fragmentLuckRuleTextView, ivMiao, ivMiaoContent, ruleRateLinearBottom,
                    ruleRateLinearTop, ruleRateTitleBottom, ruleRateTitleTop);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

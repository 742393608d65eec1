/*
 * Holds typed references to the views of the item_recly_visit layout, so callers can fill one row
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a view that already exists. bind looks up
 * each child by id and constructs the object only when all eight are present. The instance holds
 * nothing beyond these view references, which the private constructor sets once and nothing
 * changes afterwards.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.main.R;

/**
 * A view binding class for the layout item_recly_visit.xml
 */
@SuppressWarnings("unused")
public final class ItemReclyVisitBinding implements ViewBinding {
    public final TextView age;
    public final RatioGifImageView imgAvator;
    public final LinearLayout llSexGroup;
    /**
     * Kept private and returned by getRoot, typed as ConstraintLayout because bind casts the root
     * to that type.
     */
    private final ConstraintLayout rootView;
    public final ImageView sex;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvVisitNum;
    public final TextView tvVisitTip;

    private ItemReclyVisitBinding(ConstraintLayout rootView, TextView age, RatioGifImageView imgAvator, LinearLayout llSexGroup, ImageView sex, TextView tvName, TextView tvTime, TextView tvVisitNum, TextView tvVisitTip) {
        this.rootView = rootView;
        this.age = age;
        this.imgAvator = imgAvator;
        this.llSexGroup = llSexGroup;
        this.sex = sex;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvVisitNum = tvVisitNum;
        this.tvVisitTip = tvVisitTip;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ItemReclyVisitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReclyVisitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the explicit addView below, so with attachToParent true the parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_recly_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and the first null ends the chain, so the exception names only
     * that view. With both tv_time and tv_visit_tip absent, the message reads "Missing required
     * view with ID: tvTime". The names reported are field names, not layout ids, so img_avator is
     * reported as imgAvator. A root that is not a ConstraintLayout throws ClassCastException at
     * the final cast, and only after every lookup has succeeded.
     */
    public static ItemReclyVisitBinding bind(View rootView) {
        String missingId;
        TextView age = (TextView) rootView.findViewById(R.id.age);
        if (age != null) {
            RatioGifImageView imgAvator = (RatioGifImageView) rootView.findViewById(R.id.img_avator);
            if (imgAvator != null) {
                LinearLayout llSexGroup = (LinearLayout) rootView.findViewById(R.id.ll_sex_group);
                if (llSexGroup != null) {
                    ImageView sex = (ImageView) rootView.findViewById(R.id.sex);
                    if (sex != null) {
                        TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                        if (tvName != null) {
                            TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
                            if (tvTime != null) {
                                TextView tvVisitNum = (TextView) rootView.findViewById(R.id.tv_visit_num);
                                if (tvVisitNum != null) {
                                    TextView tvVisitTip = (TextView) rootView.findViewById(R.id.tv_visit_tip);
                                    if (tvVisitTip != null) {
                                        return new ItemReclyVisitBinding((ConstraintLayout) rootView, age, imgAvator, llSexGroup, sex, tvName, tvTime, tvVisitNum, tvVisitTip);
                                    }
                                    missingId = "tvVisitTip";
                                } else {
                                    missingId = "tvVisitNum";
                                }
                            } else {
                                missingId = "tvTime";
                            }
                        } else {
                            missingId = "tvName";
                        }
                    } else {
                        missingId = "sex";
                    }
                } else {
                    missingId = "llSexGroup";
                }
            } else {
                missingId = "imgAvator";
            }
        } else {
            missingId = "age";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

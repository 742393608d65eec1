/*
 * Binds the item_gain_record layout, a RelativeLayout root with two images and three text views,
 * to typed fields. Both inflate overloads route through bind. bind looks up each child by ID in
 * order and either returns a complete binding or throws a NullPointerException whose message names
 * the first child not found.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemGainRecordBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its RelativeLayout type; bind casts the incoming view to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGainRecord;

    @NonNull
    public final ImageView ivMao;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGainRecordPrice;

    @NonNull
    public final TextView tvHint;

    private ItemGainRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGainRecord, @NonNull ImageView ivMao, @NonNull TextView tvDate,
            @NonNull TextView tvGainRecordPrice, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivGainRecord = ivGainRecord;
        this.ivMao = ivMao;
        this.tvDate = tvDate;
        this.tvGainRecordPrice = tvGainRecordPrice;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGainRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root is created without container layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGainRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root; attaching, if asked, is done by
        // addView below on a parent that must be non-null.
        View root = inflater.inflate(R.layout.item_gain_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGainRecordBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingView;
        // For example, with iv_mao absent, ivGainRecord is found, missingView becomes ivMao, that
        // lookup returns null, and the break leads to the throw.
        missingId: {
            missingView = "ivGainRecord";
            ImageView ivGainRecord = (ImageView) rootView.findViewById(R.id.iv_gain_record);
            if (ivGainRecord == null) {
                break missingId;
            }

            missingView = "ivMao";
            ImageView ivMao = (ImageView) rootView.findViewById(R.id.iv_mao);
            if (ivMao == null) {
                break missingId;
            }

            missingView = "tvDate";
            TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            missingView = "tvGainRecordPrice";
            TextView tvGainRecordPrice = (TextView) rootView.findViewById(R.id.tv_gain_record_price);
            if (tvGainRecordPrice == null) {
                break missingId;
            }

            missingView = "tvHint";
            TextView tvHint = (TextView) rootView.findViewById(R.id.tv_hint);
            if (tvHint == null) {
                break missingId;
            }

            // Only reached when all five lookups succeeded; the root must be a RelativeLayout for
            // this cast.
            return new ItemGainRecordBinding((RelativeLayout) rootView, ivGainRecord, ivMao, tvDate,
                    tvGainRecordPrice, tvHint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

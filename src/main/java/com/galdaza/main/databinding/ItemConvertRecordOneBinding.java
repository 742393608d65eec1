/*
 * Binds one inflated item_convert_record_one layout with a RelativeLayout root and gives typed
 * access to twelve children: a FrameLayout, three image views, a nested RelativeLayout and seven
 * text views. Either inflate overload parses the layout without attaching, adds it to the parent
 * when asked, and passes the root to bind. Bind runs twelve findViewById checks in declaration
 * order and calls the private constructor only when every one succeeds. The first absent child
 * ends binding with a NullPointerException naming its field. Bind also works on a root inflated by
 * other means, as long as its class and IDs match.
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
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemConvertRecordOneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flConvertRecord;

    @NonNull
    public final ImageView ivConvertRecord;

    @NonNull
    public final ImageView ivImageOne;

    @NonNull
    public final ImageView ivImageTwo;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvExchangeNum;

    @NonNull
    public final TextView tvPrettyNumber;

    @NonNull
    public final TextView tvPriceOne;

    @NonNull
    public final TextView tvPriceTwo;

    @NonNull
    public final TextView tvProductName;

    /**
     * Private. Its thirteen arguments follow the field order, and bind passes the located views in
     * that same order.
     */
    private ItemConvertRecordOneBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flConvertRecord, @NonNull ImageView ivConvertRecord,
            @NonNull ImageView ivImageOne, @NonNull ImageView ivImageTwo,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvAdd, @NonNull TextView tvDate,
            @NonNull TextView tvExchangeNum, @NonNull TextView tvPrettyNumber,
            @NonNull TextView tvPriceOne, @NonNull TextView tvPriceTwo,
            @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.flConvertRecord = flConvertRecord;
        this.ivConvertRecord = ivConvertRecord;
        this.ivImageOne = ivImageOne;
        this.ivImageTwo = ivImageTwo;
        this.rlTop = rlTop;
        this.tvAdd = tvAdd;
        this.tvDate = tvDate;
        this.tvExchangeNum = tvExchangeNum;
        this.tvPrettyNumber = tvPrettyNumber;
        this.tvPriceOne = tvPriceOne;
        this.tvPriceTwo = tvPriceTwo;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConvertRecordOneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there are no parent-derived layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConvertRecordOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the view is added at most once, by addView below.
        // attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_convert_record_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConvertRecordOneBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "flConvertRecord";
            // Each lookup assigns through findViewById's generic return type. A view with the
            // right ID but a different class therefore fails with ClassCastException rather than
            // the missing-view error.
            FrameLayout flConvertRecord = rootView.findViewById(R.id.fl_convert_record);
            if (flConvertRecord == null) {
                break missingId;
            }

            missingId = "ivConvertRecord";
            ImageView ivConvertRecord = rootView.findViewById(R.id.iv_convert_record);
            if (ivConvertRecord == null) {
                break missingId;
            }

            missingId = "ivImageOne";
            ImageView ivImageOne = rootView.findViewById(R.id.iv_image_one);
            if (ivImageOne == null) {
                break missingId;
            }

            missingId = "ivImageTwo";
            ImageView ivImageTwo = rootView.findViewById(R.id.iv_image_two);
            if (ivImageTwo == null) {
                break missingId;
            }

            missingId = "rlTop";
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            missingId = "tvAdd";
            TextView tvAdd = rootView.findViewById(R.id.tv_add);
            if (tvAdd == null) {
                break missingId;
            }

            missingId = "tvDate";
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            missingId = "tvExchangeNum";
            TextView tvExchangeNum = rootView.findViewById(R.id.tv_exchange_num);
            if (tvExchangeNum == null) {
                break missingId;
            }

            missingId = "tvPrettyNumber";
            TextView tvPrettyNumber = rootView.findViewById(R.id.tv_pretty_number);
            if (tvPrettyNumber == null) {
                break missingId;
            }

            missingId = "tvPriceOne";
            TextView tvPriceOne = rootView.findViewById(R.id.tv_price_one);
            if (tvPriceOne == null) {
                break missingId;
            }

            missingId = "tvPriceTwo";
            TextView tvPriceTwo = rootView.findViewById(R.id.tv_price_two);
            if (tvPriceTwo == null) {
                break missingId;
            }

            missingId = "tvProductName";
            // This is the last check; reaching the constructor requires all twelve lookups to have
            // returned views.
            TextView tvProductName = rootView.findViewById(R.id.tv_product_name);
            if (tvProductName == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. Any other root class throws
            // ClassCastException here, after all children were found.
            return new ItemConvertRecordOneBinding((RelativeLayout) rootView, flConvertRecord,
                    ivConvertRecord, ivImageOne, ivImageTwo, rlTop, tvAdd, tvDate, tvExchangeNum,
                    tvPrettyNumber, tvPriceOne, tvPriceTwo, tvProductName);
        }
        // For a row missing both tv_date and tv_price_two, the checks stop at tv_date and the
        // message ends in tvDate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the children of one inflated item_cash_record layout: two image views
 * and six text views under a LinearLayout root. Either inflate overload parses the layout and
 * passes its root to bind. Bind looks up each child by ID in a fixed order and builds the instance
 * only after every lookup succeeds. Bind can also wrap a view that was inflated elsewhere. The
 * first absent child stops binding with a NullPointerException that names its field, so no
 * instance ever holds a null reference.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemCashRecordBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind casts the root to LinearLayout before it is
     * stored here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDateState;

    @NonNull
    public final ImageView ivDateTime;

    @NonNull
    public final TextView tvCashPriceOne;

    @NonNull
    public final TextView tvCashPriceTwo;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceProcedure;

    @NonNull
    public final TextView tvState;

    /**
     * Private, so the only way to get an instance is through bind, after every reference has
     * passed its null check.
     */
    private ItemCashRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDateState,
            @NonNull ImageView ivDateTime, @NonNull TextView tvCashPriceOne,
            @NonNull TextView tvCashPriceTwo, @NonNull TextView tvDate, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceProcedure, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivDateState = ivDateState;
        this.ivDateTime = ivDateTime;
        this.tvCashPriceOne = tvCashPriceOne;
        this.tvCashPriceTwo = tvCashPriceTwo;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvPriceProcedure = tvPriceProcedure;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater can derive layout params from it, while
        // attaching is left to the next step. If attachToParent is true and parent is null, the
        // call reaches parent.addView and throws NullPointerException.
        View root = inflater.inflate(R.layout.item_cash_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashRecordBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "ivDateState";
            ImageView ivDateState = rootView.findViewById(R.id.iv_date_state);
            if (ivDateState == null) {
                break missingId;
            }

            missingId = "ivDateTime";
            ImageView ivDateTime = rootView.findViewById(R.id.iv_date_time);
            if (ivDateTime == null) {
                break missingId;
            }

            missingId = "tvCashPriceOne";
            TextView tvCashPriceOne = rootView.findViewById(R.id.tv_cash_price_one);
            if (tvCashPriceOne == null) {
                break missingId;
            }

            missingId = "tvCashPriceTwo";
            TextView tvCashPriceTwo = rootView.findViewById(R.id.tv_cash_price_two);
            if (tvCashPriceTwo == null) {
                break missingId;
            }

            missingId = "tvDate";
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            missingId = "tvPriceProcedure";
            TextView tvPriceProcedure = rootView.findViewById(R.id.tv_price_procedure);
            if (tvPriceProcedure == null) {
                break missingId;
            }

            missingId = "tvState";
            TextView tvState = rootView.findViewById(R.id.tv_state);
            if (tvState == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout, for example
            // a root from some other layout.
            return new ItemCashRecordBinding((LinearLayout) rootView, ivDateState, ivDateTime,
                    tvCashPriceOne, tvCashPriceTwo, tvDate, tvPrice, tvPriceProcedure, tvState);
        }
        // Reached only by a break. If both tv_date and tv_state are absent, the message ends in
        // tvDate, because the checks run top to bottom and stop at the first miss.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds one inflated item_coin_head layout under a LinearLayout root: two text views, two image
 * views and a RecyclerView. Inflate always parses that layout without attaching, adds it to the
 * parent when asked, and hands the root to bind. Bind looks up the five children in a fixed order
 * and throws a NullPointerException naming the first one that is absent. Otherwise it builds an
 * instance whose fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemCoinHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView coin;

    @NonNull
    public final TextView coinName;

    @NonNull
    public final ImageView coinRecharge;

    @NonNull
    public final ImageView coinRechargeClose;

    @NonNull
    public final RecyclerView payRecyclerView;

    private ItemCoinHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
            @NonNull TextView coinName, @NonNull ImageView coinRecharge,
            @NonNull ImageView coinRechargeClose, @NonNull RecyclerView payRecyclerView) {
        this.rootView = rootView;
        this.coin = coin;
        this.coinName = coinName;
        this.coinRecharge = coinRecharge;
        this.coinRechargeClose = coinRechargeClose;
        this.payRecyclerView = payRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true reaches parent.addView and throws
        // NullPointerException. With a parent, layout params come from it, while attaching stays
        // with addView.
        View root = inflater.inflate(R.layout.item_coin_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinHeadBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "coin";
            // Each ID is searched across the whole tree under rootView, including rootView itself.
            TextView coin = rootView.findViewById(R.id.coin);
            if (coin == null) {
                break missingId;
            }

            missingId = "coinName";
            TextView coinName = rootView.findViewById(R.id.coin_name);
            if (coinName == null) {
                break missingId;
            }

            missingId = "coinRecharge";
            ImageView coinRecharge = rootView.findViewById(R.id.coin_recharge);
            if (coinRecharge == null) {
                break missingId;
            }

            missingId = "coinRechargeClose";
            ImageView coinRechargeClose = rootView.findViewById(R.id.coin_recharge_close);
            if (coinRechargeClose == null) {
                break missingId;
            }

            missingId = "payRecyclerView";
            // Looked up last, so this lookup runs only after coin, coinName, coinRecharge and
            // coinRechargeClose were all found.
            RecyclerView payRecyclerView = rootView.findViewById(R.id.pay_recyclerView);
            if (payRecyclerView == null) {
                break missingId;
            }

            // ClassCastException results if rootView is not a LinearLayout.
            return new ItemCoinHeadBinding((LinearLayout) rootView, coin, coinName, coinRecharge,
                    coinRechargeClose, payRecyclerView);
        }
        // With coin_recharge_close missing, the message ends in coinRechargeClose, the name set
        // just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

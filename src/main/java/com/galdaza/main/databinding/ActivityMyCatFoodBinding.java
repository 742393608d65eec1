/*
 * Binds the activity_my_cat_food layout to fourteen typed child references under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds each child by id in a fixed
 * order, casts it, and hands all of them to the private constructor. A missing child stops the
 * process with an exception naming the field, and a view of the wrong type fails its cast, so a
 * returned binding always has every field filled with the expected widget type.
 */
package com.galdaza.main.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * Fields are final and public; bind checks every one for null before construction, and none is
 * reassigned afterwards.
 */
public final class ActivityMyCatFoodBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, typed as the LinearLayout that bind cast the
     * incoming view to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView balanceArrow;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnBillRecord;

    @NonNull
    public final ImageView diamond;

    @NonNull
    public final ImageView diamondArrow;

    @NonNull
    public final ImageView exchangeBalanceImage;

    @NonNull
    public final FrameLayout flExchangeBalance;

    @NonNull
    public final FrameLayout flExchangeDiamond;

    @NonNull
    public final TextView foodBalance;

    @NonNull
    public final TextView myFoodNote;

    @NonNull
    public final RelativeLayout rlExchangeBalance;

    @NonNull
    public final RelativeLayout rlExchangeDiamond;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout top;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ActivityMyCatFoodBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView balanceArrow, @NonNull ImageView btnBack,
            @NonNull TextView btnBillRecord, @NonNull ImageView diamond,
            @NonNull ImageView diamondArrow, @NonNull ImageView exchangeBalanceImage,
            @NonNull FrameLayout flExchangeBalance, @NonNull FrameLayout flExchangeDiamond,
            @NonNull TextView foodBalance, @NonNull TextView myFoodNote,
            @NonNull RelativeLayout rlExchangeBalance, @NonNull RelativeLayout rlExchangeDiamond,
            @NonNull TextView titleView, @NonNull FrameLayout top) {
        this.rootView = rootView;
        this.balanceArrow = balanceArrow;
        this.btnBack = btnBack;
        this.btnBillRecord = btnBillRecord;
        this.diamond = diamond;
        this.diamondArrow = diamondArrow;
        this.exchangeBalanceImage = exchangeBalanceImage;
        this.flExchangeBalance = flExchangeBalance;
        this.flExchangeDiamond = flExchangeDiamond;
        this.foodBalance = foodBalance;
        this.myFoodNote = myFoodNote;
        this.rlExchangeBalance = rlExchangeBalance;
        this.rlExchangeDiamond = rlExchangeDiamond;
        this.titleView = titleView;
        this.top = top;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCatFoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root gets no container layout params and
        // the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCatFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed regardless of attachToParent, so parent only shapes layout params.
        // Letting the inflater attach would make it return the parent, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_my_cat_food, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCatFoodBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name; a missing view breaks out to the error below.
        int id;
        // Holds the camelCase field name, not the resource id name: a missing R.id.balance_arrow
        // is reported as balanceArrow, while R.id.titleView is reported unchanged because it is
        // already camelCase.
        String missingName;
        missingId: {
            // Order matters only for the error. If balanceArrow and top are both absent, the
            // lookup stops here and only balanceArrow is named.
            id = R.id.balance_arrow;
            missingName = "balanceArrow";
            ImageView balanceArrow = (ImageView) rootView.findViewById(id);
            if (balanceArrow == null) {
                break missingId;
            }

            // R.id.btn_back is the same constant that ActivityMyProfitBinding looks up. The two
            // bindings do not interfere because each bind searches only the tree it is given.
            id = R.id.btn_back;
            missingName = "btnBack";
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_bill_record;
            missingName = "btnBillRecord";
            TextView btnBillRecord = (TextView) rootView.findViewById(id);
            if (btnBillRecord == null) {
                break missingId;
            }

            id = R.id.diamond;
            missingName = "diamond";
            ImageView diamond = (ImageView) rootView.findViewById(id);
            if (diamond == null) {
                break missingId;
            }

            id = R.id.diamond_arrow;
            missingName = "diamondArrow";
            ImageView diamondArrow = (ImageView) rootView.findViewById(id);
            if (diamondArrow == null) {
                break missingId;
            }

            id = R.id.exchange_balance_image;
            missingName = "exchangeBalanceImage";
            ImageView exchangeBalanceImage = (ImageView) rootView.findViewById(id);
            if (exchangeBalanceImage == null) {
                break missingId;
            }

            id = R.id.fl_exchange_balance;
            missingName = "flExchangeBalance";
            FrameLayout flExchangeBalance = (FrameLayout) rootView.findViewById(id);
            if (flExchangeBalance == null) {
                break missingId;
            }

            id = R.id.fl_exchange_diamond;
            missingName = "flExchangeDiamond";
            FrameLayout flExchangeDiamond = (FrameLayout) rootView.findViewById(id);
            if (flExchangeDiamond == null) {
                break missingId;
            }

            id = R.id.food_balance;
            missingName = "foodBalance";
            TextView foodBalance = (TextView) rootView.findViewById(id);
            if (foodBalance == null) {
                break missingId;
            }

            id = R.id.my_food_note;
            missingName = "myFoodNote";
            TextView myFoodNote = (TextView) rootView.findViewById(id);
            if (myFoodNote == null) {
                break missingId;
            }

            id = R.id.rl_exchange_balance;
            missingName = "rlExchangeBalance";
            RelativeLayout rlExchangeBalance = (RelativeLayout) rootView.findViewById(id);
            if (rlExchangeBalance == null) {
                break missingId;
            }

            id = R.id.rl_exchange_diamond;
            missingName = "rlExchangeDiamond";
            RelativeLayout rlExchangeDiamond = (RelativeLayout) rootView.findViewById(id);
            if (rlExchangeDiamond == null) {
                break missingId;
            }

            id = R.id.titleView;
            missingName = "titleView";
            TextView titleView = (TextView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.top;
            missingName = "top";
            FrameLayout top = (FrameLayout) rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even though every child
            // lookup succeeded.
            return new ActivityMyCatFoodBinding((LinearLayout) rootView, balanceArrow, btnBack,
                    btnBillRecord, diamond, diamondArrow, exchangeBalanceImage, flExchangeBalance,
                    flExchangeDiamond, foodBalance, myFoodNote, rlExchangeBalance,
                    rlExchangeDiamond, titleView, top);
        }
        // Reached only through a break; for example, an absent R.id.fl_exchange_diamond produces
        // "Missing required view with ID: flExchangeDiamond".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Binds the activity_my_profit layout to thirteen typed child references under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds each child by id in a fixed
 * order, casts it to its widget type, and passes them all to the private constructor. The first
 * missing child stops construction with an exception naming that field, so a returned binding has
 * every field set.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * All thirteen child fields are final and non-null once bind returns; nothing is reassigned later.
 */
public final class ActivityMyProfitBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView account;

    @NonNull
    public final RelativeLayout accountGroup;

    @NonNull
    public final ImageView accountIcon;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnCash;

    @NonNull
    public final TextView btnCashRecord;

    @NonNull
    public final FrameLayout btnChooseAccount;

    @NonNull
    public final LinearLayout chooseTip;

    /**
     * Typed as EditText rather than TextView, so input can be read from it without a further cast.
     */
    @NonNull
    public final EditText edit;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout top;

    @NonNull
    public final TextView votes;

    /**
     * The only Button in this binding; a view of another type under R.id.withdrawal_instruction
     * fails its cast in bind.
     */
    @NonNull
    public final Button withdrawalInstruction;

    /**
     * Private, so instances exist only after bind has checked every argument for null.
     */
    private ActivityMyProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
            @NonNull RelativeLayout accountGroup, @NonNull ImageView accountIcon,
            @NonNull ImageView btnBack, @NonNull TextView btnCash, @NonNull TextView btnCashRecord,
            @NonNull FrameLayout btnChooseAccount, @NonNull LinearLayout chooseTip,
            @NonNull EditText edit, @NonNull TextView titleView, @NonNull FrameLayout top,
            @NonNull TextView votes, @NonNull Button withdrawalInstruction) {
        this.rootView = rootView;
        this.account = account;
        this.accountGroup = accountGroup;
        this.accountIcon = accountIcon;
        this.btnBack = btnBack;
        this.btnCash = btnCash;
        this.btnCashRecord = btnCashRecord;
        this.btnChooseAccount = btnChooseAccount;
        this.chooseTip = chooseTip;
        this.edit = edit;
        this.titleView = titleView;
        this.top = top;
        this.votes = votes;
        this.withdrawalInstruction = withdrawalInstruction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always refused here so that the returned view is the layout root. Allowing
        // it would return the parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyProfitBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name; a missing view breaks out to the error below.
        int id;
        // Set to the camelCase field name before each lookup, so a missing R.id.account_group is
        // reported as accountGroup, not as the resource name.
        String missingName;
        missingId: {
            // Lookups stop at the first failure: if account and votes are both missing, only
            // account is named.
            id = R.id.account;
            missingName = "account";
            TextView account = (TextView) rootView.findViewById(id);
            if (account == null) {
                break missingId;
            }

            id = R.id.account_group;
            missingName = "accountGroup";
            RelativeLayout accountGroup = (RelativeLayout) rootView.findViewById(id);
            if (accountGroup == null) {
                break missingId;
            }

            id = R.id.account_icon;
            missingName = "accountIcon";
            ImageView accountIcon = (ImageView) rootView.findViewById(id);
            if (accountIcon == null) {
                break missingId;
            }

            // R.id.btn_back, R.id.titleView and R.id.top are also looked up by
            // ActivityMyCatFoodBinding. The results stay separate because each bind searches only
            // the tree it receives.
            id = R.id.btn_back;
            missingName = "btnBack";
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_cash;
            missingName = "btnCash";
            TextView btnCash = (TextView) rootView.findViewById(id);
            if (btnCash == null) {
                break missingId;
            }

            id = R.id.btn_cash_record;
            missingName = "btnCashRecord";
            TextView btnCashRecord = (TextView) rootView.findViewById(id);
            if (btnCashRecord == null) {
                break missingId;
            }

            id = R.id.btn_choose_account;
            missingName = "btnChooseAccount";
            FrameLayout btnChooseAccount = (FrameLayout) rootView.findViewById(id);
            if (btnChooseAccount == null) {
                break missingId;
            }

            id = R.id.choose_tip;
            missingName = "chooseTip";
            LinearLayout chooseTip = (LinearLayout) rootView.findViewById(id);
            if (chooseTip == null) {
                break missingId;
            }

            id = R.id.edit;
            missingName = "edit";
            EditText edit = (EditText) rootView.findViewById(id);
            if (edit == null) {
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

            id = R.id.votes;
            missingName = "votes";
            TextView votes = (TextView) rootView.findViewById(id);
            if (votes == null) {
                break missingId;
            }

            id = R.id.withdrawal_instruction;
            missingName = "withdrawalInstruction";
            Button withdrawalInstruction = (Button) rootView.findViewById(id);
            if (withdrawalInstruction == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even when every child
            // was found.
            return new ActivityMyProfitBinding((LinearLayout) rootView, account, accountGroup,
                    accountIcon, btnBack, btnCash, btnCashRecord, btnChooseAccount, chooseTip, edit,
                    titleView, top, votes, withdrawalInstruction);
        }
        // Reached only through a break; an absent R.id.btn_choose_account, for example, yields
        // "Missing required view with ID: btnChooseAccount".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Binds one inflated item_close_account layout with a RelativeLayout root, holding an image view,
 * a plain View, a nested RelativeLayout and two text views. Inflate parses the layout detached,
 * adds it to the parent itself when asked, and passes the root to bind. Bind checks the five
 * children in order and throws a NullPointerException naming the first absent one, so no field is
 * null once the instance is constructed.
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

public final class ItemCloseAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCloseAccount;

    /**
     * Declared as plain View, so bind accepts any view class that carries the line_view ID; only
     * its presence is checked.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvContentCloseAccount;

    @NonNull
    public final TextView tvTitleCloseAccount;

    /**
     * Private: instances come only from bind, after all five lookups succeed.
     */
    private ItemCloseAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCloseAccount, @NonNull View lineView,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvContentCloseAccount,
            @NonNull TextView tvTitleCloseAccount) {
        this.rootView = rootView;
        this.ivCloseAccount = ivCloseAccount;
        this.lineView = lineView;
        this.rlTop = rlTop;
        this.tvContentCloseAccount = tvContentCloseAccount;
        this.tvTitleCloseAccount = tvTitleCloseAccount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens in the next step so the
        // view is added once, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_close_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCloseAccountBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "ivCloseAccount";
            ImageView ivCloseAccount = rootView.findViewById(R.id.iv_close_account);
            if (ivCloseAccount == null) {
                break missingId;
            }

            missingId = "lineView";
            View lineView = rootView.findViewById(R.id.line_view);
            if (lineView == null) {
                break missingId;
            }

            missingId = "rlTop";
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            missingId = "tvContentCloseAccount";
            TextView tvContentCloseAccount = rootView.findViewById(R.id.tv_content_close_account);
            if (tvContentCloseAccount == null) {
                break missingId;
            }

            missingId = "tvTitleCloseAccount";
            TextView tvTitleCloseAccount = rootView.findViewById(R.id.tv_title_close_account);
            if (tvTitleCloseAccount == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root class makes this cast throw
            // ClassCastException.
            return new ItemCloseAccountBinding((RelativeLayout) rootView, ivCloseAccount, lineView,
                    rlTop, tvContentCloseAccount, tvTitleCloseAccount);
        }
        // If iv_close_account and line_view are both missing, the checks stop at the first one and
        // the message names ivCloseAccount.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

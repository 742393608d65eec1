/*
 * Binds the activity_main_location layout, whose LinearLayout root must contain one RxRefreshView
 * under R.id.refreshView. inflate builds the tree and passes it to bind, which either returns a
 * binding holding both views or throws if the refresh view is absent.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.main.R;

public final class ActivityMainLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RxRefreshView refreshView;

    private ActivityMainLocationBinding(@NonNull LinearLayout rootView,
            @NonNull RxRefreshView refreshView) {
        this.rootView = rootView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. attachToParent is honoured by addView below, and a
        // true flag with a null parent fails there with NullPointerException.
        View root = inflater.inflate(R.layout.activity_main_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainLocationBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name; a missing view breaks out to the error below.
        int id;
        String missingName;
        missingId: {
            id = R.id.refreshView;
            missingName = "refreshView";
            RxRefreshView refreshView = (RxRefreshView) rootView.findViewById(id);
            if (refreshView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityMainLocationBinding((LinearLayout) rootView, refreshView);
        }
        // With a single lookup, the message can only read "Missing required view with ID:
        // refreshView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

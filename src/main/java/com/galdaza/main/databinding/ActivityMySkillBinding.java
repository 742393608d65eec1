/*
 * Binds the activity_my_skill layout, a LinearLayout root that must contain a CommonRefreshView
 * under R.id.refreshView. inflate builds the tree and passes it to bind, which returns the binding
 * or throws if that view is missing.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.CommonRefreshView;
import com.galdaza.main.R;

public final class ActivityMySkillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonRefreshView refreshView;

    private ActivityMySkillBinding(@NonNull LinearLayout rootView,
            @NonNull CommonRefreshView refreshView) {
        this.rootView = rootView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMySkillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMySkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a true attachToParent is handled by addView below and
        // throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_my_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMySkillBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name; a missing view breaks out to the error below.
        int id;
        String missingName;
        missingId: {
            id = R.id.refreshView;
            missingName = "refreshView";
            // ActivityMainLocationBinding casts the same R.id.refreshView to RxRefreshView. Here,
            // a view of any type that does not pass the CommonRefreshView cast throws
            // ClassCastException.
            CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
            if (refreshView == null) {
                break missingId;
            }

            return new ActivityMySkillBinding((LinearLayout) rootView, refreshView);
        }
        // With one lookup, the message can only name refreshView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Binds the activity_my_photo layout: a LinearLayout root that must hold another LinearLayout
 * under R.id.container. inflate builds the tree and passes it to bind, which returns both views or
 * throws if the container is missing.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ActivityMyPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    private ActivityMyPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root is detached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attachToParent is handled by addView below, which
        // throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_my_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPhotoBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name; a missing view breaks out to the error below.
        int id;
        String missingName;
        missingId: {
            id = R.id.container;
            missingName = "container";
            // findViewById tests rootView itself first, so if the root carries R.id.container,
            // container and rootView are the same object.
            LinearLayout container = (LinearLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            return new ActivityMyPhotoBinding((LinearLayout) rootView, container);
        }
        // Only one lookup exists, so the message always names container.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

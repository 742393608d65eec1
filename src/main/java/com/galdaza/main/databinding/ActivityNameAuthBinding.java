/*
 * Binds the activity_name_auth layout: a LinearLayout root that must hold a TextView and an
 * ImageView under their ids. inflate builds the tree and passes it to bind. bind looks up both
 * children in turn and returns a binding only if both exist. Otherwise it throws an exception
 * naming the first one missing.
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

public final class ActivityNameAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameAuthButton;

    @NonNull
    public final ImageView nameAuthImgArrow;

    /**
     * Private, so both child references have passed bind's null checks before an instance exists.
     */
    private ActivityNameAuthBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nameAuthButton, @NonNull ImageView nameAuthImgArrow) {
        this.rootView = rootView;
        this.nameAuthButton = nameAuthButton;
        this.nameAuthImgArrow = nameAuthImgArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, which keeps the returned view as the layout
        // root for bind. A true attachToParent with a null parent throws NullPointerException at
        // addView below.
        View root = inflater.inflate(R.layout.activity_name_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNameAuthBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name; a missing view breaks out to the error below.
        int id;
        String missingName;
        missingId: {
            // Checked first, so if both children are missing, only nameAuthButton is reported.
            id = R.id.name_auth_button;
            missingName = "nameAuthButton";
            TextView nameAuthButton = (TextView) rootView.findViewById(id);
            if (nameAuthButton == null) {
                break missingId;
            }

            id = R.id.name_auth_img_arrow;
            missingName = "nameAuthImgArrow";
            ImageView nameAuthImgArrow = (ImageView) rootView.findViewById(id);
            if (nameAuthImgArrow == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityNameAuthBinding((LinearLayout) rootView, nameAuthButton,
                    nameAuthImgArrow);
        }
        // missingName holds the camelCase field name: a missing R.id.name_auth_img_arrow yields
        // "Missing required view with ID: nameAuthImgArrow".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Typed holder for the title_view layout. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up the back image, the title text and the right-hand title text by
 * ID and keeps them in final public fields next to the FrameLayout root. Callers reach those views
 * through the fields, and getRoot returns the tree to attach or show.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class TitleViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvRightTitle;

    private TitleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView titleView, @NonNull TextView tvRightTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.titleView = titleView;
        this.tvRightTitle = tvRightTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params for the root. The explicit addView below does the attaching, and the inflated
        // root itself is what bind receives.
        View root = inflater.inflate(R.layout.title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Each lookup first records its field name, so a break leaves missingId naming the view
        // that was not found. For example, if btn_back resolves but titleView does not, the
        // message ends in titleView and tv_right_title is never searched.
        missingId: {
            missingId = "btnBack";
            ImageView btnBack = rootView.findViewById(R.id.btn_back);
            if (btnBack == null) {
                break missingId;
            }

            missingId = "titleView";
            TextView titleView = rootView.findViewById(R.id.titleView);
            if (titleView == null) {
                break missingId;
            }

            missingId = "tvRightTitle";
            TextView tvRightTitle = rootView.findViewById(R.id.tv_right_title);
            if (tvRightTitle == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout, or this cast throws ClassCastException even
            // when every child was found.
            return new TitleViewBinding((FrameLayout) rootView, btnBack, titleView, tvRightTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

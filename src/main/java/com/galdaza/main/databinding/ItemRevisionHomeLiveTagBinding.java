/*
 * Holds references to the image view and the nested RelativeLayout of the
 * item_revision_home_live_tag layout. inflate builds the layout and forwards the root to bind,
 * which requires both children and a RelativeLayout root.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * A view binding class for the layout item_revision_home_live_tag.xml
 */
@SuppressWarnings("unused")
public final class ItemRevisionHomeLiveTagBinding implements ViewBinding {
    public final ImageView ivSpeed;
    /**
     * Same type as rootView, but a separate child found by its own id.
     */
    public final RelativeLayout rlRight;
    private final RelativeLayout rootView;

    private ItemRevisionHomeLiveTagBinding(RelativeLayout rootView, ImageView ivSpeed, RelativeLayout rlRight) {
        this.rootView = rootView;
        this.ivSpeed = ivSpeed;
        this.rlRight = rlRight;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemRevisionHomeLiveTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRevisionHomeLiveTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root that parent's layout params.
        // addView then attaches it only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_revision_home_live_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks iv_speed before rl_right, so when both are missing the exception names ivSpeed. The
     * root cast happens only after both lookups succeed.
     */
    public static ItemRevisionHomeLiveTagBinding bind(View rootView) {
        String missingId;
        ImageView ivSpeed = (ImageView) rootView.findViewById(R.id.iv_speed);
        if (ivSpeed != null) {
            RelativeLayout rlRight = (RelativeLayout) rootView.findViewById(R.id.rl_right);
            if (rlRight != null) {
                return new ItemRevisionHomeLiveTagBinding((RelativeLayout) rootView, ivSpeed, rlRight);
            }
            missingId = "rlRight";
        } else {
            missingId = "ivSpeed";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

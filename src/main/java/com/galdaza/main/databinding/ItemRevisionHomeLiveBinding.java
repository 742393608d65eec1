/*
 * Wraps the root of the item_revision_home_live layout, which has no child views looked up by id,
 * so the binding carries only the root LinearLayout. inflate builds the layout and defers to bind,
 * which does the only check.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * A view binding class for the layout item_revision_home_live.xml
 */
@SuppressWarnings("unused")
public final class ItemRevisionHomeLiveBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemRevisionHomeLiveBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRevisionHomeLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRevisionHomeLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_revision_home_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child lookups, the null check on rootView is the only validation. A non-null root
     * that is not a LinearLayout throws ClassCastException at the cast instead.
     */
    public static ItemRevisionHomeLiveBinding bind(View rootView) {
        if (rootView != null) {
            return new ItemRevisionHomeLiveBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}

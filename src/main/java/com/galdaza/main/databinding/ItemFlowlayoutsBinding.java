/*
 * Binds the item_flowlayouts layout, whose root is a TextView, and exposes one child, searchItem,
 * found by ID; inflate builds the view and bind checks and stores it.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemFlowlayoutsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView searchItem;

    private ItemFlowlayoutsBinding(@NonNull TextView rootView, @NonNull TextView searchItem) {
        this.rootView = rootView;
        this.searchItem = searchItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlowlayoutsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlowlayoutsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flowlayouts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlowlayoutsBinding bind(@NonNull View rootView) {
        // View.findViewById tests the view itself before its children, so if the root TextView
        // carries the search_item ID, searchItem and the root are the same object.
        TextView searchItem = (TextView) rootView.findViewById(R.id.search_item);
        // With a single lookup there is no labelled block; the field name goes straight into the
        // message.
        if (searchItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("searchItem"));
        }

        return new ItemFlowlayoutsBinding((TextView) rootView, searchItem);
    }
}

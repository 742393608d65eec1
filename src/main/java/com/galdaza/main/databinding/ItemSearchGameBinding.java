/*
 * Binds the text view and the image view of the item_search_game layout under a FrameLayout root.
 * inflate builds the layout and forwards it to bind, which returns an instance only when both
 * children are present.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * A view binding class for the layout item_search_game.xml
 */
@SuppressWarnings("unused")
public final class ItemSearchGameBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView name;
    public final ImageView thumb;

    private ItemSearchGameBinding(FrameLayout rootView, TextView name, ImageView thumb) {
        this.rootView = rootView;
        this.name = name;
        this.thumb = thumb;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemSearchGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent contributes only layout params. With attachToParent true, addView is called on
     * it, so it must be non-null.
     */
    public static ItemSearchGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up name before thumb, so if both are absent the message names name. The FrameLayout
     * cast runs only after both lookups succeed.
     */
    public static ItemSearchGameBinding bind(View rootView) {
        String missingId;
        TextView name = (TextView) rootView.findViewById(R.id.name);
        if (name != null) {
            ImageView thumb = (ImageView) rootView.findViewById(R.id.thumb);
            if (thumb != null) {
                return new ItemSearchGameBinding((FrameLayout) rootView, name, thumb);
            }
            missingId = "thumb";
        } else {
            missingId = "name";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

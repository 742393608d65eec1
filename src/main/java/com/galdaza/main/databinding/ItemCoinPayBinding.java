/*
 * Binds one inflated item_coin_pay layout: a FrameLayout root holding a FrameLayout, a text view
 * and an image view. Inflate parses the layout detached, attaches it when asked, and passes the
 * root to bind. Bind checks the three children in order before building the instance.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemCoinPayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout bg;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView thumb;

    private ItemCoinPayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
            @NonNull TextView name, @NonNull ImageView thumb) {
        this.rootView = rootView;
        this.bg = bg;
        this.name = name;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView; otherwise
        // the parent only shapes the layout params.
        View root = inflater.inflate(R.layout.item_coin_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinPayBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "bg";
            // The bg lookup runs first, so a layout missing both bg and thumb reports bg.
            FrameLayout bg = rootView.findViewById(R.id.bg);
            if (bg == null) {
                break missingId;
            }

            missingId = "name";
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingId = "thumb";
            ImageView thumb = rootView.findViewById(R.id.thumb);
            if (thumb == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemCoinPayBinding((FrameLayout) rootView, bg, name, thumb);
        }
        // The message carries the field name whose lookup returned null, not the resource ID name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Typed holder for the view_game layout: a FrameLayout root containing one FrameLayout under
 * fl_game, which bind finds and exposes as flGame.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewGameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flGame;

    private ViewGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGame) {
        this.rootView = rootView;
        this.flGame = flGame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; it is attached only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGameBinding bind(@NonNull View rootView) {
        // Holds the name of the lookup in progress so the throw below can report it. With a single
        // lookup, any exception thrown names flGame.
        String missingId;
        missingId: {
            missingId = "flGame";
            FrameLayout flGame = rootView.findViewById(R.id.fl_game);
            if (flGame == null) {
                break missingId;
            }

            // Reached only when fl_game was found; the cast also requires the root itself to be a
            // FrameLayout.
            return new ViewGameBinding((FrameLayout) rootView, flGame);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

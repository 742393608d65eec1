/*
 * Typed holder for the view_game_fleeet_mw layout: a FrameLayout root holding one RecyclerView
 * under rv_game_fleet. bind finds it by ID and exposes it as rvGameFleet, so callers can give it
 * an adapter and layout manager.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewGameFleeetMwBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvGameFleet;

    private ViewGameFleeetMwBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvGameFleet) {
        this.rootView = rootView;
        this.rvGameFleet = rvGameFleet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGameFleeetMwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGameFleeetMwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params; the explicit addView
        // attaches the root when asked.
        View root = inflater.inflate(R.layout.view_game_fleeet_mw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGameFleeetMwBinding bind(@NonNull View rootView) {
        // Set to the field name before the lookup, so a missing rv_game_fleet produces a message
        // ending in rvGameFleet.
        String missingId;
        missingId: {
            missingId = "rvGameFleet";
            RecyclerView rvGameFleet = rootView.findViewById(R.id.rv_game_fleet);
            if (rvGameFleet == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout, even though only the RecyclerView is
            // searched for.
            return new ViewGameFleeetMwBinding((FrameLayout) rootView, rvGameFleet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

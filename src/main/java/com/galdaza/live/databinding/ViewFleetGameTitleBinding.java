/*
 * Typed holder for the view_fleet_game_title layout, a RelativeLayout root containing a back area,
 * a more icon, a zone text and a title text. inflate creates the views, and bind finds all four by
 * ID and keeps them in final fields. getRoot returns the root for placement.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewFleetGameTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout here, whereas TitleViewBinding reads the same R.id.btn_back as an
     * ImageView. Which type applies depends on the layout the root came from.
     */
    @NonNull
    public final RelativeLayout btnBack;

    /**
     * An ImageView here, while ViewDispatchHostBinding reads the same R.id.btn_more as a TextView.
     */
    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final TextView fleetZone;

    @NonNull
    public final TextView tvTitle;

    private ViewFleetGameTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnBack, @NonNull ImageView btnMore,
            @NonNull TextView fleetZone, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.fleetZone = fleetZone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFleetGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFleetGameTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only affects the root's layout params during inflation; addView attaches it
        // only on request.
        View root = inflater.inflate(R.layout.view_fleet_game_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFleetGameTitleBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Lookups run as btnBack, btnMore, fleetZone, tvTitle and stop at the first null. For
        // example, a missing fleet_zone yields a message ending in fleetZone, and tv_title is
        // never searched.
        missingId: {
            missingId = "btnBack";
            RelativeLayout btnBack = rootView.findViewById(R.id.btn_back);
            if (btnBack == null) {
                break missingId;
            }

            missingId = "btnMore";
            ImageView btnMore = rootView.findViewById(R.id.btn_more);
            if (btnMore == null) {
                break missingId;
            }

            missingId = "fleetZone";
            TextView fleetZone = rootView.findViewById(R.id.fleet_zone);
            if (fleetZone == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout.
            return new ViewFleetGameTitleBinding((RelativeLayout) rootView, btnBack, btnMore,
                    fleetZone, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

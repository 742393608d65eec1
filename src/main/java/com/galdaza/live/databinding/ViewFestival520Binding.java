/*
 * Typed holder for the view_festival_520 layout. inflate builds the tree, and bind resolves four
 * views by ID: a SeekBarAndTextNoThumbSmall from the app's widget package, an image, an inner
 * RelativeLayout and a progress text. It stores them with the RelativeLayout root, and callers
 * update the seek bar and progress text through the fields.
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
import com.galdaza.live.widet.SeekBarAndTextNoThumbSmall;

public final class ViewFestival520Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Custom widget type; the view under festival_seekbar must be this class or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SeekBarAndTextNoThumbSmall festivalSeekbar;

    @NonNull
    public final ImageView ivFestival;

    /**
     * A RelativeLayout found inside the root; it is separate from the RelativeLayout that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rlFestival;

    @NonNull
    public final TextView tvProgress;

    private ViewFestival520Binding(@NonNull RelativeLayout rootView,
            @NonNull SeekBarAndTextNoThumbSmall festivalSeekbar, @NonNull ImageView ivFestival,
            @NonNull RelativeLayout rlFestival, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.festivalSeekbar = festivalSeekbar;
        this.ivFestival = ivFestival;
        this.rlFestival = rlFestival;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFestival520Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFestival520Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; it is added to the parent
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_festival_520, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFestival520Binding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // festivalSeekbar is searched first and tvProgress last. If only tv_progress is absent,
        // the three earlier lookups succeed and the message ends in tvProgress.
        missingId: {
            missingId = "festivalSeekbar";
            SeekBarAndTextNoThumbSmall festivalSeekbar = rootView.findViewById(R.id.festival_seekbar);
            if (festivalSeekbar == null) {
                break missingId;
            }

            missingId = "ivFestival";
            ImageView ivFestival = rootView.findViewById(R.id.iv_festival);
            if (ivFestival == null) {
                break missingId;
            }

            missingId = "rlFestival";
            RelativeLayout rlFestival = rootView.findViewById(R.id.rl_festival);
            if (rlFestival == null) {
                break missingId;
            }

            missingId = "tvProgress";
            TextView tvProgress = rootView.findViewById(R.id.tv_progress);
            if (tvProgress == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root must be a RelativeLayout for
            // the cast.
            return new ViewFestival520Binding((RelativeLayout) rootView, festivalSeekbar, ivFestival,
                    rlFestival, tvProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

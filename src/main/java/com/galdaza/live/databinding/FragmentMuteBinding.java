/*
 * Wraps the fragment_mute layout, a LinearLayout root with a ListView and a SmartRefreshLayout, in
 * a binding whose only constructor is private. inflate builds the tree and calls bind, which looks
 * up the two views and either returns a binding holding both or throws with the name of the first
 * one it could not find.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdaza.live.R;

public final class FragmentMuteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView muteListview;

    @NonNull
    public final SmartRefreshLayout muteRefreshlayout;

    /**
     * Called only from bind with both views already found.
     */
    private FragmentMuteBinding(@NonNull LinearLayout rootView, @NonNull ListView muteListview,
            @NonNull SmartRefreshLayout muteRefreshlayout) {
        this.rootView = rootView;
        this.muteListview = muteListview;
        this.muteRefreshlayout = muteRefreshlayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMuteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is returned and passed to bind.
        View root = inflater.inflate(R.layout.fragment_mute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMuteBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String missingId;
        missingId: {
            missingId = "muteListview";
            ListView muteListview = rootView.findViewById(R.id.mute_listview);
            if (muteListview == null) {
                break missingId;
            }

            missingId = "muteRefreshlayout";
            SmartRefreshLayout muteRefreshlayout = rootView.findViewById(R.id.mute_refreshlayout);
            if (muteRefreshlayout == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a LinearLayout.
            return new FragmentMuteBinding((LinearLayout) rootView, muteListview,
                    muteRefreshlayout);
        }
        // Reached only through a break, with missingId set to the field whose view was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Typed holder for the view_dispatch_host layout, whose root is a RelativeLayout. inflate builds
 * the tree, and bind resolves six child views by ID. The view under layout_live_title is not
 * stored raw; it is wrapped by LayoutHostAvatorBinding.bind so its own children are reachable
 * through a nested binding. That nested binding is created partway through, after btnMore and
 * flHungUpHost are found and before the charm and host name views are checked.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewDispatchHostBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final FrameLayout flHungUpHost;

    /**
     * Holds a binding object rather than a View, so callers reach the included layout's children
     * through it.
     */
    @NonNull
    public final LayoutHostAvatorBinding layoutLiveTitle;

    @NonNull
    public final LinearLayout llCharm;

    @NonNull
    public final TextView tvCharm;

    @NonNull
    public final TextView tvHostName;

    private ViewDispatchHostBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMore,
            @NonNull FrameLayout flHungUpHost, @NonNull LayoutHostAvatorBinding layoutLiveTitle,
            @NonNull LinearLayout llCharm, @NonNull TextView tvCharm,
            @NonNull TextView tvHostName) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.flHungUpHost = flHungUpHost;
        this.layoutLiveTitle = layoutLiveTitle;
        this.llCharm = llCharm;
        this.tvCharm = tvCharm;
        this.tvHostName = tvHostName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDispatchHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDispatchHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the inflated root; attaching to
        // the parent happens only through addView below.
        View root = inflater.inflate(R.layout.view_dispatch_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDispatchHostBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Each step names its field before searching, and a break jumps past the return to the
        // throw with that name.
        missingId: {
            missingId = "btnMore";
            TextView btnMore = rootView.findViewById(R.id.btn_more);
            if (btnMore == null) {
                break missingId;
            }

            missingId = "flHungUpHost";
            FrameLayout flHungUpHost = rootView.findViewById(R.id.fl_hung_up_host);
            if (flHungUpHost == null) {
                break missingId;
            }

            missingId = "layoutLiveTitle";
            // Looked up as a plain View because it is handed to LayoutHostAvatorBinding.bind
            // instead of being stored. A null here breaks out before that call is made.
            View layoutLiveTitle = rootView.findViewById(R.id.layout_live_title);
            if (layoutLiveTitle == null) {
                break missingId;
            }
            // Runs before llCharm, tvCharm and tvHostName are looked up, so anything this call
            // throws surfaces ahead of a missing-view error for those three.
            LayoutHostAvatorBinding binding_layoutLiveTitle = LayoutHostAvatorBinding.bind(layoutLiveTitle);

            missingId = "llCharm";
            LinearLayout llCharm = rootView.findViewById(R.id.ll_charm);
            if (llCharm == null) {
                break missingId;
            }

            missingId = "tvCharm";
            TextView tvCharm = rootView.findViewById(R.id.tv_charm);
            if (tvCharm == null) {
                break missingId;
            }

            missingId = "tvHostName";
            TextView tvHostName = rootView.findViewById(R.id.tv_host_name);
            if (tvHostName == null) {
                break missingId;
            }

            // Receives the nested binding, not the raw included view. The cast requires the root
            // to be a RelativeLayout.
            return new ViewDispatchHostBinding((RelativeLayout) rootView, btnMore, flHungUpHost,
                    binding_layoutLiveTitle, llCharm, tvCharm, tvHostName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

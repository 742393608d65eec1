/*
 * Binds the dialog_game_exit layout to its LinearLayout root and four TextViews found by ID:
 * tv_cancel, tv_content, tv_exit and tv_title. Callers get an instance either from inflate, which
 * inflates the resource and then calls bind, or from bind on an existing tree. Either way, every
 * field is non-null, or an exception has already been thrown.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class DialogGameExitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, after all four views have been found.
     */
    private DialogGameExitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvExit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvExit = tvExit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to parent when attachToParent is true, so a
     * null parent is allowed only with false.
     */
    @NonNull
    public static DialogGameExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_game_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the four TextViews in field order. A missing tv_exit, for example, is reported as
     * tvExit after tvCancel and tvContent have been found.
     */
    @NonNull
    public static DialogGameExitBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId: {
            id = R.id.tv_cancel;
            name = "tvCancel";
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            name = "tvContent";
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            name = "tvExit";
            TextView tvExit = rootView.findViewById(id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            name = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast fails with a ClassCastException if the tree passed to bind does not
            // have a LinearLayout at its root.
            return new DialogGameExitBinding((LinearLayout) rootView, tvCancel, tvContent, tvExit, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

/*
 * Binds the fragment_luck_result_single layout, whose root is a LinearLayout, to seven typed
 * fields, two of them ImageViews that both carry gift in their names. Each inflate method creates
 * the tree and then calls bind, while bind alone can also wrap a tree inflated elsewhere. bind
 * searches the root's subtree for each ID in turn and either builds the binding with all seven
 * views or throws a NullPointerException that names the first field it could not fill.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

/**
 * A binding is immutable once built; each field is fixed to one view of the tree it was bound
 * from.
 */
public final class FragmentLuckResultSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fragmentLuckSingleAgain;

    @NonNull
    public final ImageView fragmentLuckSingleClose;

    @NonNull
    public final ImageView fragmentLuckSingleGiftBg;

    @NonNull
    public final ImageView fragmentLuckSingleGiftIcon;

    @NonNull
    public final TextView fragmentLuckSingleGiftName;

    @NonNull
    public final RelativeLayout fragmentLuckSingleGiftParent;

    @NonNull
    public final TextView fragmentLuckSingleHint;

    /**
     * Reachable only from bind, after every lookup has returned a non-null view.
     */
    private FragmentLuckResultSingleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fragmentLuckSingleAgain, @NonNull ImageView fragmentLuckSingleClose,
            @NonNull ImageView fragmentLuckSingleGiftBg,
            @NonNull ImageView fragmentLuckSingleGiftIcon,
            @NonNull TextView fragmentLuckSingleGiftName,
            @NonNull RelativeLayout fragmentLuckSingleGiftParent,
            @NonNull TextView fragmentLuckSingleHint) {
        this.rootView = rootView;
        this.fragmentLuckSingleAgain = fragmentLuckSingleAgain;
        this.fragmentLuckSingleClose = fragmentLuckSingleClose;
        this.fragmentLuckSingleGiftBg = fragmentLuckSingleGiftBg;
        this.fragmentLuckSingleGiftIcon = fragmentLuckSingleGiftIcon;
        this.fragmentLuckSingleGiftName = fragmentLuckSingleGiftName;
        this.fragmentLuckSingleGiftParent = fragmentLuckSingleGiftParent;
        this.fragmentLuckSingleHint = fragmentLuckSingleHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLuckResultSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLuckResultSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument stays false so the call returns the inflated root itself; parent, when
        // given, serves only to create layout parameters for it.
        View root = inflater.inflate(R.layout.fragment_luck_result_single, parent, false);
        // parent must be non-null when this branch runs, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLuckResultSingleBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String missingId;
        // Every failed lookup breaks out of this block, and the only other way out is the return
        // at its end, so the throw below runs only after a miss.
        missingId: {
            missingId = "fragmentLuckSingleAgain";
            TextView fragmentLuckSingleAgain = rootView.findViewById(R.id.fragment_luck_single_again);
            if (fragmentLuckSingleAgain == null) {
                break missingId;
            }

            missingId = "fragmentLuckSingleClose";
            ImageView fragmentLuckSingleClose = rootView.findViewById(R.id.fragment_luck_single_close);
            if (fragmentLuckSingleClose == null) {
                break missingId;
            }

            missingId = "fragmentLuckSingleGiftBg";
            ImageView fragmentLuckSingleGiftBg = rootView.findViewById(R.id.fragment_luck_single_gift_bg);
            if (fragmentLuckSingleGiftBg == null) {
                break missingId;
            }

            missingId = "fragmentLuckSingleGiftIcon";
            ImageView fragmentLuckSingleGiftIcon = rootView.findViewById(R.id.fragment_luck_single_gift_icon);
            if (fragmentLuckSingleGiftIcon == null) {
                break missingId;
            }

            missingId = "fragmentLuckSingleGiftName";
            TextView fragmentLuckSingleGiftName = rootView.findViewById(R.id.fragment_luck_single_gift_name);
            if (fragmentLuckSingleGiftName == null) {
                break missingId;
            }

            missingId = "fragmentLuckSingleGiftParent";
            RelativeLayout fragmentLuckSingleGiftParent = rootView.findViewById(R.id.fragment_luck_single_gift_parent);
            if (fragmentLuckSingleGiftParent == null) {
                break missingId;
            }

            missingId = "fragmentLuckSingleHint";
            TextView fragmentLuckSingleHint = rootView.findViewById(R.id.fragment_luck_single_hint);
            if (fragmentLuckSingleHint == null) {
                break missingId;
            }

            // At this point all seven locals are non-null.
            return new FragmentLuckResultSingleBinding((LinearLayout) rootView,
                    fragmentLuckSingleAgain, fragmentLuckSingleClose, fragmentLuckSingleGiftBg,
                    fragmentLuckSingleGiftIcon, fragmentLuckSingleGiftName,
                    fragmentLuckSingleGiftParent, fragmentLuckSingleHint);
        }
        // missingId still holds the name assigned just before the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_emoji layout to its LinearLayout root and four views: a RelativeLayout, a
 * ProgressBar, a RadioGroup and a ViewPager. inflate creates the tree from the resource and hands
 * it to bind. bind returns a binding only when all four IDs are present and otherwise throws,
 * naming the first one missing.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.live.R;

public final class DialogEmojiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout group;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ViewPager viewPager;

    private DialogEmojiBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout group,
            @NonNull ProgressBar loading, @NonNull RadioGroup radioGroup, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.group = group;
        this.loading = loading;
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     * A given parent is also used by the inflater to build the root's layout params.
     */
    @NonNull
    public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks group, loading, radio_group and viewPager in that order. If loading is missing, for
     * example, group is found first and the exception names loading.
     */
    @NonNull
    public static DialogEmojiBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId: {
            id = R.id.group;
            name = "group";
            RelativeLayout group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.loading;
            name = "loading";
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.radio_group;
            name = "radioGroup";
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            // The viewPager ID is searched for only inside this root, so the gift dialog's layout
            // using the same ID name does not clash here.
            id = R.id.viewPager;
            name = "viewPager";
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new DialogEmojiBinding((LinearLayout) rootView, group, loading, radioGroup, viewPager);
        }
        // Only a break reaches this throw, with name set to the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

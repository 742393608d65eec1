/*
 * Holds typed references to the six child views of the item_follow layout under a FrameLayout
 * root. Callers either inflate the layout or pass an existing view to bind. bind resolves age,
 * avatar, name, sex, sexGroup and sign by ID in that order, and builds the binding only if none is
 * missing. The children match those of ItemFansBinding except that there is no btnFollow.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.main.R;

public final class ItemFollowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView age;

    @NonNull
    public final RatioGifImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView sex;

    /**
     * bind casts this to LinearLayout, so the sex_group ID must be on that class or a subclass.
     */
    @NonNull
    public final LinearLayout sexGroup;

    @NonNull
    public final TextView sign;

    private ItemFollowBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
            @NonNull RatioGifImageView avatar, @NonNull TextView name, @NonNull ImageView sex,
            @NonNull LinearLayout sexGroup, @NonNull TextView sign) {
        this.rootView = rootView;
        this.age = age;
        this.avatar = avatar;
        this.name = name;
        this.sex = sex;
        this.sexGroup = sexGroup;
        this.sign = sign;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is done below, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingView;
        // Each null lookup breaks out with missingView naming it. For example, if sign is missing,
        // the five earlier lookups pass and the message names sign.
        missingId: {
            missingView = "age";
            TextView age = (TextView) rootView.findViewById(R.id.age);
            if (age == null) {
                break missingId;
            }

            missingView = "avatar";
            RatioGifImageView avatar = (RatioGifImageView) rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            missingView = "name";
            TextView name = (TextView) rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingView = "sex";
            ImageView sex = (ImageView) rootView.findViewById(R.id.sex);
            if (sex == null) {
                break missingId;
            }

            missingView = "sexGroup";
            LinearLayout sexGroup = (LinearLayout) rootView.findViewById(R.id.sex_group);
            if (sexGroup == null) {
                break missingId;
            }

            missingView = "sign";
            TextView sign = (TextView) rootView.findViewById(R.id.sign);
            if (sign == null) {
                break missingId;
            }

            // Runs only after all six children were found; a root that is not a FrameLayout fails
            // this cast.
            return new ItemFollowBinding((FrameLayout) rootView, age, avatar, name, sex, sexGroup,
                    sign);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

/*
 * Gives typed access to the seven child views of the item_fans layout under a FrameLayout root.
 * The inflate overloads build the tree and delegate to bind. bind finds each child by ID in field
 * order and constructs the binding only when all are present; otherwise it throws, naming the
 * first absent one. It has the same children as ItemFollowBinding plus btnFollow, and shares ID
 * names such as avatar and name with it.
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

public final class ItemFansBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView age;

    /**
     * bind casts to RatioGifImageView, so the avatar ID must be on that widget class or a
     * subclass.
     */
    @NonNull
    public final RatioGifImageView avatar;

    @NonNull
    public final TextView btnFollow;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView sex;

    @NonNull
    public final LinearLayout sexGroup;

    @NonNull
    public final TextView sign;

    private ItemFansBinding(@NonNull FrameLayout rootView, @NonNull TextView age,
            @NonNull RatioGifImageView avatar, @NonNull TextView btnFollow, @NonNull TextView name,
            @NonNull ImageView sex, @NonNull LinearLayout sexGroup, @NonNull TextView sign) {
        this.rootView = rootView;
        this.age = age;
        this.avatar = avatar;
        this.btnFollow = btnFollow;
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
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step so that
        // the returned view is the item root.
        View root = inflater.inflate(R.layout.item_fans, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFansBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingView;
        // The first lookup returning null breaks out with missingView naming it. For example, a
        // layout lacking sex_group passes age through sex, then ends in the exception for
        // sexGroup.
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

            missingView = "btnFollow";
            TextView btnFollow = (TextView) rootView.findViewById(R.id.btn_follow);
            if (btnFollow == null) {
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

            // The root is cast to FrameLayout, so a view of another type fails here, after all
            // child lookups have succeeded.
            return new ItemFansBinding((FrameLayout) rootView, age, avatar, btnFollow, name, sex,
                    sexGroup, sign);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

/*
 * Gives typed access to the nine child views of the item_game layout under a FrameLayout root,
 * including a RatioGifImageView and a TagGroup2. The inflate overloads create the tree and call
 * bind. bind resolves avatar, city, gameLevel, levelIcon, name, orderNum, price, starLevel and
 * tags by ID in that order. A binding is built only when all nine are found; the first miss ends
 * in a NullPointerException naming it.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.RatioGifImageView;
import com.galdaza.main.R;
import com.galdaza.main.custom.TagGroup2;

public final class ItemGameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RatioGifImageView avatar;

    @NonNull
    public final TextView city;

    @NonNull
    public final TextView gameLevel;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView starLevel;

    /**
     * bind casts to TagGroup2, so the tags ID must be on that class or a subclass.
     */
    @NonNull
    public final TagGroup2 tags;

    private ItemGameBinding(@NonNull FrameLayout rootView, @NonNull RatioGifImageView avatar,
            @NonNull TextView city, @NonNull TextView gameLevel, @NonNull ImageView levelIcon,
            @NonNull TextView name, @NonNull TextView orderNum, @NonNull TextView price,
            @NonNull TextView starLevel, @NonNull TagGroup2 tags) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.city = city;
        this.gameLevel = gameLevel;
        this.levelIcon = levelIcon;
        this.name = name;
        this.orderNum = orderNum;
        this.price = price;
        this.starLevel = starLevel;
        this.tags = tags;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; the separate addView step keeps the returned
        // view as the item root.
        View root = inflater.inflate(R.layout.item_game, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingView;
        // A lookup returning null breaks out with missingView naming that child. For example, with
        // star_level absent, the seven lookups from avatar through price succeed, missingView is
        // set to starLevel, and the throw reports starLevel.
        missingId: {
            missingView = "avatar";
            RatioGifImageView avatar = (RatioGifImageView) rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            missingView = "city";
            TextView city = (TextView) rootView.findViewById(R.id.city);
            if (city == null) {
                break missingId;
            }

            missingView = "gameLevel";
            TextView gameLevel = (TextView) rootView.findViewById(R.id.game_level);
            if (gameLevel == null) {
                break missingId;
            }

            missingView = "levelIcon";
            ImageView levelIcon = (ImageView) rootView.findViewById(R.id.level_icon);
            if (levelIcon == null) {
                break missingId;
            }

            missingView = "name";
            TextView name = (TextView) rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingView = "orderNum";
            TextView orderNum = (TextView) rootView.findViewById(R.id.order_num);
            if (orderNum == null) {
                break missingId;
            }

            missingView = "price";
            TextView price = (TextView) rootView.findViewById(R.id.price);
            if (price == null) {
                break missingId;
            }

            missingView = "starLevel";
            TextView starLevel = (TextView) rootView.findViewById(R.id.star_level);
            if (starLevel == null) {
                break missingId;
            }

            missingView = "tags";
            TagGroup2 tags = (TagGroup2) rootView.findViewById(R.id.tags);
            if (tags == null) {
                break missingId;
            }

            // Reached only after all nine children were found; the root must be a FrameLayout for
            // this cast.
            return new ItemGameBinding((FrameLayout) rootView, avatar, city, gameLevel, levelIcon,
                    name, orderNum, price, starLevel, tags);
        }
        // The message carries the field name, such as orderNum, not the resource ID name
        // order_num.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

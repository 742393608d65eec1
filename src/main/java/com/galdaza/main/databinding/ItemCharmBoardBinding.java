/*
 * Gives typed access to the children of one inflated item_charm_board layout, whose root is a
 * LinearLayout: four image views, three text views and a nested RelativeLayout. The two inflate
 * overloads always parse that layout detached. When asked, they add the root to the parent
 * themselves before calling bind. Bind resolves each child by ID under the root in declaration
 * order. The private constructor runs only once all eight lookups have returned non-null, so every
 * public field stays set for the life of the object.
 */
package com.galdaza.main.databinding;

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

import com.galdaza.main.R;

public final class ItemCharmBoardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCharmBoardCharm;

    @NonNull
    public final ImageView itemCharmBoardCrown;

    @NonNull
    public final ImageView itemCharmBoardIcon;

    @NonNull
    public final TextView itemCharmBoardIndex;

    @NonNull
    public final ImageView itemCharmBoardLevel;

    @NonNull
    public final TextView itemCharmBoardName;

    @NonNull
    public final ImageView itemCharmBoardSex;

    /**
     * Typed as RelativeLayout, so bind's assignment works only when the view with ID
     * item_chram_parent is that class or a subclass. Any other class fails with ClassCastException
     * at the lookup, not with the missing-view error.
     */
    @NonNull
    public final RelativeLayout itemChramParent;

    private ItemCharmBoardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemCharmBoardCharm, @NonNull ImageView itemCharmBoardCrown,
            @NonNull ImageView itemCharmBoardIcon, @NonNull TextView itemCharmBoardIndex,
            @NonNull ImageView itemCharmBoardLevel, @NonNull TextView itemCharmBoardName,
            @NonNull ImageView itemCharmBoardSex, @NonNull RelativeLayout itemChramParent) {
        this.rootView = rootView;
        this.itemCharmBoardCharm = itemCharmBoardCharm;
        this.itemCharmBoardCrown = itemCharmBoardCrown;
        this.itemCharmBoardIcon = itemCharmBoardIcon;
        this.itemCharmBoardIndex = itemCharmBoardIndex;
        this.itemCharmBoardLevel = itemCharmBoardLevel;
        this.itemCharmBoardName = itemCharmBoardName;
        this.itemCharmBoardSex = itemCharmBoardSex;
        this.itemChramParent = itemChramParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCharmBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root carries
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCharmBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so the view is added exactly
        // once, by the addView call below. A null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.item_charm_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCharmBoardBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "itemCharmBoardCharm";
            // findViewById searches the root and all of its descendants, so a matching ID anywhere
            // in the tree satisfies the check, not only on direct children.
            TextView itemCharmBoardCharm = rootView.findViewById(R.id.item_charm_board_charm);
            if (itemCharmBoardCharm == null) {
                break missingId;
            }

            missingId = "itemCharmBoardCrown";
            ImageView itemCharmBoardCrown = rootView.findViewById(R.id.item_charm_board_crown);
            if (itemCharmBoardCrown == null) {
                break missingId;
            }

            missingId = "itemCharmBoardIcon";
            ImageView itemCharmBoardIcon = rootView.findViewById(R.id.item_charm_board_icon);
            if (itemCharmBoardIcon == null) {
                break missingId;
            }

            missingId = "itemCharmBoardIndex";
            TextView itemCharmBoardIndex = rootView.findViewById(R.id.item_charm_board_index);
            if (itemCharmBoardIndex == null) {
                break missingId;
            }

            missingId = "itemCharmBoardLevel";
            ImageView itemCharmBoardLevel = rootView.findViewById(R.id.item_charm_board_level);
            if (itemCharmBoardLevel == null) {
                break missingId;
            }

            missingId = "itemCharmBoardName";
            TextView itemCharmBoardName = rootView.findViewById(R.id.item_charm_board_name);
            if (itemCharmBoardName == null) {
                break missingId;
            }

            missingId = "itemCharmBoardSex";
            ImageView itemCharmBoardSex = rootView.findViewById(R.id.item_charm_board_sex);
            if (itemCharmBoardSex == null) {
                break missingId;
            }

            missingId = "itemChramParent";
            RelativeLayout itemChramParent = rootView.findViewById(R.id.item_chram_parent);
            if (itemChramParent == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout. A different root class makes this cast throw
            // ClassCastException even when all eight children were found.
            return new ItemCharmBoardBinding((LinearLayout) rootView, itemCharmBoardCharm,
                    itemCharmBoardCrown, itemCharmBoardIcon, itemCharmBoardIndex,
                    itemCharmBoardLevel, itemCharmBoardName, itemCharmBoardSex, itemChramParent);
        }
        // missingId holds the field name set just before the failing lookup. With
        // item_charm_board_crown and item_charm_board_sex both absent, the message ends in
        // itemCharmBoardCrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_main layout as a set of typed view references. inflate builds the view tree
 * from R.layout.activity_main and passes its root to bind. bind looks up each required child by
 * id, casts it to its expected widget type and passes them all to the private constructor. The
 * root must be a DrawerLayout; the finished object exposes it through getRoot, and the children
 * sit in public final fields. Binding is all-or-nothing: the first child id that cannot be found
 * stops construction with an exception naming that child, so no partly filled instance is
 * returned.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.common.custom.MyViewPager;
import com.galdaza.common.custom.TabButton;
import com.galdaza.common.custom.TabButtonGroup;
import com.galdaza.main.R;

/**
 * Instances do not change after construction; each field is set once, and bind only reaches the
 * constructor after all eleven lookups have returned a non-null view.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Reached only through getRoot, typed as the DrawerLayout that bind cast the incoming view to.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout bottom;

    /**
     * findViewById also tests the view it is called on, so if the root DrawerLayout itself carries
     * R.id.drawlayout, this field and rootView refer to the same object.
     */
    @NonNull
    public final DrawerLayout drawlayout;

    @NonNull
    public final FrameLayout drawlayoutContainer;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final Space mainSpace;

    @NonNull
    public final TabButton mainTabFound;

    @NonNull
    public final TextView redPoint;

    @NonNull
    public final RelativeLayout rlGroup;

    /**
     * Not the same as getRoot. This is the RelativeLayout found under R.id.root, and because a
     * DrawerLayout cannot pass that cast, it is always a descendant of the top view.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TabButtonGroup tabGroup;

    @NonNull
    public final MyViewPager viewPager;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout bottom,
            @NonNull DrawerLayout drawlayout, @NonNull FrameLayout drawlayoutContainer,
            @NonNull ImageView ivTopBg, @NonNull Space mainSpace, @NonNull TabButton mainTabFound,
            @NonNull TextView redPoint, @NonNull RelativeLayout rlGroup,
            @NonNull RelativeLayout root, @NonNull TabButtonGroup tabGroup,
            @NonNull MyViewPager viewPager) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.drawlayout = drawlayout;
        this.drawlayoutContainer = drawlayoutContainer;
        this.ivTopBg = ivTopBg;
        this.mainSpace = mainSpace;
        this.mainTabFound = mainTabFound;
        this.redPoint = redPoint;
        this.rlGroup = rlGroup;
        this.root = root;
        this.tabGroup = tabGroup;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Returns DrawerLayout rather than View, which the covariant override of
        // ViewBinding.getRoot allows, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params here.
        // If it attached, inflate would return the parent instead of the layout root, and bind
        // would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with null, this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name; a missing view breaks out to the error below.
        int id;
        // Holds the camelCase field name, not the resource id name, so a missing
        // R.id.drawlayout_container is reported as drawlayoutContainer.
        String missingName;
        missingId: {
            // Lookups run in this order and stop at the first failure. If both bottom and
            // viewPager are missing, only bottom is named.
            id = R.id.bottom;
            missingName = "bottom";
            FrameLayout bottom = (FrameLayout) rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.drawlayout;
            missingName = "drawlayout";
            DrawerLayout drawlayout = (DrawerLayout) rootView.findViewById(id);
            if (drawlayout == null) {
                break missingId;
            }

            id = R.id.drawlayout_container;
            missingName = "drawlayoutContainer";
            FrameLayout drawlayoutContainer = (FrameLayout) rootView.findViewById(id);
            if (drawlayoutContainer == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            missingName = "ivTopBg";
            ImageView ivTopBg = (ImageView) rootView.findViewById(id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.main_space;
            missingName = "mainSpace";
            Space mainSpace = (Space) rootView.findViewById(id);
            if (mainSpace == null) {
                break missingId;
            }

            id = R.id.main_tab_found;
            missingName = "mainTabFound";
            TabButton mainTabFound = (TabButton) rootView.findViewById(id);
            if (mainTabFound == null) {
                break missingId;
            }

            id = R.id.red_point;
            missingName = "redPoint";
            TextView redPoint = (TextView) rootView.findViewById(id);
            if (redPoint == null) {
                break missingId;
            }

            id = R.id.rl_group;
            missingName = "rlGroup";
            RelativeLayout rlGroup = (RelativeLayout) rootView.findViewById(id);
            if (rlGroup == null) {
                break missingId;
            }

            id = R.id.root;
            missingName = "root";
            RelativeLayout root = (RelativeLayout) rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tab_group;
            missingName = "tabGroup";
            TabButtonGroup tabGroup = (TabButtonGroup) rootView.findViewById(id);
            if (tabGroup == null) {
                break missingId;
            }

            id = R.id.viewPager;
            missingName = "viewPager";
            MyViewPager viewPager = (MyViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a DrawerLayout, even
            // after every child was found. Each child cast above fails the same way if its id
            // matches a view of another type.
            return new ActivityMainBinding((DrawerLayout) rootView, bottom, drawlayout,
                    drawlayoutContainer, ivTopBg, mainSpace, mainTabFound, redPoint, rlGroup, root,
                    tabGroup, viewPager);
        }
        // Reached only through a break, so missingName holds the name set just before the failed
        // lookup; a missing R.id.tab_group, for example, yields "Missing required view with ID:
        // tabGroup".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

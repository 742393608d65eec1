/*
 * Gives typed access to the ten child views of the item_search layout under a RelativeLayout root:
 * text views, image views and two nested LinearLayouts. inflate builds the layout and passes the
 * root to bind. bind checks every child in a fixed order and only then constructs the instance
 * through the private constructor, which stores each reference once. Callers read the public final
 * fields and reach the root through getRoot.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * A view binding class for the layout item_search.xml
 */
@SuppressWarnings("unused")
public final class ItemSearchBinding implements ViewBinding {
    public final TextView age;
    public final ImageView avatar;
    public final TextView idFans;
    public final TextView idVal;
    public final TextView name;
    /**
     * A child LinearLayout with id parent, unrelated to the ViewGroup parameter of the same name
     * in inflate.
     */
    public final LinearLayout parent;
    private final RelativeLayout rootView;
    public final ImageView roomHot;
    public final TextView roomName;
    public final ImageView sex;
    public final LinearLayout sexGroup;

    /**
     * Argument order must match what bind passes. Several adjacent parameters share a type, so
     * swapping two of them would still compile but bind the wrong views.
     */
    private ItemSearchBinding(RelativeLayout rootView, TextView age, ImageView avatar, TextView idFans, TextView idVal, TextView name, LinearLayout parent, ImageView roomHot, TextView roomName, ImageView sex, LinearLayout sexGroup) {
        this.rootView = rootView;
        this.age = age;
        this.avatar = avatar;
        this.idFans = idFans;
        this.idVal = idVal;
        this.name = name;
        this.parent = parent;
        this.roomHot = roomHot;
        this.roomName = roomName;
        this.sex = sex;
        this.sexGroup = sexGroup;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The ViewGroup here is passed to the inflater only for layout params. attachToParent true
     * requires it to be non-null for addView.
     */
    public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ten lookups run from age to sex_group, and the first null decides the message. With only
     * room_name missing, the exception reads "Missing required view with ID: roomName". Field
     * names are reported instead of ids, so id_fans appears as idFans.
     */
    public static ItemSearchBinding bind(View rootView) {
        String missingId;
        TextView age = (TextView) rootView.findViewById(R.id.age);
        if (age != null) {
            ImageView avatar = (ImageView) rootView.findViewById(R.id.avatar);
            if (avatar != null) {
                TextView idFans = (TextView) rootView.findViewById(R.id.id_fans);
                if (idFans != null) {
                    TextView idVal = (TextView) rootView.findViewById(R.id.id_val);
                    if (idVal != null) {
                        TextView name = (TextView) rootView.findViewById(R.id.name);
                        if (name != null) {
                            LinearLayout parent = (LinearLayout) rootView.findViewById(R.id.parent);
                            if (parent != null) {
                                ImageView roomHot = (ImageView) rootView.findViewById(R.id.room_hot);
                                if (roomHot != null) {
                                    TextView roomName = (TextView) rootView.findViewById(R.id.room_name);
                                    if (roomName != null) {
                                        ImageView sex = (ImageView) rootView.findViewById(R.id.sex);
                                        if (sex != null) {
                                            LinearLayout sexGroup = (LinearLayout) rootView.findViewById(R.id.sex_group);
                                            if (sexGroup != null) {
                                                // Reached only when all ten children exist. A root
                                                // that is not a RelativeLayout throws
                                                // ClassCastException here.
                                                return new ItemSearchBinding((RelativeLayout) rootView, age, avatar, idFans, idVal, name, parent, roomHot, roomName, sex, sexGroup);
                                            }
                                            missingId = "sexGroup";
                                        } else {
                                            missingId = "sex";
                                        }
                                    } else {
                                        missingId = "roomName";
                                    }
                                } else {
                                    missingId = "roomHot";
                                }
                            } else {
                                missingId = "parent";
                            }
                        } else {
                            missingId = "name";
                        }
                    } else {
                        missingId = "idVal";
                    }
                } else {
                    missingId = "idFans";
                }
            } else {
                missingId = "avatar";
            }
        } else {
            missingId = "age";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

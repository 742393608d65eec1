/*
 * Binds the four child views of the item_revision_home_live_party layout under a LinearLayout
 * root: an image view, a nested LinearLayout and two text views. inflate builds the layout and
 * hands its root to bind, which checks every child before constructing the instance.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * A view binding class for the layout item_revision_home_live_party.xml
 */
@SuppressWarnings("unused")
public final class ItemRevisionHomeLivePartyBinding implements ViewBinding {
    public final ImageView ivPartyThumb;
    /**
     * A nested LinearLayout inside the root, separate from rootView even though both have the same
     * type.
     */
    public final LinearLayout partyGroup;
    private final LinearLayout rootView;
    public final TextView tvPartyLabel;
    public final TextView tvPartyTitle;

    private ItemRevisionHomeLivePartyBinding(LinearLayout rootView, ImageView ivPartyThumb, LinearLayout partyGroup, TextView tvPartyLabel, TextView tvPartyTitle) {
        this.rootView = rootView;
        this.ivPartyThumb = ivPartyThumb;
        this.partyGroup = partyGroup;
        this.tvPartyLabel = tvPartyLabel;
        this.tvPartyTitle = tvPartyTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRevisionHomeLivePartyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies only layout params. With attachToParent true it must be non-null,
     * because addView is called on it.
     */
    public static ItemRevisionHomeLivePartyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_revision_home_live_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order ivPartyThumb, partyGroup, tvPartyLabel, tvPartyTitle, and the first
     * null decides the message. A missing party_group yields "Missing required view with ID:
     * partyGroup" even when later views are also missing.
     */
    public static ItemRevisionHomeLivePartyBinding bind(View rootView) {
        String missingId;
        ImageView ivPartyThumb = (ImageView) rootView.findViewById(R.id.iv_party_thumb);
        if (ivPartyThumb != null) {
            LinearLayout partyGroup = (LinearLayout) rootView.findViewById(R.id.party_group);
            if (partyGroup != null) {
                TextView tvPartyLabel = (TextView) rootView.findViewById(R.id.tv_party_label);
                if (tvPartyLabel != null) {
                    TextView tvPartyTitle = (TextView) rootView.findViewById(R.id.tv_party_title);
                    if (tvPartyTitle != null) {
                        return new ItemRevisionHomeLivePartyBinding((LinearLayout) rootView, ivPartyThumb, partyGroup, tvPartyLabel, tvPartyTitle);
                    }
                    missingId = "tvPartyTitle";
                } else {
                    missingId = "tvPartyLabel";
                }
            } else {
                missingId = "partyGroup";
            }
        } else {
            missingId = "ivPartyThumb";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_flash_order layout: a ConstraintLayout root plus an image, two text views and a
 * nested ConstraintLayout. inflate builds the tree and passes it to bind, which resolves the four
 * children by ID and throws, naming the first one not found.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

public final class ItemFlashOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgFlashOrder;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    /**
     * Looked up by the v_order ID like the other children, separately from rootView, which is
     * whatever view was handed to bind.
     */
    @NonNull
    public final ConstraintLayout vOrder;

    private ItemFlashOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgFlashOrder, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
            @NonNull ConstraintLayout vOrder) {
        this.rootView = rootView;
        this.imgFlashOrder = imgFlashOrder;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.vOrder = vOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only; attaching, if requested, is done by addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_flash_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashOrderBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it expects, so a missing one can be reported.
        String missingView;
        // If tv_tip2 is missing, imgFlashOrder and tvTip1 are found, missingView then holds
        // tvTip2, and the break skips the return so the message ends in tvTip2.
        missingId: {
            missingView = "imgFlashOrder";
            ImageView imgFlashOrder = (ImageView) rootView.findViewById(R.id.img_flash_order);
            if (imgFlashOrder == null) {
                break missingId;
            }

            missingView = "tvTip1";
            TextView tvTip1 = (TextView) rootView.findViewById(R.id.tv_tip1);
            if (tvTip1 == null) {
                break missingId;
            }

            missingView = "tvTip2";
            TextView tvTip2 = (TextView) rootView.findViewById(R.id.tv_tip2);
            if (tvTip2 == null) {
                break missingId;
            }

            missingView = "vOrder";
            ConstraintLayout vOrder = (ConstraintLayout) rootView.findViewById(R.id.v_order);
            if (vOrder == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the root cast requires a
            // ConstraintLayout.
            return new ItemFlashOrderBinding((ConstraintLayout) rootView, imgFlashOrder, tvTip1,
                    tvTip2, vOrder);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

/*
 * Gives typed access to the single text view in the item_record_gift_dialog layout, whose root
 * must be a LinearLayout. Callers get it through inflate, which builds the layout and hands the
 * root to bind, or through bind on an existing view.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * A view binding class for the layout item_record_gift_dialog.xml
 */
@SuppressWarnings("unused")
public final class ItemRecordGiftDialogBinding implements ViewBinding {
    public final TextView name;
    private final LinearLayout rootView;

    private ItemRecordGiftDialogBinding(LinearLayout rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRecordGiftDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecordGiftDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the parent only supplies layout params. With
        // attachToParent true the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_record_gift_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns an instance only when the name view is found under rootView. Otherwise it throws
     * NullPointerException, with the field name in the message.
     */
    public static ItemRecordGiftDialogBinding bind(View rootView) {
        TextView name = (TextView) rootView.findViewById(R.id.name);
        if (name != null) {
            return new ItemRecordGiftDialogBinding((LinearLayout) rootView, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("name"));
    }
}

/*
 * Shows a dialog pinned to the bottom of the screen: a white vertical column built in code, with
 * one text button per non-null DialogButton in array order, followed by a grey cancel button.
 * onCreateView reads the array once, so setDialogButtonArray has to be called before show. onStart
 * makes the window transparent, full width and bottom-aligned. A tap on a button dismisses the
 * dialog first and then calls that button's listener with the tapped view.
 */
package com.galdaza.common.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 底部弹出的一列按钮(最后一个为“取消”)：点一个按钮先关闭弹窗，再回调该按钮的 ClickListnter；数组里为 null 的位置不显示
 */
public class BottomDealFragment extends DialogFragment {

    /**
     * Empty by default, so a dialog with no buttons set shows only the cancel button.
     */
    private DialogButton[] mDialogButtonArray = new DialogButton[0];

    public void setDialogButtonArray(DialogButton[] dialogButtonArray) {
        mDialogButtonArray = dialogButtonArray;
    }

    public void show(FragmentManager manager) {
        show(manager, "BottomDealFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Null entries are skipped, so callers can leave slots empty for optional actions.
        for (final DialogButton button : mDialogButtonArray) {
            if (button != null) {
                root.addView(createButton(button.text, button.color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss runs before the callback, so anything the listener opens appears
                        // after this dialog has started closing.
                        dismiss();
                        // A button with no listener only closes the dialog.
                        if (button.listener != null) {
                            button.listener.click(v);
                        }
                    }
                }));
            }
        }
        // The cancel text comes from the platform's string resources, so it follows the system
        // language.
        root.addView(createButton(getString(android.R.string.cancel), 0xFF999999, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        return root;
    }

    private TextView createButton(String text, int color, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        // 15 dp in pixels; at density 3 this is 45 px on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        // The single-argument setTextSize takes sp.
        view.setTextSize(16);
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // The transparent window background leaves only the white column visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, and only as tall as the buttons.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Called with the tapped TextView after the dialog has been told to dismiss.
     */
    public interface ClickListnter {
        void click(View view);
    }

    /**
     * 一个按钮：文字、点击回调、文字颜色
     */
    public static class DialogButton {
        final String text;
        final ClickListnter listener;
        /**
         * Passed straight to setTextColor, so it must include alpha: 0xFF0000 would be fully
         * transparent, while 0xFFFF0000 is opaque red.
         */
        final int color;

        public DialogButton(String text, ClickListnter listener, int color) {
            this.text = text;
            this.listener = listener;
            this.color = color;
        }
    }
}

/*
 * Shows the result of a successful exchange. It displays a code, lets the user copy it to the
 * clipboard, and reports the confirm tap through the ConvertListener type declared in
 * ShoppingConvertViewHolder. The code and the listener are both set from outside after the view is
 * built.
 */
package com.galdaza.main.views;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.main.R;

public class ShoppingConvertSuccessViewHolder extends AbsViewHolder {
    private TextView tv_convert_number, tv_copy_number;
    private Button btn_convert_ok;
    /**
     * Set through onConvertSuccessListener and may stay null, so each use checks it first.
     */
    private ShoppingConvertViewHolder.ConvertListener mListener;

    public ShoppingConvertSuccessViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_convert_success_shopping;
    }

    @Override
    public void init() {
        tv_convert_number = findViewById(R.id.tv_convert_number);
        tv_copy_number = findViewById(R.id.tv_copy_number);
        btn_convert_ok = findViewById(R.id.btn_convert_ok);
        btn_convert_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The confirm tap carries no item, so it passes a null bean with type 0, the
                    // same call the rules dialog makes.
                    mListener.onClickConvertListener(null, 0);
                }
            }
        });
        tv_copy_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever is shown at that moment, so setConvertNumber must have run for
                // there to be anything to copy; empty text goes straight to the failure toast.
                String content = tv_convert_number.getText().toString();
                if (!content.isEmpty()) {
                    try {
                        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText("Copy", content));
                        ToastUtil.show("复制成功");
                    } catch (Exception e) {
                        ToastUtil.show("复制失败");
                    }
                } else {
                    ToastUtil.show("复制失败");
                }
            }
        });
    }

    public void setConvertNumber(String code) {
        // A null code is ignored, leaving the previous text in place.
        if (code == null) return;
        tv_convert_number.setText(code);
    }

    public void onConvertSuccessListener(ShoppingConvertViewHolder.ConvertListener listener) {
        this.mListener = listener;
    }
}

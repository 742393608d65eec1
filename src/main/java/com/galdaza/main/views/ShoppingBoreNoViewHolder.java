/*
 * Fills the blind-box coupon-short dialog and passes its two clicks to a ConvertListener set
 * through onRechargeListener. The convert button reports type 2 and the close icon reports type 0,
 * both with a null bean. Clicks made while no listener is set are ignored.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.main.R;

/**
 * 兑换商城--盲盒礼品券不足弹窗
 */
public class ShoppingBoreNoViewHolder extends AbsViewHolder {

    private Button btn_convert;
    private ImageView iv_bore_close;
    private ShoppingConvertViewHolder.ConvertListener mClickListener;//点击事件监听器


    public ShoppingBoreNoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bore_no_shopping;
    }

    @Override
    public void init() {
        // Raises the content view above its siblings in the parent so the dialog is drawn on top.
        mContentView.bringToFront();
        btn_convert = findViewById(R.id.btn_convert);
        iv_bore_close=findViewById(R.id.iv_bore_close);
        btn_convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 is the value a listener such as ShopingChildViewHolder handles by opening
                // the wallet.
                if (mClickListener != null) {
                    //在此点击时跳转到充值页面
                    mClickListener.onClickConvertListener(null, 2);
                }
            }
        });
        iv_bore_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 is the close action, and ShopingChildViewHolder's handler takes no action
                // for it.
                if (mClickListener!=null) {
                    mClickListener.onClickConvertListener(null, 0);
                }
            }
        });

    }

    /**
     * 盲盒页面---盲盒礼品券不足--弹窗交互监听
     */
    public void onRechargeListener(ShoppingConvertViewHolder.ConvertListener mClickListener) {
        // Each click reads this field when it happens, so the listener can be set before or after
        // init.
        this.mClickListener=mClickListener;
    }

}

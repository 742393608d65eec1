/*
 * Shows a close-account login notice: a text set through setContent and one OK button whose tap is
 * forwarded to the registered CloseAnAccountDismiss with code 3 and the button's view id.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.main.R;
import com.galdaza.main.interfaces.CloseAnAccountDismiss;

/**
 * 关闭账户登录页面
 */
public class CloseAnAccountLoginViewHolder extends AbsViewHolder {
    private TextView tv_content;
    private CloseAnAccountDismiss mAnAccountDismiss;
    public CloseAnAccountLoginViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_close_an_account_login;
    }

    @Override
    public void init() {
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be registered after init. With no
                // listener registered, the tap does nothing.
                if (mAnAccountDismiss != null) mAnAccountDismiss.onDismissDialogFragment(3,v.getId());
            }
        });
        tv_content = findViewById(R.id.tv_content);
    }

    public void onClickListener(CloseAnAccountDismiss dismiss){
        mAnAccountDismiss = dismiss;
    }

    /**
     * Text set before init is dropped, because tv_content is still null then.
     */
    public void setContent(String content){
        if (tv_content != null){
            tv_content.setText(content);
        }
    }


}

/*
 * Shows a close-account confirmation page with submit and cancel buttons, each forwarding its tap
 * to the registered CloseAnAccountDismiss.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.main.R;
import com.galdaza.main.interfaces.CloseAnAccountDismiss;

/**
 * 关闭账户确认页面
 */
public class CloseAnAccountSubmitViewHolder extends AbsViewHolder {

    private CloseAnAccountDismiss mAnAccountDismiss;

    public CloseAnAccountSubmitViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_close_an_account_submit;
    }

    @Override
    public void init() {
        Button btn_submit   = findViewById(R.id.btn_submit);
        Button btn_cancel   = findViewById(R.id.btn_cancel);

        // 确认
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons send code 1, so the receiver can tell confirm from cancel only by
                // the view id passed as the second argument.
                if (mAnAccountDismiss != null) mAnAccountDismiss.onDismissDialogFragment(1,v.getId());
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAnAccountDismiss != null) mAnAccountDismiss.onDismissDialogFragment(1,v.getId());
            }
        });

    }

    /**
     * May be called before or after init, since the click handlers read the field at tap time.
     * Without a listener, taps do nothing.
     */
    public void onDismissListener(CloseAnAccountDismiss Dismiss){
        mAnAccountDismiss = Dismiss;
    }
}

/*
 * Shows a close-account success page that counts down once per second in tv_date. When the count
 * reaches zero, it calls the registered CloseAnAccountDismiss with code 2 and 0. The countdown
 * starts in init and is cancelled by onDestroy.
 */
package com.galdaza.main.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.main.R;
import com.galdaza.main.interfaces.CloseAnAccountDismiss;

/**
 * 关闭账户成功页面
 */
public class CloseAnAccountSuucessViewHolder extends AbsViewHolder {

    private TextView tv_date;
    /**
     * Seconds left. Starting from 3, the ticks show 2, then 1, and the third tick, about three
     * seconds after init, fires the callback.
     */
    private int downTime = 3;
    private Handler handler;
    private CloseAnAccountDismiss mAnAccountDismiss;
    public CloseAnAccountSuucessViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_close_an_account_success;
    }

    @Override
    public void init() {
        tv_date = findViewById(R.id.tv_date);

        // A Handler built without a Looper argument binds to the looper of the thread running
        // init.
        handler  = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1){
                    Log.e("handler", "---downTime:" + downTime);
                    --downTime;
                    if (downTime <= 0){
                        if (handler != null){
                            handler.removeMessages(1);
                            // Clearing the field stops any further scheduling, since both the
                            // reschedule and the onDestroy cleanup check it.
                            handler = null;
                            // The listener is read only when the count ends, so it just needs to
                            // be set before then.
                            if (mAnAccountDismiss != null) mAnAccountDismiss.onDismissDialogFragment(2,0);
                        }
                    }else {
                        tv_date.setText(String.valueOf(downTime));
                        if (handler != null) handler.sendEmptyMessageDelayed(1,1000);
                    }
                }
            }
        };
        if (handler != null) handler.sendEmptyMessageDelayed(1,1000);
    }

    public void onDownTimerListener(CloseAnAccountDismiss dismiss){
        mAnAccountDismiss = dismiss;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending ticks keeps the countdown callback from firing after the page is
        // destroyed.
        if (handler != null){
            handler.removeMessages(1);
            handler = null;
        }
    }
}

/*
 * Audience page of a gang-up room that, instead of closing, minimises into a floating window
 * served by FloatVideoWindowService. A back press, a LiveCloseBeanEvent or a LiveFloatEvent each
 * call startVideoService. On API 23 and up that requires overlay permission. Without it, the user
 * is asked once through a dialog, after which the code just posts ExitChatEvent. Binding happens
 * when minimising. onResume, onDestroy and ExitActivityEvent undo it through the mServiceBound
 * flag. Static flags tell other code whether the page is showing or returning.
 */
package com.galdaza.live.ui.activity.gangup;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.ExitActivityEvent;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveCloseBeanEvent;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.event.ExitChatEvent;
import com.galdaza.live.event.LoginEvent;
import com.galdaza.live.service.FloatVideoWindowService;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间观众页
 */

public class LiveGangUpAudienceActivity extends LiveGangUpActivity {

    /**
     * True only when bindService reported success. Unbinding is guarded by it, so no call is made
     * for a connection that was never bound.
     */
    private boolean mServiceBound = false;
    private Dialog floatVideoDialog;
    /**
     * These are static, so they are shared across the process and outlive this instance.
     * returnActivityB is true while the page is resumed and set false by each leaving path. isShow
     * is true between onResume and onPause.
     */
    public static boolean returnActivityB;
    public static boolean isStartService = true;
    public static boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each create so this room can minimise no matter what an earlier instance left
        // in the static flag.
        isStartService = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        returnActivityB = true;
        Log.e("returnActivityB", "onResume: " + returnActivityB + "---mServiceBound--" + mServiceBound);
        // Back in the foreground, any floating window binding is released before "closeService" is
        // posted to String subscribers.
        if (mServiceBound) {
            unbindService(mVideoServiceConnection);
            mServiceBound = false;
        }
        EventBus.getDefault().post("closeService");
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
        Log.e("开黑厅", "onPause: ");
        if (mLiveBean != null) {
            // Saves the room id and type globally when leaving the foreground. A null or empty
            // value is stored as "".
            CommonAppConfig.ROOMID = TextUtils.isEmpty(mLiveBean.getRoomId()) ? "" : mLiveBean.getRoomId();
            CommonAppConfig.ROOMTYPE = TextUtils.isEmpty(mLiveBean.getRoomType()) ? "" : mLiveBean.getRoomType();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void startVideoService() {
        Log.e("悬浮service", "startVideoService()");
        // The overlay permission is checked at runtime only from API 23. Below that, the service
        // starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                startFloatService();
            } else {
                // IS_SHOW is set once the dialog has been shown. After that, a missing permission
                // exits the chat instead of asking again.
                if (SpUtil.getInstance().getBooleanValue(SpUtil.IS_SHOW)) {
                    EventBus.getDefault().post(new ExitChatEvent());
                } else {
                    showFloatVideoDialog();
                }
            }
        } else {
            startFloatService();
        }
    }

    private void startFloatService() {
        // This gate is set true in onCreate and is not changed anywhere in this class.
        if (isStartService) {
            if (mLiveBean != null) {
                // The task goes to the background even when this activity is its root, so the app
                // leaves the screen while the floating window takes over.
                moveTaskToBack(true);
                Intent intent = new Intent(getApplicationContext(), FloatVideoWindowService.class);
                intent.putExtra("live_name", TextUtils.isEmpty(mLiveBean.getRoomName()) ? "" : mLiveBean.getRoomName());
                intent.putExtra("type", 0);
                intent.putExtra("roomType", mLiveBean.getRoomType());
                intent.putExtra("livebean", mLiveBean);
                // A type of the package name plus six random characters gives each bind intent a
                // different type, so intents from separate minimise attempts do not compare equal.
                intent.setType(getPackageName() + getRandomString(6));
                intent.putExtra("head_icon", TextUtils.isEmpty(mLiveBean.getThumb()) ? "" : mLiveBean.getThumb());
                // BIND_AUTO_CREATE starts the service if needed. A false result leaves
                // mServiceBound false, so no unbind is tried later.
                mServiceBound = bindService(intent, mVideoServiceConnection, Context.BIND_AUTO_CREATE);
                Log.e("悬浮service", "startVideoService: " + "我开始最小化了" + mServiceBound + "--mVideoServiceConnection---isNull：" + (mVideoServiceConnection == null ? "true" : "false"));
            } else {
                // Without room data there is nothing to show in the window, so the chat is closed
                // instead.
                ToastUtil.show("最小化失败");
                EventBus.getDefault().post(new ExitChatEvent());
            }
        }
    }

    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                permissionSetting();
            }
        }
    }

    private void permissionSetting() {
        Intent intent = new Intent();
        // Opens this app's page in system settings via a package: URI, and the user grants the
        // permission from there.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceBound) {
            unbindService(mVideoServiceConnection);
            mServiceBound = false;
        }
    }

    ServiceConnection mVideoServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            // The cast assumes the service's onBind returns FloatVideoWindowService.MyBinder.
            FloatVideoWindowService.MyBinder myBinder = (FloatVideoWindowService.MyBinder) binder;
            myBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {

        }
    };

    @Override
    public void main() {
        super.main();
        // The dialog is built after the base setup. showFloatVideoDialog does nothing until this
        // has run.
        createFloatVideoDialog();
    }

    private void createFloatVideoDialog() {
        floatVideoDialog = new Dialog(this, R.style.dialog2);
        floatVideoDialog.setContentView(R.layout.dialog_simple);
        floatVideoDialog.setCancelable(false);
        floatVideoDialog.setCanceledOnTouchOutside(false);
        TextView content = floatVideoDialog.findViewById(R.id.content);
        content.setText("为了您更好的体验,请允许哈哈喵开黑显示在其他应用上层。");
        TextView btn_confirm = floatVideoDialog.findViewById(R.id.btn_confirm);
        TextView btn_cancel = floatVideoDialog.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideFloatVideoDialog();
                // Leads to settings only when the overlay permission is still missing.
                checkPermissions();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideFloatVideoDialog();
                // Cancel means no floating window, so the chat is exited.
                EventBus.getDefault().post(new ExitChatEvent());
            }
        });
    }

    private void showFloatVideoDialog() {
        if (floatVideoDialog != null && !floatVideoDialog.isShowing()) {
            floatVideoDialog.show();
            // Stored through SpUtil, so later attempts without permission skip the dialog.
            SpUtil.getInstance().setBooleanValue(SpUtil.IS_SHOW, true);
        }
    }

    private void hideFloatVideoDialog() {
        if (floatVideoDialog != null && floatVideoDialog.isShowing()) {
            floatVideoDialog.dismiss();
        }
    }

    /**
     * super is not called, so back never finishes the page directly. It tries to minimise instead.
     */
    @Override
    public void onBackPressed() {
        returnActivityB = false;
        startVideoService();
        CommonAppConfig.isLiving = false;
    }

    /**
     * Sticky subscriptions also receive the last posted event of that type when the activity
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBackActivityExitEvent(ExitActivityEvent event) {
        if (mServiceBound) {
            unbindService(mVideoServiceConnection);
        }
        returnActivityB = false;
        mServiceBound = false;
        // Drops the binding and clears the global floating window flag.
        CommonAppConfig.isShowFloatWindow = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBackExitEvent(LiveCloseBeanEvent event) {
        returnActivityB = false;
        startVideoService();
        CommonAppConfig.isLiving = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLiveFloatEvent(LiveFloatEvent liveFloatEvent) {
        returnActivityB = false;
        startVideoService();
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(nonRoot);
    }

    @Override
    protected int getRole() {
        // Defaults to 21 when the launching intent carries no role extra.
        return getIntent().getIntExtra("role", 21);
    }

    @Override
    public void exitSdkRoomSuccess() {
        super.exitSdkRoomSuccess();
        // The page closes only after the SDK room exit succeeds.
        finish();
    }

    /**
     * Builds the string one character at a time, each picked uniformly from the 36 letters and
     * digits. Length 6 gives something like "k3x0ab", and length 0 gives "".
     */
    public static String getRandomString(int length) {
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    @Override
    public void openSpeak(UserBean bean, boolean open) {

        super.openSpeak(bean, open);
    }

    /**
     * Runs on a background thread. A login event closes the room by posting ExitChatEvent with
     * finish set.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoginEvent(LoginEvent event) {
        Log.e("开黑厅", "onLoginEvent: ");
        ExitChatEvent exitChatEvent = new ExitChatEvent();
        exitChatEvent.setFinish(true);
        EventBus.getDefault().post(exitChatEvent);
    }

}

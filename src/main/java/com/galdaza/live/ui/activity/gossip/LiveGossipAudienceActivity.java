/*
 * Runs the audience side of a gossip chat room and, when the user leaves by back press or certain
 * events, shrinks the room into a floating video window instead of closing it. Leaving goes
 * through startVideoService, which checks the overlay permission, shows a one-time permission
 * prompt, or binds FloatVideoWindowService with the room's details and moves the task to the
 * background. Returning to the activity unbinds that service and posts a "closeService" event.
 * mServiceBound is the only record of whether a binding exists, and each unbind path checks it
 * first. Static flags and CommonAppConfig fields expose the room's visibility and identity to
 * other classes.
 */
package com.galdaza.live.ui.activity.gossip;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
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

public class LiveGossipAudienceActivity extends LiveGossipActivity {

    /**
     * Holds the result of bindService, so unbindService is only called for a binding that actually
     * succeeded.
     */
    private boolean mServiceBound = false;
    private Dialog floatVideoDialog;
    /**
     * Static, so other classes can read them without an instance: both turn true in onResume,
     * isShow turns false in onPause, and returnActivityB is cleared on every path that leaves or
     * minimises the room.
     */
    public static boolean returnActivityB = false;
    public static boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        returnActivityB = true;


        // Coming back from the floating window ends that binding, so the service is not kept bound
        // while the full room is on screen.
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
        Log.e("聊天室", "onPause: ");
        if (mLiveBean != null) {
            // Saves the room id and type in global config on every pause, storing an empty string
            // instead of a null or empty value.
            CommonAppConfig.ROOMID = TextUtils.isEmpty(mLiveBean.getRoomId()) ? "" : mLiveBean.getRoomId();
            CommonAppConfig.ROOMTYPE = (TextUtils.isEmpty(mLiveBean.getRoomType()) ? "" : mLiveBean.getRoomType());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Chooses how to minimise. On API 23 and above with the overlay allowed, the float service
     * starts. Without the overlay, the first refusal shows the prompt and later ones exit the
     * chat. Below API 23 the service starts with no check.
     */
    private void startVideoService() {
        Log.e("悬浮service", "startVideoService()");
        boolean canDraw = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (Settings.canDrawOverlays(this)) {
                canDraw = true;
            } else {
                canDraw = false;

            }

            if (canDraw) {
                startFloatService();
            } else {
                // The stored flag is written by showFloatVideoDialog, so once the prompt has been
                // shown, a missing permission exits the chat instead of asking again.
                boolean isShow = SpUtil.getInstance().getBooleanValue(SpUtil.IS_SHOW);
                if (isShow) {
                    EventBus.getDefault().post(new ExitChatEvent());
                } else {
                    showFloatVideoDialog();
                }

            }
        } else {
            //SDK在23以下，不用管.
            startFloatService();
        }
    }

    private void startFloatService() {
        if (mLiveBean != null) {
            // The task goes to the background before binding, so the room leaves the screen while
            // the floating window takes over.
            moveTaskToBack(true);
            Intent intent = new Intent(getApplicationContext(), FloatVideoWindowService.class);
            String roomName = TextUtils.isEmpty(mLiveBean.getRoomName()) ? "" : mLiveBean.getRoomName();
            intent.putExtra("live_name", roomName);
            intent.putExtra("type", 0);
            intent.putExtra("roomType", mLiveBean.getRoomType());
            intent.putExtra("livebean", mLiveBean);
            // The type takes part in Intent equality, so a random 6-character suffix makes each
            // bind intent differ from earlier ones.
            intent.setType(getPackageName() + getRandomString(6));
            String thumb = TextUtils.isEmpty(mLiveBean.getThumb()) ? "" : mLiveBean.getThumb();
            intent.putExtra("head_icon", thumb);
            // BIND_AUTO_CREATE creates the service if needed. A false result leaves mServiceBound
            // false, so later code skips unbinding.
            mServiceBound = bindService(intent, mVideoServiceConnection, BIND_AUTO_CREATE);
            Log.e("悬浮service", "startVideoService: 我开始最小化了" + mServiceBound + "--");
        } else {
            // Without room data there is nothing to float, so the user is told minimising failed
            // and the chat is exited.
            ToastUtil.show("最小化失败");
            EventBus.getDefault().post(new ExitChatEvent());
        }
    }

    /**
     * Opens the app's details settings page only on API 23 and above, and only when the overlay is
     * not yet allowed.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            if (!Settings.canDrawOverlays(this)) {
                permissionSetting();
            }
        }
    }

    /**
     * 权限设置
     */
    private void permissionSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }

    /**
     * Receives the service's binder when the float service connects.
     */
    ServiceConnection mVideoServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FloatVideoWindowService.MyBinder binder = (FloatVideoWindowService.MyBinder) service;
            FloatVideoWindowService mService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceBound) {
            unbindService(mVideoServiceConnection);
            mServiceBound = false;
        }
    }


    @Override
    public void main() {
        super.main();
        Log.e("qqqqqqqq", "main: ");
        // The dialog is built here, so showFloatVideoDialog, which does nothing while the field is
        // null, can only display it after main has run.
        createFloatVideoDialog();
    }

    private void createFloatVideoDialog() {
        // Not cancelable by back press or outside touch, so the user must pick one of the two
        // buttons.
        floatVideoDialog = new Dialog(this, R.style.dialog2);
        floatVideoDialog.setContentView(R.layout.dialog_simple);
        floatVideoDialog.setCancelable(false);
        floatVideoDialog.setCanceledOnTouchOutside(false);
        TextView tvContent = floatVideoDialog.findViewById(R.id.content);
        tvContent.setText("为了您更好的体验," +
                "请允许哈哈喵显示在其他应用上层。");
        TextView btn_confirm = floatVideoDialog.findViewById(R.id.btn_confirm);
        TextView btn_cancel = floatVideoDialog.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFloatVideoDialog();
                // Confirm leads to the settings page. The float service does not start from here;
                // the next leave attempt checks the permission again.
                checkPermissions();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideFloatVideoDialog();
                EventBus.getDefault().post(new ExitChatEvent());
                //退出房间
            }
        });
    }

    private void showFloatVideoDialog() {
        // Also persists the shown flag, which makes later refusals in startVideoService exit the
        // chat without prompting.
        if (floatVideoDialog != null && !floatVideoDialog.isShowing()) {
            floatVideoDialog.show();
            SpUtil.getInstance().setBooleanValue(SpUtil.IS_SHOW, true);
        }
    }

    private void hideFloatVideoDialog() {
        if (floatVideoDialog != null && floatVideoDialog.isShowing()) {
            floatVideoDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back press never finishes the activity; it minimises the room
        // into the floating window or exits the chat.
        returnActivityB = false;
        startVideoService();
        CommonAppConfig.isLiving = false;

    }

    /**
     * Sticky subscribers also receive the last event of their type that was posted before this
     * activity registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackActivityExitEvent(ExitActivityEvent event) {
        if (mServiceBound) {
            unbindService(mVideoServiceConnection);
        }
        returnActivityB = false;
        mServiceBound = false;
        CommonAppConfig.isShowFloatWindow = false;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackExitEvent(LiveCloseBeanEvent event) {
        returnActivityB = false;
        startVideoService();
        CommonAppConfig.isLiving = false;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLiveFloatEvent(LiveFloatEvent event) {
        returnActivityB = false;
        startVideoService();
    }


    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(nonRoot);
    }

    @Override
    protected int getRole() {
        // When the launching intent carries no "role" extra, 21 is returned.
        return getIntent().getIntExtra("role", 21);
    }

    @Override
    public void exitSdkRoomSuccess() {
        super.exitSdkRoomSuccess();
        // The activity closes only after the SDK reports it left the room.
        finish();
    }

    @Override
    public void openSpeak(UserBean bean, boolean open) {
        super.openSpeak(bean, open);
    }

    int screenWidth;
    int screenHeight;

    /**
     * Runs on a background thread and only forwards an ExitChatEvent so the chat gets closed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onLoginEvent(LoginEvent event) {
        Log.e("TAG", "onLoginEvent: ");
        EventBus.getDefault().post(new ExitChatEvent());
    }

    public boolean checkIsHavePermission() {
        boolean isHave = false;
        PackageManager pm = getPackageManager();
        // On API 23 and above this asks Settings.canDrawOverlays. Below that it checks the
        // SYSTEM_ALERT_WINDOW grant through PackageManager. A toast appears whenever the
        // permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(this)
                : (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.SYSTEM_ALERT_WINDOW", getPackageName()))) {
            isHave = true;
        }
        if (!isHave) {
            ToastUtil.show("没有开启悬浮框的权限哦~");
        }
        return isHave;
    }


    /**
     * Each character comes from nextInt(36), an index from 0 to 35 into the 36-character set of
     * lowercase letters and digits. For length 6, the result is six such characters.
     */
    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);
            sb.append(str.charAt(number));
        }
        return sb.toString();



    }
}

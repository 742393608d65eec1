/*
 * Audience side of the gang-up game room, which on back press or on certain EventBus events
 * minimizes the room into a floating window instead of closing it. startVideoService checks the
 * overlay permission on API 23+, then startFloatService sends the task to the back and binds
 * FloatVideoWindowService with the room's details. mServiceBound tracks that binding so onResume,
 * onDestroy and the exit event release it without unbinding twice. A non-cancelable dialog asks
 * for overlay permission; it is built in main(), which must run before it can be shown. Public
 * static flags are shared across all instances.
 */
package com.galdaza.live.ui.activity.gangup.gangupGame;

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

public class LiveGangUpGameAudienceActivity extends LiveGangUpGameActivity {

    private Dialog floatVideoDialog; //切出悬浮窗的提示框
    private boolean mServiceBound = false;
    public static boolean returnActivityB = false;  // 记录当前activity是否是启动fromactivity而启动的，而不是其他地方跳转过来的
    /**
     * True only between onResume and onPause; being static, it is shared by every instance.
     */
    public static boolean isShow = false;
    /**
     * startFloatService does nothing while this is false; onCreate resets it to true for each new
     * instance.
     */
    public static boolean isStartService = true;    // 初始启动,为true
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStartService = true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        returnActivityB = true;

        Log.e("returnActivityB","onResume: " + returnActivityB + "---mServiceBound--" + mServiceBound);
        // Coming back to the foreground releases the floating-window binding made by
        // startFloatService, and clearing the flag stops onDestroy from unbinding a second time.
        if (mServiceBound) {
            unbindService(mVideoServiceConnection);
            mServiceBound = false;
        }
        // Posted as a plain String, so only subscribers whose parameter type is String receive it.
        EventBus.getDefault().post("closeService");
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
        Log.e("游戏厅","onPause: ");
        if(mLiveBean != null){
            // Saves the current room id and type into app-wide config while the activity is
            // hidden, substituting "" for null or empty values.
            CommonAppConfig.ROOMID = TextUtils.isEmpty(mLiveBean.getRoomId()) ? "" : mLiveBean.getRoomId();
            CommonAppConfig.ROOMTYPE = TextUtils.isEmpty(mLiveBean.getRoomType()) ? "" : mLiveBean.getRoomType();

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

//启动悬浮窗的service
    private void startVideoService() {
        Log.e("悬浮service","startVideoService()");
        // Below API 23 the overlay permission is granted at install time, so the service is
        // started without a runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 绘制在其他应用的上层权限
            if (Settings.canDrawOverlays(this)) {
                startFloatService();
            } else {
                // IS_SHOW is set by showFloatVideoDialog, so the permission dialog appears only
                // once while that preference stays true; later attempts without permission post
                // ExitChatEvent instead.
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

    //启动悬浮窗的service
    private void startFloatService() {
        if (isStartService) {

            if (mLiveBean != null){

                // nonRoot true lets the whole task go to the background even when this activity is
                // not the task root; this happens before the floating-window service is bound.
                moveTaskToBack(true);
                Intent service = new Intent(getApplicationContext(), FloatVideoWindowService.class);
                service.putExtra("live_name", TextUtils.isEmpty(mLiveBean.getRoomName()) ? "" : mLiveBean.getRoomName());
                service.putExtra("type", 0);
                service.putExtra("roomType", mLiveBean.getRoomType());
                service.putExtra("livebean", mLiveBean);

                // A fresh random suffix, such as six characters from getRandomString(6), makes
                // this intent's type differ from earlier ones, so Intent.filterEquals does not
                // match a previous bind intent.
                service.setType(getPackageName() + getRandomString(6));  //给intent一个随机的type
                service.putExtra("head_icon", TextUtils.isEmpty(mLiveBean.getThumb()) ? "" : mLiveBean.getThumb());
                // BIND_AUTO_CREATE creates the service if needed; the returned flag is kept so
                // later unbinds happen only after a successful bind.
                mServiceBound = bindService(service, mVideoServiceConnection, Context.BIND_AUTO_CREATE);
                Log.e("悬浮service","startVideoService: 我开始最小化了" + mServiceBound
                        + "--mVideoServiceConnection---isNull：" + (mVideoServiceConnection == null ? "true" : "false"));

            }else{
                // Without room data the service is not bound; an ExitChatEvent is posted instead.
                ToastUtil.show("最小化失败");
                EventBus.getDefault().post(new ExitChatEvent());
            }
        }
    }

    // 检查绘制在其他应用的上层权限 可  调用checkPermissions (开启权限设置页)

    private void checkPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Opens the app's details settings page through a package: URI, and only while the overlay
        // permission is still missing.
        if (!Settings.canDrawOverlays(this)) {
            permissionSetting();
        }
    }

    // 权限设置,开启权限设置页
    private void permissionSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding so it does not outlive the activity; the flag prevents unbinding a
        // connection that was never bound or was already released.
        if (mServiceBound) {
            unbindService(mVideoServiceConnection);
            mServiceBound = false;
        }
    }

    @Override
    public void main() {
        super.main();
        // The dialog is created after super.main(); until then showFloatVideoDialog does nothing,
        // because it null-checks the dialog.
        createFloatVideoDialog();
    }

    //创建切出悬浮窗的提示框
    private void createFloatVideoDialog() {
        floatVideoDialog = new Dialog(this, R.style.dialog2);
        floatVideoDialog.setContentView(R.layout.dialog_simple);
        // Neither the back key nor an outside touch closes it, so the user must pick one of the
        // two buttons.
        floatVideoDialog.setCancelable(false);
        floatVideoDialog.setCanceledOnTouchOutside(false);
        TextView content = floatVideoDialog.findViewById(R.id.content);
        content.setText("为了您更好的体验,请允许哈哈喵显示在其他应用上层。");
        TextView btn_confirm = floatVideoDialog.findViewById(R.id.btn_confirm);
        TextView btn_cancel = floatVideoDialog.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFloatVideoDialog();

                checkPermissions();

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFloatVideoDialog();
                EventBus.getDefault().post(new ExitChatEvent());
            }
        });

    }

    private void showFloatVideoDialog() {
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
        // super is not called, so back never finishes the activity here; it tries to minimize into
        // the floating window instead, subject to the permission checks in startVideoService.
        returnActivityB = false;
        startVideoService();
        CommonAppConfig.isLiving = false;
    }

    /**
     * sticky = true also delivers the last sticky ExitActivityEvent posted before this subscriber
     * was registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)  //订阅事件方法，加 sticky = true
    public void onBackActivityExitEvent(ExitActivityEvent event) {
        if (mServiceBound) {
            unbindService(mVideoServiceConnection);
        }
        returnActivityB = false;
        // mServiceBound is cleared even when nothing was bound, so it is false after this event in
        // every case.
        mServiceBound = false;
        CommonAppConfig.isShowFloatWindow = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)  //订阅事件方法，加 sticky = true
    public void onBackExitEvent(LiveCloseBeanEvent event) {
        returnActivityB = false;
        startVideoService();
        CommonAppConfig.isLiving = false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)  //订阅事件方法，加 sticky = true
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
        // Falls back to 21 when the launching intent carries no "role" extra.
        return getIntent().getIntExtra("role", 21);
    }

    @Override
    public void exitSdkRoomSuccess() {
        super.exitSdkRoomSuccess();
        // The activity closes only after the base class has handled the successful SDK room exit.
        this.finish();
    }

    /**
     * 定义service连接对象，创建悬浮框的开关
     */
    ServiceConnection mVideoServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast expects the bound service to return FloatVideoWindowService.MyBinder; any
            // other binder type throws ClassCastException.
            FloatVideoWindowService.MyBinder mBinder = (FloatVideoWindowService.MyBinder) iBinder;
            mBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * 生成固定长度随机字符串
     */
    public static String getRandomString(int length) {
        // The string holds 36 characters, so nextInt(36) yields indexes 0 to 35 and every
        // character can be picked; a length of 0 returns an empty string.
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }
    @Override
    public void openSpeak(UserBean userBean, boolean isBan) {
        super.openSpeak(userBean, isBan);
    }



    /**
     * BACKGROUND mode keeps this off the main thread: it runs on EventBus's background thread when
     * posted from main, and otherwise on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoginEvent(LoginEvent event) {
        Log.e("游戏厅","onLoginEvent: " );
        ExitChatEvent exitChatEvent = new ExitChatEvent();
        // Unlike the other ExitChatEvent posts in this class, this one is flagged with
        // setFinish(true).
        exitChatEvent.setFinish(true);
        EventBus.getDefault().post(exitChatEvent);

    }

}

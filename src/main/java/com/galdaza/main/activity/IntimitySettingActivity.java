/*
 * Shows a privacy settings screen with one row per runtime permission and a switch for push
 * notifications. main wires the views, fills the row list from the current grant states and sets
 * the switch icon from the stored PUSH_STATE flag. Tapping a row either asks for the permission
 * through ProcessResultUtil or, when it is already granted, opens the app's system settings page;
 * the rows are refreshed after each request and when the activity restarts. Tapping the switch
 * turns the cloud push channel on or off and, on some device brands, also registers that brand's
 * push service; the callbacks write PUSH_STATE and redraw the icon.
 */
package com.galdaza.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.galdaza.common.CommonAppContext;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.ProcessResultUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.im.utils.BrandUtil;
import com.galdaza.im.utils.PrivateConstants;
import com.galdaza.main.R;
import com.galdaza.main.adapter.IntimityAdapter;
import com.galdaza.main.bean.PermissionBean;

import java.util.ArrayList;
import java.util.List;

public class IntimitySettingActivity extends AbsActivity
        implements BaseQuickAdapter.OnItemChildClickListener {

    private RecyclerView rv_per;

    /**
     * Backing rows for the adapter; the same instance is handed to the adapter, and a clicked
     * row's position indexes straight into it, so its order is the on-screen order.
     */
    private List<PermissionBean> list = new ArrayList<>();

    private IntimityAdapter adapter;

    /**
     * Row codes stored in each PermissionBean and matched in checkPermissions; read and write
     * storage share one request, so either code asks for both storage permissions.
     */
    public static int PERMISSION_READ = 100;
    public static int PERMISSION_WRITE = 101;
    public static int PERMISSION_VOICE = 102;
    public static int PERMISSION_GPS = 103;
    public static int PERMISSION_CAMERA = 104;
    public static int PERMISSION_PHONE_STATE = 105;

    private ImageView iv_state_push;
    /**
     * Created once in main; shown when the push switch is tapped and dismissed only by the cloud
     * push callbacks.
     */
    private Dialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intimity_setting;
    }

    @Override
    protected void main() {
        // Read here only to draw the switch's first icon; the click handler reads the flag again
        // so it acts on the latest stored value.
        boolean pushState = SpUtil.getInstance().getBooleanValue(SpUtil.PUSH_STATE);

        loadingDialog = DialogUitl.loadingDialog(this);
        // Must be set before any row click, since requestPermission uses it without a null check.
        resultUtil = new ProcessResultUtil(this);

        TextView textView = findViewById(R.id.titleView);
        FrameLayout fl_push = findViewById(R.id.fl_push);
        iv_state_push = findViewById(R.id.iv_state_push);

        textView.setText("隐私");

        rv_per = findViewById(R.id.rv_per);
        rv_per.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntimityAdapter(list);
        rv_per.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        fl_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag decides the direction: on means turn push off, off means
                // register and turn it on.
                boolean pushState = SpUtil.getInstance().getBooleanValue(SpUtil.PUSH_STATE);
                showLoading();
                if (pushState) {
                    unRegisterPush();
                } else {
                    registerPush();
                }
            }
        });

        // Rows are built after the adapter exists because setPerData hands the filled list to it.
        setPerData();
        iv_state_push.setImageResource(pushState ? R.mipmap.icon_sw_on : R.mipmap.icon_sw_off);
    }

    /**
     * Builds six rows in fixed order, each carrying its grant state at build time; location is
     * judged by the coarse permission alone, while the request later asks for fine and coarse
     * together.
     */
    private void setPerData() {

        PermissionBean p1 = new PermissionBean("允许访问读取存储权限", PERMISSION_READ, checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
        list.add(p1);

        PermissionBean p2 = new PermissionBean("允许访问写入存储权限", PERMISSION_WRITE, checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        list.add(p2);

        PermissionBean p3 = new PermissionBean("允许访问麦克风权限", PERMISSION_VOICE, checkPermission(Manifest.permission.RECORD_AUDIO));
        list.add(p3);

        PermissionBean p4 = new PermissionBean("允许访问位置权限", PERMISSION_GPS, checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION));
        list.add(p4);

        PermissionBean p5 = new PermissionBean("允许访问相机权限", PERMISSION_CAMERA, checkPermission(Manifest.permission.CAMERA));
        list.add(p5);

        PermissionBean p6 = new PermissionBean("允许访问读取手机信息权限", PERMISSION_PHONE_STATE, checkPermission(Manifest.permission.READ_PHONE_STATE));
        list.add(p6);

        adapter.setData(list);

    }

    private void showLoading(){
        // The guards keep repeated taps from showing the dialog twice, and keep hideLoading from
        // dismissing one that is not shown.
        if (loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    private void hideLoading(){
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns false for a null or empty name or when mContext is null; otherwise true only if the
     * system reports the permission as granted to this activity.
     */
    public Boolean checkPermission(String permissionName) {
        if (permissionName == null || permissionName.isEmpty() || mContext == null) {
            return false;
        }
        return ActivityCompat.checkSelfPermission(this, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Used for rows that are already granted: opens this app's details page in system settings,
     * where the user can change the grant.
     */
    private void permissionSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the settings page goes through onRestart, so the rows are refreshed
        // here to pick up grants the user changed there.
        if (adapter != null) {
            adapter.notifyPermission();
        }
    }

    /**
     * The brand checks are separate ifs, so every matching vendor path runs; the cloud push
     * channel below is turned on whatever the brand.
     */
    private void registerPush() {
        boolean isBrandXiaoMi = BrandUtil.isBrandXiaoMi();
        boolean isBrandHuawei = BrandUtil.isBrandHuawei();
        boolean isBrandOppo = BrandUtil.isBrandOppo();
        boolean isBrandVivo = BrandUtil.isBrandVivo();
        boolean isBrandMeizu = BrandUtil.isBrandMeizu();

        if (isBrandHuawei) {
            getToken();
        }
        if (isBrandOppo) {
            HeytapPushManager.init(this, true);
            registerOPPO();
        }
        if (isBrandVivo) {
            registerVIVO();
        }
        if(isBrandMeizu){
            // This registration sets PUSH_STATE to true at once, without waiting for any result.
            PushManager.register(this, "YOUR_MEIZU_APP_ID","YOUR_MEIZU_APP_KEY");
            SpUtil.getInstance().setBooleanValue(SpUtil.PUSH_STATE, true);
        }

        // Only this callback hides the loading dialog and redraws the switch; the vendor callbacks
        // above may still write PUSH_STATE after it, so whichever runs last decides the stored
        // value.
        PushServiceFactory.getCloudPushService().turnOnPushChannel(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                SpUtil.getInstance().setBooleanValue(SpUtil.PUSH_STATE, true);
                hideLoading();
                iv_state_push.setImageResource(R.mipmap.icon_sw_on);
            }

            @Override
            public void onFailed(String s, String s1) {
                SpUtil.getInstance().setBooleanValue(SpUtil.PUSH_STATE, false);
                hideLoading();
                iv_state_push.setImageResource(R.mipmap.icon_sw_off);
            }
        });
    }

    private void unRegisterPush() {
        // On failure the flag and icon go back to on, treating the channel as still open.
        PushServiceFactory.getCloudPushService().turnOffPushChannel(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                hideLoading();
                SpUtil.getInstance().setBooleanValue(SpUtil.PUSH_STATE, false);
                iv_state_push.setImageResource(R.mipmap.icon_sw_off);
            }

            @Override
            public void onFailed(String s, String s1) {
                hideLoading();
                SpUtil.getInstance().setBooleanValue(SpUtil.PUSH_STATE, true);
                iv_state_push.setImageResource(R.mipmap.icon_sw_on);
            }
        });
    }

    /**
     * 获取华为推送token并打开推送
     */
    private void getToken() {
        // The token fetch runs on its own thread because getToken is a blocking call; the thread
        // is started and not awaited, so turnOnPush below runs at the same time.
        Log.i("TxImMessageUtil", "get token: begin");
        new Thread() {
            @Override
            public void run() {
                try {
                    // 读取appId
                    String appId = AGConnectServicesConfig.fromContext(CommonAppContext.sInstance).getString("client/app_id");
                    // 输入token标识"HCM"
                    String tokenScope = "HCM";
                    String token = HmsInstanceId.getInstance(CommonAppContext.sInstance).getToken(appId, tokenScope);

                    // An empty token leaves OFFLINE_PUSH_REGID unchanged, and any exception is
                    // only logged.
                    if (!TextUtils.isEmpty(token)) {
                        Log.i("TxImMessageUtil", "get token:" + token);
                        // 保存token
                        PrivateConstants.OFFLINE_PUSH_REGID = token;
                    }
                } catch (Exception e) {
                    Log.i("TxImMessageUtil", "getToken failed, " + e);
                }
            }
        }.start();

        //打开推送通道
        HmsMessaging.getInstance(CommonAppContext.sInstance).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Success sets PUSH_STATE; failure only logs and leaves the flag as it was.
                if (task.isSuccessful()) {
                    SpUtil.getInstance().setBooleanValue(SpUtil.PUSH_STATE, true);
                    Log.i("TxImMessageUtil", "turnOnPush Complete");
                } else {
                    Log.e("TxImMessageUtil", "turnOnPush failed: ret=" + task.getException().getMessage());
                }
            }
        });
    }

    private void registerOPPO() {
        // NotificationChannel exists only from API 26, so older devices skip channel creation and
        // go straight to registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建通知渠道
            NotificationChannel notificationChannel = new NotificationChannel("tuikit", "oppotest",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("this is opptest");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        HeytapPushManager.register(getApplicationContext(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
            @Override
            public void onRegister(int i, String s) {
                // Any onRegister call marks push as on and stores the returned registration id,
                // whatever result code i carries.
                SpUtil.getInstance().setBooleanValue(SpUtil.PUSH_STATE, true);
                Log.i("TxImMessageUtil", "get token oppo:" + s + "======>" + i);
                PrivateConstants.OFFLINE_PUSH_REGID = s;
            }

            @Override
            public void onUnRegister(int i) {

            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onSetPushTime(int i, String s) {

            }
        });
        // Asks for notification permission after registration has been started.
        HeytapPushManager.requestNotificationPermission();
    }

    private void registerVIVO() {
        // The client is initialized before turnOnPush on the same instance; any state reported to
        // onStateChanged marks push as on.
        PushClient.getInstance(getApplicationContext()).initialize();
        PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                SpUtil.getInstance().setBooleanValue(SpUtil.PUSH_STATE, true);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row's fl_permission child reacts; a granted row opens system settings, an
        // ungranted one starts a request by its row code.
        if (view.getId() == R.id.fl_permission) {
            PermissionBean bean = list.get(position);
            if (bean.getPerState()) {
                permissionSetting();
            } else {
                checkPermissions(bean.getPerCode());
            }
        }
    }

    private void checkPermissions(int code) {

        // The ifs are separate, but the codes are distinct, so at most one request starts; an
        // unknown code starts none.
        if (code == PERMISSION_READ || code == PERMISSION_WRITE) {
            requestPermission("READ_WRITE_EXTERNAL_STORAGE");
        }

        if (code == PERMISSION_VOICE) {
            requestPermission("RECORD_AUDIO");
        }

        if (code == PERMISSION_GPS) {
            requestPermission("ACCESS_FINE_LOCATION");
        }

        if (code == PERMISSION_CAMERA) {
            requestPermission("CAMERA");
        }

        if (code == PERMISSION_PHONE_STATE) {
            requestPermission("READ_PHONE_STATE");
        }

    }

    /**
     * Assigned in main; every permission request from this screen goes through it.
     */
    private ProcessResultUtil resultUtil;

    private void requestPermission(String permissionName) {
        // A null or empty name starts no request and leaves the rows as they are.
        if (permissionName == null || permissionName.isEmpty()) {
            return;
        }
        // the rows name permissions without the system's "android.permission." prefix
        String[] names = "READ_WRITE_EXTERNAL_STORAGE".equals(permissionName)
                ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : "ACCESS_FINE_LOCATION".equals(permissionName)
                ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
                : new String[]{"android.permission." + permissionName};
        // Example: "READ_WRITE_EXTERNAL_STORAGE" expands to both storage permissions,
        // "ACCESS_FINE_LOCATION" to fine plus coarse, and "CAMERA" to android.permission.CAMERA.
        // The callback refreshes the rows whatever the result, so a denial redraws them too.
        resultUtil.requestPermissions(rv_per, names, new com.galdaza.common.interfaces.CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean result) {
                if (adapter != null) {
                    adapter.notifyPermission();
                }
            }
        });
    }

}

/*
 * Application subclass that publishes itself as sInstance, which CommonAppConfig's static fields
 * and other code dereference, then initializes HTTP, Umeng analytics and the SudMGP game SDK in
 * onCreate. Activity lifecycle callbacks count started activities to switch CommonAppConfig's
 * foreground flag. The game SDK reports its result through the static gameInitSdk flag and an
 * optional listener; initSdkGame installs that listener and runs initialization again.
 */
package com.galdaza.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.utils.DouYinReportHelper;
import com.galdaza.common.utils.L;

import tech.renlefen.mgp.core.ISudListenerInitSDK;
import tech.renlefen.mgp.core.SudMGP;

public class CommonAppContext extends MultiDexApplication {
    /**
     * Only one listener is kept; each initSdkGame call replaces it.
     */
    private static GameInitSdkListener mInitSdkListener;
    public static CommonAppContext sInstance;
    private boolean mFront;
    private int mCount;

    public static Boolean gameInitSdk = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because initGameSDK and other code read sInstance.
        sInstance = this;
        registerActivityLifecycleCallbacks();
        CommonHttpUtil.init();
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", DouYinReportHelper.getInstance().getChannel());
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setCatchUncaughtExceptions(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        initGameSDK();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex is installed before super.attachBaseContext, so that classes from secondary dex
        // files can be loaded.
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    /**
     * 检测当前是否是debug版本
     */
    public boolean isApkInDebug() {
        // Checks the FLAG_DEBUGGABLE bit of the application flags; any exception counts as a
        // non-debug build.
        try {
            ApplicationInfo info = this.getApplicationContext().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /*游戏SDK init*/
    public static void initSdkGame(GameInitSdkListener listener){
        // Stores the listener before initializing, so that the callback for this attempt can reach
        // it.
        mInitSdkListener = listener;
        initGameSDK();
    }

    private static void initGameSDK() {
        String SUD_APP_ID = "YOUR_SUD_APP_ID"; //SUD 后台创建应用后获取的应用 ID
        String SUD_APP_KEY = "YOUR_SUD_APP_KEY"; //SUD 后台创建应用后获取的应用秘钥

        // 是否为测试环境
        boolean debugEnable = false;

        // Both outcomes update gameInitSdk and notify the listener if one is set; failures also
        // log the SDK's code and message.
        SudMGP.initSDK(sInstance, SUD_APP_ID, SUD_APP_KEY, debugEnable, new ISudListenerInitSDK() {
            @Override
            public void onSuccess() {
                Log.e("WM", "initGameSDK OKOKOK");
                gameInitSdk = true;
                if(mInitSdkListener!=null){mInitSdkListener.onInitState(true);}
            }

            @Override
            public void onFailure(int i, String s) {
                Log.e("WM", "initGameSDK ERERER:CODE:[" +i+"]"+ s);
                gameInitSdk = false;
                if(mInitSdkListener!=null){mInitSdkListener.onInitState(false);}
            }
        });
    }

    private void registerActivityLifecycleCallbacks(){
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // mCount tracks activities that are started but not yet stopped. For example: A
                // starts (1) and switches to foreground, B starts (2), A stops (1) and stays
                // foreground, B stops (0) and switches to background.
                mCount++;
                if (!mFront) {
                    mFront = true;
                    L.e("AppContext------->处于前台");
                    CommonAppConfig.getInstance().setFrontGround(true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                mCount--;
                if (mCount == 0) {
                    mFront = false;
                    L.e("AppContext------->处于后台");
                    CommonAppConfig.getInstance().setFrontGround(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    public int getResourceColor(int resource){
        return getResources().getColor(resource);
    }

    /**
     * Receives true after a successful SDK initialization and false after a failure.
     */
    public interface GameInitSdkListener {
        void onInitState(Boolean state);
    }
}

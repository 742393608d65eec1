/*
 * Runs a third-party login through ShareSDK and turns the result into a LoginData for a
 * MobCallback. execute maps the type key through MobConst.MAP, keeps the callback in a static
 * field and starts authorization. The SDK listener posts a success, error or cancel message to a
 * Handler, which builds the LoginData from the platform's stored user data and calls the callback.
 * A handled result normally ends with onFinish and clears the callback, and release drops the
 * callback, pending messages and the singleton.
 */
package com.galdaza.common.mob;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import com.galdaza.common.R;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.utils.ToastUtil;

import java.util.HashMap;

/**
 * 第三方登录
 * 每次成功之后，return LoginData
 */

public class MobLoginUtils {

    private static final int CODE_SUCCESS = 200;
    private static final int CODE_ERROR = 300;
    private static final int CODE_CANCEL = 400;
    private static final String TAG = "Mob";
    /**
     * Static so the static MobHandler can reach it; a second execute before the first result
     * arrives replaces the earlier callback.
     */
    private static MobCallback mMobCallback;//回调
    /**
     * The no-argument Handler constructor binds to the Looper of the thread creating the instance,
     * so results are handled on that thread.
     */
    private Handler mHandler = new MobHandler();
    private static MobLoginUtils instance;

    public static MobLoginUtils getInstance() {
        // Locking around the null check keeps concurrent first calls from creating two instances.
        synchronized (MobLoginUtils.class) {
            if (instance == null) {
                instance = new MobLoginUtils();
            }
        }
        return instance;
    }


    /**
     * 第三方登录
     *
     * @param type 登录类型，参考 MobConst.MAP 的key
     */
    public void execute(String type, MobCallback mobCallback) {
        if (TextUtils.isEmpty(type) || mobCallback == null) {
            return;
        }
        String keyString = MobConst.MAP.get(type);
        // Keys missing from the map, e.g. "WX" (only "wx" exists), also return without calling the
        // callback.
        if (TextUtils.isEmpty(keyString)) return;
        // Set only after validation, so a rejected call leaves a pending callback in place.
        mMobCallback = mobCallback;
        Platform platform = ShareSDK.getPlatform(keyString);
        if (platform != null) {
            //添加平台监听器
            platform.setPlatformActionListener(new MobPlatformActionListener());
            //为false即启用SSO方式，
            // 当手机安装了微信APP时，会调用微信APP进行授权。
            platform.SSOSetting(false);
            //删除授权资料，这样每次登陆的时候要重新授权
            platform.removeAccount(true);
            //授权，并获取用户信息
            platform.authorize();
        } else {
            // This path calls onError directly but neither calls onFinish nor clears the stored
            // callback.
            mobCallback.onError();
            Log.e(TAG, "-----ERROR：platform is null");
        }
    }


    /**
     * Clearing the callback and pending messages stops results still in flight; the singleton
     * resets only when a handler existed, so getInstance then builds a new object.
     */
    public void release() {
        mMobCallback = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            instance = null;
        }
    }

    /**
     * Inner class so it reads this instance's mHandler; it only turns SDK results into messages,
     * leaving callback work to the Handler.
     */
    private class MobPlatformActionListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            Log.e(TAG, "-----onComplete");
            Message message = Message.obtain();
            message.what = CODE_SUCCESS;
            message.obj = platform;
            // After release mHandler is null, so a late result is dropped.
            if (mHandler != null) {
                mHandler.sendMessage(message);
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.e(TAG, "onError: " + throwable.getMessage() + ":::::" + platform.getName() + platform.getVersion());
            if (mHandler != null) {
                mHandler.sendEmptyMessage(CODE_ERROR);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.e(TAG, "-----onCancel");
            if (mHandler != null) {
                mHandler.sendEmptyMessage(CODE_CANCEL);
            }
        }
    }

    /**
     * Static nested class, so it holds no outer instance and reaches only static state such as
     * mMobCallback.
     */
    private static class MobHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            // Messages arriving after release or after a finished login are ignored here.
            if (mMobCallback == null) return;
            switch (message.what) {
                case CODE_SUCCESS:
                    Platform platform = (Platform) message.obj;
                    if (platform == null) return;
                    PlatformDb db = platform.getDb();
                    if (db == null) return;
                    final LoginData data = new LoginData();
                    data.setNickName(db.getUserName());
                    data.setAvatar(db.getUserIcon());
                    // A name matching none of the three branches, such as WechatMoments from
                    // "wchat", keeps only nickname and avatar.
                    String platformNname = db.getPlatformNname();
                    if (platformNname.equals(Wechat.NAME)) {//微信
                        data.setOpenID(db.get("unionid"));
                        data.setType("wx");
                        data.setFlag(2);
                    } else if (platformNname.equals(QQ.NAME)) {//qq
                        data.setType("qq");
                        data.setFlag(1);
                        //用qq的token请求得到unionid
                        CommonHttpUtil.getQQLoginUnionID(db.getToken(), new CommonCallback<String>() {
                            @Override
                            public void callback(String openId) {
                                System.out.println("qq登陆：" + openId + "|" + String.valueOf(mMobCallback));
                                // The static field is read when the response arrives; if it was
                                // cleared meanwhile, the result is dropped.
                                if (mMobCallback == null) return;
                                data.setOpenID(openId);
                                mMobCallback.onSuccess(data);
                                mMobCallback.onFinish();
                                mMobCallback = null;
                            }
                        });
                        // Skips the shared finish step below, which the QQ callback performs
                        // itself.
                        return;
                    } else if (platformNname.equals(Twitter.NAME)) {//推特
                        data.setOpenID(db.getUserId());
                        data.setType("twitter");
                        data.setFlag(5);
                    }
                    mMobCallback.onSuccess(data);
                    break;
                case CODE_ERROR:
                    // Error and cancel notify the callback first, then show a toast from string
                    // resources.
                    mMobCallback.onError();
                    ToastUtil.show(R.string.login_auth_failure);
                    break;
                case CODE_CANCEL:
                    mMobCallback.onCancel();
                    ToastUtil.show(R.string.login_auth_cancle);
                    break;
            }
            // Ends the login: onFinish runs once and clearing the callback stops later messages
            // from reaching it.
            mMobCallback.onFinish();
            mMobCallback = null;
        }

    }

}

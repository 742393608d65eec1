// Stand-in for the Aliyun face-verification SDK (com.alipay.face.api.ZIMFacade), which Aliyun ships
// only as local AARs. Face verification is a host: the metadata tells the real device and app, and
// every verification answers "not verified" (no camera scan or verification service here), on the
// main thread as the SDK's own screen would.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class ZIMFacade {

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
    }

    /** The device and app description the verification service is sent before a verification. */
    public static String getMetaInfos(Context context) {
        JSONObject info = new JSONObject();
        info.put("deviceType", "android");
        info.put("deviceModel", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("appName", context.getPackageName());
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("appVersion", packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            info.put("appVersion", "");
        }
        return info.toJSONString();
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, final ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.response(new ZIMResponse(ZIMResponse.CODE_NOT_VERIFIED, "face verification service not reachable"));
            }
        });
    }
}

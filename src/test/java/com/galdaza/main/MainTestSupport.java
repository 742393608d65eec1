package com.galdaza.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared steps of the main package's tests: a logged-in user on the stand-in server, and waiting for its answers. */
final class MainTestSupport {

    private MainTestSupport() {
    }

    /** Starts the stand-in server afresh and logs in a user whose server record holds the given fields. */
    static JSONObject login(String uid, Object... fields) {
        StubServer.start();
        StubServer.reset();
        JSONObject user = StubServer.obj("id", uid, "token", "token" + uid, "user_nickname", "用户" + uid,
                "avatar", StubServer.baseUrl() + "/img/a.png", "sex", 1, "age", "20");
        user.putAll(StubServer.obj(fields));
        StubServer.STATE.users.put(uid, user);
        CommonAppConfig.getInstance().setLoginInfo("", uid, "token" + uid, false);
        CommonAppConfig.getInstance().setUserBean(user.toJavaObject(com.galdaza.common.bean.UserBean.class));
        return user;
    }

    /** The text of the last toast that ToastUtil showed. */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(com.galdaza.common.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on OkHttp threads first). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out waiting for the stand-in server's answer");
    }
}

package com.galdaza.live.dialogs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.UserBean;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** A logged-in user with a balance, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveDialogsTestBase {

    static final String ME = "40001";
    static final String OTHER = "40002";

    @Before
    public void setUpUsers() {
        StubServer.start();
        StubServer.reset();
        addUser(ME, "Mia");
        addUser(OTHER, "Otto");
        CommonAppConfig.getInstance().setLoginInfo(ME, ME, "token-" + ME, true);
        UserBean bean = new UserBean();
        bean.setId(ME);
        bean.setUserNiceName("Mia");
        bean.setAvatar("");
        CommonAppConfig.getInstance().setUserBean(bean);
    }

    static JSONObject addUser(String uid, String name) {
        JSONObject u = new JSONObject();
        u.put("id", uid);
        u.put("user_nickname", name);
        u.put("avatar", "");
        u.put("token", "token-" + uid);
        u.put("coin", "0");
        u.put("votes", "0");
        StubServer.STATE.users.put(uid, u);
        return u;
    }

    static JSONObject user(String uid) {
        return StubServer.STATE.users.get(uid);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (HTTP answers arrive on OkHttp's threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = ShadowToast.getLatestToast().getView() == null ? null
                : ShadowToast.getLatestToast().getView().findViewById(com.galdaza.common.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}

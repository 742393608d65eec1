package com.galdaza.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.http.HttpCallback;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared steps of the live tests: a signed-in user on the stand-in server, waiting for callbacks. */
final class LiveTestSupport {

    private LiveTestSupport() {
    }

    /** A user of the stand-in server with coin, signed in on this device. */
    static JSONObject signIn(String uid, String name, long coin) {
        StubServer.start();
        JSONObject u = StubServer.obj("id", uid, "token", "token" + uid, "user_nickname", name, "avatar", "",
                "coin", String.valueOf(coin), "votes", "0", "level", 1, "sex", 1);
        StubServer.STATE.users.put(uid, u);
        CommonAppConfig.getInstance().setLoginInfo(name, uid, "token" + uid, false);
        UserBean bean = new UserBean();
        bean.setId(uid);
        bean.setUserNiceName(name);
        bean.setAvatar("");
        CommonAppConfig.getInstance().setUserBean(bean);
        return u;
    }

    /** Runs the main looper until done holds (HTTP and socket answers arrive on other threads). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ClickUtil keeps the last click time in a static field while Robolectric's clock starts over in
     * each test; a test that clicked puts it back, so the next test's first click is not taken for a
     * double click.
     */
    static void forgetClicks() {
        try {
            java.lang.reflect.Field f = com.galdaza.common.utils.ClickUtil.class.getDeclaredField("sLastClickTime");
            f.setAccessible(true);
            f.setLong(null, -500);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The data of one answer: [code, msg, info...]. */
    static String[] answer(java.util.function.Consumer<HttpCallback> call) {
        AtomicReference<String[]> result = new AtomicReference<>();
        call.accept(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                String[] r = new String[info.length + 2];
                r[0] = String.valueOf(code);
                r[1] = msg;
                System.arraycopy(info, 0, r, 2, info.length);
                result.set(r);
            }

            @Override
            public void onError() {
                result.set(new String[]{"-1", "error"});
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    static LiveBean liveBean(String[] answer) {
        return JSON.parseObject(answer[2], LiveBean.class);
    }
}

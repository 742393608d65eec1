package com.galdaza.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.CommonAppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** CommonHttpUtil through OkGo to the stand-in server, and the envelope as HttpCallback hands it on. */
@RunWith(RobolectricTestRunner.class)
public class CommonHttpUtilTest {

    /**
     * Holds code, msg and info in that order; it stays null when onSuccess is never called.
     */
    private final AtomicReference<Object[]> mResult = new AtomicReference<>();
    private final AtomicBoolean mError = new AtomicBoolean();
    private final AtomicBoolean mFinished = new AtomicBoolean();

    private final HttpCallback mCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            mResult.set(new Object[]{code, msg, info});
        }

        @Override
        public void onError() {
            mError.set(true);
        }

        @Override
        public void onFinish() {
            // The super call is kept so the base callback still does its own finishing work before
            // the flag is raised.
            super.onFinish();
            mFinished.set(true);
        }
    };

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        // The balance test reads coin "120" back from this record.
        StubServer.STATE.users.put("10001", StubServer.obj("id", "10001", "token", "tk", "user_nickname", "a",
                "coin", "120", "votes", "30"));
        CommonAppConfig.getInstance().setLoginInfo("a", "10001", "tk", true);
    }

    private void await() throws InterruptedException {
        // This gives up to 500 rounds of 10 ms, about 5 s, each ending with an idle so a result
        // posted to the main thread gets delivered.
        for (int i = 0; i < 500 && !mFinished.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", mFinished.get());
    }

    @Test
    public void balanceReachesTheCallbackParsed() throws Exception {
        CommonHttpUtil.getBalance(mCallback);
        await();
        // Code 0 is the success case, and the balance arrives as a JSON string in info[0].
        assertEquals(0, mResult.get()[0]);
        String[] info = (String[]) mResult.get()[2];
        assertEquals("120", JSON.parseObject(info[0]).getString("coin"));
    }

    @Test
    public void aNonZeroCodeIsHandedOnWithItsMessage() throws Exception {
        // The token "stale" no longer matches the user's tk, so the test expects code 700 with an
        // empty info array, delivered through onSuccess and not onError.
        CommonAppConfig.getInstance().setLoginInfo("a", "10001", "stale", true);
        CommonHttpUtil.getBalance(mCallback);
        await();
        assertEquals(700, mResult.get()[0]);
        assertEquals(0, ((String[]) mResult.get()[2]).length);
    }

    @Test
    public void anEnvelopeWithoutRet200EndsInOnError() throws Exception {
        // No service is named No.suchService, and the test expects such an answer to reach onError
        // with onSuccess never called.
        HttpClient.getInstance().post("No.suchService", "none").execute(mCallback);
        await();
        assertTrue(mError.get());
        assertEquals(null, mResult.get());
    }
}

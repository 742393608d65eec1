/*
 * Each test enters chat room 1001 from the live tab as ME, waits until the server's room state
 * lists ME online, and then logs the same account in a second time. The first test does this
 * through the HTTP login flow (ask for a code, then log in with the code the server recorded). The
 * second joins the room socket directly with ME's uid and token. The app's reaction is read from
 * the screen that LiveTestSupport.started returns. tearDown closes the second socket and clears
 * RouteUtil's login listener.
 */
package com.galdaza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.live.ui.activity.gossip.LiveGossipAudienceActivity;
import com.galdaza.main.activity.LoginInvalidActivity;
import com.galdaza.main.activity.LoginMultipleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubserver.StubServer;

/** The same account logs in on another phone while in a room: the room's socket hears of it, the room is left and the app asks what to do or says the login is invalid. */
@RunWith(RobolectricTestRunner.class)
public class MultipleLoginTest {

    /**
     * One uid for both phones: signed in by setUp and reused by the second phone's socket and
     * login.
     */
    private static final String ME = "20002";
    /**
     * Written by OkHttp's socket thread in onMessage while the test thread streams over it in
     * await, hence a copy-on-write list.
     */
    private final List<String> otherPhoneHeard = new CopyOnWriteArrayList<>();
    private WebSocket otherPhone;

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        LiveTestSupport.signIn(ME, "小红", 100);
        LiveTestSupport.grantMic();
    }

    @After
    public void tearDown() {
        // Close with the normal-closure code 1000 so the server drops the second member before the
        // rooms are closed.
        if (otherPhone != null) {
            otherPhone.close(1000, "leave");
        }
        LiveTestSupport.closeAll();
        // The listener is held statically by RouteUtil, so without this it would outlive the test.
        RouteUtil.setOnLoginMultipleListener(null);
    }

    /** Another phone joins the room's socket with the same uid and token, as the app's SocketProxy does. */
    private void logInOnAnotherPhone() {
        // A second call, as in the second test, first closes the earlier socket so only one other
        // phone is connected.
        if (otherPhone != null) {
            otherPhone.close(1000, "leave");
        }
        // Same query the app's socket sends: uid, a token made of "token" plus the uid (token20002
        // here) and the room id.
        Request join = new Request.Builder().url(StubServer.baseUrl() + "/socket?uid=" + ME + "&token=token" + ME + "&roomid=1001").build();
        otherPhone = new OkHttpClient().newWebSocket(join, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                otherPhoneHeard.add(text);
            }
        });
    }

    @Test
    public void aLoginOnAnotherPhoneLeavesTheRoomForLoginInvalid() throws java.io.IOException {
        // Gives ME's server record this mobile number so the code login below resolves to the same
        // account.
        LiveTestSupport.user(ME).put("mobile", "13900000002");
        LiveGossipAudienceActivity room = LiveTestSupport.enterFromLiveTab("1", LiveGossipAudienceActivity.class);
        // The server must have ME online in the room before the second login, or there would be no
        // room to leave.
        LiveTestSupport.await(() -> LiveTestSupport.room("1001").getJSONArray("online").contains(ME));
        OkHttpClient otherPhone = new OkHttpClient();
        // getCode makes the server store a code for the number in smsCodes; execute is synchronous
        // and close frees the response body.
        otherPhone.newCall(login("App.Login.getCode", "mobile", "13900000002")).execute().close();
        // Logging in with that stored code from a separate client is the other phone's login.
        otherPhone.newCall(login("App.Login.userLogin", "user_login", "13900000002", "code", StubServer.STATE.smsCodes.get("13900000002"))).execute().close();

        LoginInvalidActivity invalid = LiveTestSupport.started(LoginInvalidActivity.class);
        assertEquals(WordUtil.getString(R.string.login_status_Invalid), ((TextView) invalid.findViewById(R.id.content)).getText().toString());
        LiveTestSupport.await(room::isFinishing);
        // Leaving the room is checked on the server side too: ME is no longer in its online list.
        LiveTestSupport.await(() -> !LiveTestSupport.room("1001").getJSONArray("online").contains(ME));
    }

    /**
     * Builds a form POST from alternating name and value arguments, e.g. ("mobile", "13900000002")
     * gives one field; an odd count would fail on params[i + 1].
     */
    private static Request login(String service, String... params) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        return new Request.Builder().url(StubServer.baseUrl() + "/appapi/?service=" + service).post(form.build()).build();
    }

    @Test
    public void theRoomIsLeftForTheQuestionWhoseConfirmEntersItAgainAndCancelStaysOut() {
        LiveGossipAudienceActivity room = LiveTestSupport.enterFromLiveTab("1", LiveGossipAudienceActivity.class);
        LiveTestSupport.await(() -> LiveTestSupport.room("1001").getJSONArray("online").contains(ME));
        logInOnAnotherPhone();
        // Joining the socket with ME's uid alone is enough for the app to ask.
        LoginMultipleActivity asked = LiveTestSupport.started(LoginMultipleActivity.class);
        assertEquals(WordUtil.getString(R.string.login_status_multiple), ((TextView) asked.findViewById(R.id.content)).getText().toString());
        LiveTestSupport.await(room::isFinishing);
        // Back does not dismiss the question; it must be answered with a button.
        asked.onBackPressed();
        assertFalse(asked.isFinishing());

        // Confirm starts the audience screen again and finishes the question.
        asked.findViewById(R.id.btn_confirm).performClick();
        LiveTestSupport.started(LiveGossipAudienceActivity.class);
        assertTrue(asked.isFinishing());
        // entering again is the newer login now: the other phone's socket is told
        LiveTestSupport.await(() -> otherPhoneHeard.stream().anyMatch(m -> m.contains("\"multipleLogin\"")));

        // Same join again, this time answered with cancel, which finishes the question and clears
        // RouteUtil.isLoginMultiple.
        logInOnAnotherPhone();
        LoginMultipleActivity again = LiveTestSupport.started(LoginMultipleActivity.class);
        again.findViewById(R.id.btn_cancel).performClick();
        assertTrue(again.isFinishing());
        assertFalse(RouteUtil.isLoginMultiple);
    }
}

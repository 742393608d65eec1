package com.galdaza.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.bean.ImUserBean;
import com.galdaza.im.utils.ImMessageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Two users logged in by turns; their messages go through the IM stand-in and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class ImTestBase {

    /**
     * These two ids stand for the two chat users in every subclass test.
     */
    static final String ALICE = "30001";
    static final String BOB = "30002";

    @Before
    public void setUpUsers() {
        StubServer.start();
        StubServer.reset();
        addUser(ALICE, "Alice");
        addUser(BOB, "Bob");
    }

    /** Chat screens a test opened: closed after it, so none listens on into the next test. */
    private static final List<ActivityController<ChatRoomActivity>> CHATS = new ArrayList<>();

    /**
     * Closes any chat still alive, so none of them keeps a listener running into the next test.
     */
    @After
    public void logOut() {
        for (ActivityController<ChatRoomActivity> chat : CHATS) {
            // A test may already have destroyed a chat itself, and a second destroy is skipped.
            if (!chat.get().isDestroyed()) {
                chat.pause().stop().destroy();
            }
        }
        CHATS.clear();
        ImMessageUtil.getInstance().logoutImClient();
        // The idle lets the logout work queued on the main looper run before the next test begins.
        idle();
    }

    static void addUser(String uid, String name) {
        JSONObject u = new JSONObject();
        u.put("id", uid);
        u.put("user_nickname", name);
        u.put("avatar", "");
        // The token follows the same "token-" + uid form that login stores, so requests made as
        // this user are accepted.
        u.put("token", "token-" + uid);
        StubServer.STATE.users.put(uid, u);
    }

    /** Logs in as the app does after its own login: the stored login, the IM signature, then IM. */
    static void login(String uid) {
        // Logging out first makes switching user, for example from Alice to Bob, start from a
        // clean IM session.
        ImMessageUtil.getInstance().logoutImClient();
        CommonAppConfig.getInstance().setLoginInfo(uid, uid, "token-" + uid, true);
        // The signature is stored under txImUserSign before loginImClient runs.
        SpUtil.getInstance().setStringValue("txImUserSign", "sig-" + uid);
        ImMessageUtil.getInstance().loginImClient(uid);
        // Returns only once the app reports that IM is logged in, or fails after the waitFor
        // timeout.
        waitFor(() -> CommonAppConfig.getInstance().isLoginIM());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The condition is checked after each idle, so a condition that is already true returns
     * without sleeping; after 8 s it throws "timed out".
     */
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
            sleep();
        }
    }

    /** Lets a screen's first loads (history, block state) come back before the test types. */
    static void settle() {
        // There is no condition to wait on here, so it simply pumps for a fixed 400 ms.
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure instead of a silent early return.
            throw new AssertionError(e);
        }
    }

    /** Opens the chat with uid as another user's home page does. */
    static ActivityController<ChatRoomActivity> openChat(String uid, String name) {
        ImUserBean user = new ImUserBean();
        user.setId(uid);
        user.setUserNiceName(name);
        // forward starts the activity from the application context; Robolectric records the intent
        // instead of launching it, and the next line takes it back.
        ChatRoomActivity.forward(RuntimeEnvironment.getApplication(), user, true, false, true, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ChatRoomActivity> chat = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        // The controller is recorded so that logOut can destroy this chat after the test.
        CHATS.add(chat);
        settle();
        return chat;
    }

    static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.edit)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    /**
     * Joins each shown row's msg_text with '|' after each one, for example "hi|yo|".
     */
    static String texts(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(((TextView) list.getChildAt(i).findViewById(R.id.msg_text)).getText()).append('|');
        }
        return sb.toString();
    }

    /** Messages the stand-in server has taken. */
    static int messageCount() {
        // The list is null until the first message is taken, and that counts as 0.
        Object list = StubServer.STATE.group("im").get("messages");
        return list == null ? 0 : ((List<?>) list).size();
    }
}

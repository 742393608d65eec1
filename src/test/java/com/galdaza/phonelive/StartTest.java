/*
 * Robolectric tests that walk the app's start against StubServer's shared STATE: launcher routing,
 * SMS-code login, registration, password reset, profile set-up and the main screen's tabs. setUp
 * resets the server and the stored login, so each test starts logged out; tearDown logs out of IM.
 * Each test seeds users or codes into STATE, drives screens by typing into and clicking views,
 * then checks the result: the next started activity, the latest toast or dialog, text found in the
 * view tree, or records the server now holds. Asynchronous answers are awaited with waitFor, which
 * keeps idling the main looper until a condition holds or five seconds pass.
 */
package com.galdaza.phonelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.im.utils.ImMessageUtil;
import com.galdaza.live.ui.activity.gossip.LiveGossipAudienceActivity;
import com.galdaza.main.R;
import com.galdaza.main.activity.FindPwdActivity;
import com.galdaza.main.activity.LoginActivity;
import com.galdaza.main.activity.LoginInvalidActivity;
import com.galdaza.main.activity.MainActivity;
import com.galdaza.main.activity.RegisterActivity;
import com.galdaza.main.activity.SetProfileActivity;
import com.galdaza.phonelive.activity.LauncherActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.LiveApi;
import stubserver.LoginApi;
import stubserver.StubServer;

/** The start: launcher, phone + SMS-code login, profile of a new user, main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The one phone number every test uses; registeredUser gives it to user 20001, and the
     * server's smsCodes and passwords are looked up by it.
     */
    private static final String PHONE = "13800000000";

    @Before
    public void setUp() {
        StubServer.start();
        // Reset right after start, so users, codes and passwords seeded by an earlier test are
        // gone before this one seeds its own.
        StubServer.reset();
        // Without this a login stored by an earlier test would send the launcher to the main
        // screen, and startWithoutLoginShowsLogin would fail.
        CommonAppConfig.getInstance().clearLoginInfo();
    }

    /** The main screen logs in to IM: log out so that no poll outlives the test. */
    @After
    public void tearDown() {
        ImMessageUtil.getInstance().logoutImClient();
        // Runs whatever the logout posted to the main looper before the next test builds its
        // activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startWithoutLoginShowsLogin() {
        // setup() takes the launcher through create, start and resume, and it then chooses its
        // route from the stored login, which is empty here.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void storedLoginGoesStraightToMain() {
        JSONObject user = registeredUser();
        // Stores the same id and token that the seeded server record holds, as a finished login
        // would.
        CommonAppConfig.getInstance().setLoginInfo(user.getString("user_nickname"), user.getString("id"), user.getString("token"), true);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void loginWithTheCodeOpensMainWhoseTabsShowTheServer() {
        JSONObject user = registeredUser();
        // The map in STATE holds this same object, so adding follows after registeredUser still
        // changes the server's record.
        user.put("follows", new JSONArray().fluentAdd("20002"));  // the user follows someone
        LoginActivity login = loginScreen();
        String code = askCode(login);
        type(login, R.id.edit_code, code);
        click(login.findViewById(R.id.btn_login));
        Intent next = nextActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.getString("id"), CommonAppConfig.getInstance().getUid());

        // Built from the Intent that login started, so any extras the login put on it reach the
        // main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tab_group);
        // Opens the last tab; the test then waits until the seeded user's nickname appears
        // anywhere in the window's text.
        click(tabs.getChildAt(tabs.getChildCount() - 1));
        waitFor(() -> text(main.getWindow().getDecorView()).contains("阿明"));
        // Asserted again because waitFor gives up silently after five seconds, so only this line
        // makes a timeout fail the test.
        assertTrue(text(main.getWindow().getDecorView()).contains("阿明"));
    }

    @Test
    public void liveTabShowsTheServersRoomsAndATapEntersTheRoom() {
        ActivityController<MainActivity> controller = liveTab();
        // Child 1 of the room list is expected to be the card of the room named in the server's
        // data.
        View room = ((RecyclerView) controller.get().findViewById(R.id.rv_live_home)).getChildAt(1);
        assertTrue(text(room).contains("闲聊小屋"));
        click(room);
        assertEquals(LiveGossipAudienceActivity.class.getName(), nextActivity().getComponent().getClassName());
        // Ends the main screen's lifecycle so its work does not carry on into later tests.
        controller.pause().stop().destroy();
    }

    @Test
    public void aRefreshThatDropsRoomTypesStillOpensTheTypePagesShown() {
        ActivityController<MainActivity> controller = liveTab();
        MainActivity main = controller.get();
        RecyclerView rooms = main.findViewById(R.id.rv_live_home);
        // the server now names one room type and recommends nothing
        StubServer.start().on("App.Live.getNewsHomeIndex", c -> StubServer.ok(StubServer.obj("type",
                new JSONArray().fluentAdd(StubServer.obj("id", "1", "name", "聊天")), "speed", new JSONArray(), "recommend", new JSONArray(), "party", new JSONArray())));
        // Overrides the answer for the home-index action with one room type and empty recommend,
        // speed and party lists.
        try {
            ((SmartRefreshLayout) main.findViewById(R.id.smart_home)).autoRefresh();
            // Waits until the refreshed list no longer shows the room from the first answer, which
            // proves the new answer was applied.
            waitFor(() -> !text(rooms).contains("闲聊小屋"));
            View pages = rooms;
            // Climbs from the list to the ancestor pager that has 4 pages; the test expects the
            // tab to keep all four pages even though the new answer names one type.
            while (!(pages instanceof ViewPager) || ((ViewPager) pages).getAdapter().getCount() != 4) {
                pages = (View) pages.getParent();  // the tab's pager: home and the three types
            }
            ((ViewPager) pages).setCurrentItem(3);  // 游戏, still shown as the fourth title
            // Copied into an effectively final local, because pages is reassigned in the loop and
            // a lambda can't capture it.
            View shown = pages;
            waitFor(() -> text(shown).contains("游戏大厅"));
            assertTrue(text(shown).contains("游戏大厅"));
        } finally {
            // In finally, so LiveApi's handlers replace the override even when an assert fails,
            // and later tests get the normal answers.
            LiveApi.register(StubServer.start());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStaysOnLogin() {
        registeredUser();
        LoginActivity login = loginScreen();
        String code = askCode(login);
        // Picks a code that can't match: 111111 if the real code is 000000, otherwise 000000.
        type(login, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its text is read from the common layout's message view,
        // not from the Toast itself.
        assertEquals("验证码错误", ((TextView) toast.getView().findViewById(com.galdaza.common.R.id.message)).getText().toString());
        // Null means the failed login started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() throws java.io.IOException {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.btn_tip));
        // nextActivity removes the intent it returns from Robolectric's queue, so the next call
        // after the privacy tap gets the privacy page's intent.
        assertTrue(page(nextActivity()).contains("<h1>用户协议</h1>"));
        click(login.findViewById(R.id.tv_privace));
        assertTrue(page(nextActivity()).contains("<h1>隐私政策</h1>"));
    }

    @Test
    public void newUserSetsUpAProfileThenMain() {
        // No user is seeded for PHONE, so this login counts as a new account and is routed to
        // profile set-up.
        LoginActivity login = loginScreen();
        type(login, R.id.edit_code, askCode(login));
        click(login.findViewById(R.id.btn_login));
        Intent next = nextActivity();
        assertEquals(SetProfileActivity.class.getName(), next.getComponent().getClassName());

        SetProfileActivity profile = Robolectric.buildActivity(SetProfileActivity.class, next).setup().get();
        type(profile, R.id.nickname, "小云");
        click(profile.findViewById(R.id.btn_sex));
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Taps item 1 of the sex dialog; the check below expects the save to store it as sex 2.
        sexes.performItemClick(sexes.getAdapter().getView(1, null, sexes), 1, 1);
        click(profile.findViewById(R.id.btn_save));
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        // Looks up the saved record under the uid that the login stored.
        JSONObject saved = StubServer.STATE.users.get(CommonAppConfig.getInstance().getUid());
        assertEquals("小云", saved.getString("user_nickname"));
        assertEquals(2, saved.getIntValue("sex"));
    }

    @Test
    public void aRoomThatLosesTheLoginOpensLoginInvalidThroughItsRoute() {
        JSONObject user = registeredUser();
        CommonAppConfig.getInstance().setLoginInfo(user.getString("user_nickname"), user.getString("id"), user.getString("token"), true);
        RouteUtil.forwardLoginInvalid("登录状态失效，请重新登录");
        Intent next = nextActivity();
        assertEquals(LoginInvalidActivity.class.getName(), next.getComponent().getClassName());

        LoginInvalidActivity invalid = Robolectric.buildActivity(LoginInvalidActivity.class, next).setup().get();
        // By the time the screen is set up the stored token is already empty, so any request still
        // made would carry no login.
        assertTrue(TextUtils.isEmpty(CommonAppConfig.getInstance().getToken()));
        click(invalid.findViewById(R.id.btn_confirm));
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void registerFromLoginCountsTheCodeDownAndMakesTheUser() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.btn_register));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, nextActivity()).setup().get();
        type(register, R.id.phone_num, PHONE);
        TextView getCode = register.findViewById(R.id.btn_get_code);
        click(getCode);
        // The button turns disabled once the countdown starts, and its first label is 59s.
        waitFor(() -> !getCode.isEnabled());
        assertEquals("59s", getCode.getText().toString());
        // The code is read from the server's state, where the request put it, because no SMS is
        // actually sent.
        type(register, R.id.code, StubServer.STATE.smsCodes.get(PHONE));
        type(register, R.id.pwd, "abc123");
        type(register, R.id.pwd_2, "abc123");
        click(register.findViewById(R.id.btn_register));
        waitFor(register::isFinishing);
        assertTrue(register.isFinishing());
        assertEquals("abc123", StubServer.STATE.group("passwords").get(PHONE));
        // A newly registered account starts with sex 0.
        assertEquals(0, LoginApi.findByMobile(PHONE).getIntValue("sex"));
        // Advances the main looper's clock by 60 seconds, so the countdown finishes without any
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void findPasswordRefusesAWrongCodeThenSetsTheNewPassword() {
        registeredUser();
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.btn_forget_pwd));
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class, nextActivity()).setup().get();
        type(find, R.id.phone_num, PHONE);
        click(find.findViewById(R.id.btn_get_code));
        waitFor(() -> !find.findViewById(R.id.btn_get_code).isEnabled());
        String code = StubServer.STATE.smsCodes.get(PHONE);
        type(find, R.id.code, code.equals("000000") ? "111111" : "000000");
        type(find, R.id.pwd, "new456");
        type(find, R.id.pwd_2, "new456");
        click(find.findViewById(R.id.btn_find));
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        // Null means the refused attempt stored no password for the phone.
        assertNull(StubServer.STATE.group("passwords").get(PHONE));

        // The same screen is reused with the right code; the phone and both password fields keep
        // what was typed before.
        type(find, R.id.code, code);
        click(find.findViewById(R.id.btn_find));
        waitFor(find::isFinishing);
        assertEquals("new456", StubServer.STATE.group("passwords").get(PHONE));
    }

    /**
     * Returns the latest toast's text, or null if none was shown yet, so it can be polled inside
     * waitFor.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.galdaza.common.R.id.message)).getText().toString();
    }

    /** A user that the stand-in server holds, with a profile. */
    private static JSONObject registeredUser() {
        // User 20001 with mobile PHONE, token t20001 and sex 1; the record is a full profile, so
        // login goes to the main screen, not to set-up.
        JSONObject user = StubServer.obj("id", "20001", "mobile", PHONE, "token", "t20001", "user_nickname", "阿明",
                "sex", 1, "avatar", "", "avatar_thumb", "", "signature", "", "coin", "0", "votes", "0", "level", 1);
        // Returns the same object that the server holds, so callers can change the server's record
        // through it.
        StubServer.STATE.users.put("20001", user);
        return user;
    }

    /** The main screen of a stored login, on the live tab once its room list has come. */
    private static ActivityController<MainActivity> liveTab() {
        JSONObject user = registeredUser();
        CommonAppConfig.getInstance().setLoginInfo(user.getString("user_nickname"), user.getString("id"), user.getString("token"), true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewGroup tabs = main.findViewById(R.id.tab_group);
        // Tab index 1 is the live tab.
        click(tabs.getChildAt(1));
        // the room list is made when the server's room types arrive
        RecyclerView[] rooms = new RecyclerView[1];
        // The list is null until the room types arrive, so it is looked up again on every poll;
        // the one-element array lets the lambda assign it.
        waitFor(() -> (rooms[0] = main.findViewById(R.id.rv_live_home)) != null && text(rooms[0]).contains("闲聊小屋"));
        return controller;
    }

    /** The login screen with its agreement accepted and the phone typed. */
    private LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Creating the login screen shows the agreement dialog, and its positive button accepts
        // the agreement before anything else is done.
        Dialog agreement = ShadowDialog.getLatestDialog();
        click(agreement.findViewById(com.galdaza.common.R.id.btn_positive));
        type(login, R.id.phone_num, PHONE);
        return login;
    }

    /** The page that a web screen's Intent names, fetched as its WebView would. */
    private static String page(Intent web) throws java.io.IOException {
        // A synchronous OkHttp call on the test thread to the URL in the Intent's url extra;
        // try-with-resources closes the response after the body is read.
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(web.getStringExtra("url")).build()).execute()) {
            return page.body().string();
        }
    }

    private String askCode(LoginActivity login) {
        click(login.findViewById(R.id.btn_get_code));
        // The server records the code under PHONE once it handles the request, so its key
        // appearing marks the answer.
        waitFor(() -> StubServer.STATE.smsCodes.containsKey(PHONE));
        return StubServer.STATE.smsCodes.get(PHONE);
    }

    /**
     * setText changes the field directly, with no key events or focus changes.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(View view) {
        view.performClick();
        // Idling after each click runs the work that the click posted, before the next step reads
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextActivity() {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep what it fetched; if nothing starts within five seconds
        // the result is null and the caller fails on getComponent.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** HTTP answers arrive on OkHttp threads and are handed to the main looper. */
    private static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline of 5000 ms; each round idles the main looper and sleeps 10 ms so
        // OkHttp threads can post. A timeout just returns without failing.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Depth-first walk that adds each TextView's text followed by a newline, so edit fields and
     * button labels are included too.
     */
    private static String text(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}

package com.galdaza.live;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.views.newLive.MainLiveRonChildViewHolder;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared steps of the live tests: a signed-in user on the stand-in server, waiting for callbacks. */
final class LiveTestSupport {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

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

    /** Lets 20 ms of the main looper's time pass (the frames of a room's animations run with it). */
    static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Runs the main looper until done holds (HTTP and socket answers arrive on other threads). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            step();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        step();
    }

    /**
     * ClickUtil and DoubleClickUtil keep the last click time in a static field while Robolectric's clock starts over in
     * each test; a test that clicked puts it back, so the next test's first click is not taken for a
     * double click.
     */
    static void forgetClicks() {
        try {
            java.lang.reflect.Field f = com.galdaza.common.utils.ClickUtil.class.getDeclaredField("sLastClickTime");
            f.setAccessible(true);
            f.setLong(null, -500);
            java.lang.reflect.Field seat = com.galdaza.live.utils.DoubleClickUtils.class.getDeclaredField("sLastClickTime");
            seat.setAccessible(true);
            seat.setLong(null, 0);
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

    static JSONObject user(String uid) {
        return StubServer.STATE.users.get(uid);
    }

    /** A room (or fleet) as the stand-in server keeps it. */
    @SuppressWarnings("unchecked")
    static JSONObject room(String id) {
        if (StubServer.STATE.group("live").get("rooms") == null) {
            answer(cb -> com.galdaza.live.http.LiveHttpUtil.getTopUserInfo(id, cb));
        }
        Map<String, JSONObject> rooms = (Map<String, JSONObject>) StubServer.STATE.group("live").get("rooms");
        Map<String, JSONObject> fleets = (Map<String, JSONObject>) StubServer.STATE.group("live").get("fleets");
        return rooms.containsKey(id) ? rooms.get(id) : fleets.get(id);
    }

    /** Runs call signed in as uid (another member of the room), then signs the previous user back in. */
    static void as(String uid, Runnable call) {
        CommonAppConfig config = CommonAppConfig.getInstance();
        String me = config.getUid();
        config.setLoginInfo(uid, uid, "token" + uid, false);
        try {
            call.run();
        } finally {
            config.setLoginInfo(me, me, "token" + me, false);
        }
    }

    /** The microphone and storage permissions that a room asks for before going up the mic. */
    static void grantMic() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Taps the first room of the live tab's page of roomType, as a user does, and opens the screen
     * that the tap starts (the room type's activity, which gets the sticky LiveBean).
     */
    static <T extends Activity> T enterFromLiveTab(String roomType, Class<T> screen) {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.setTheme(com.galdaza.phonelive.R.style.AppTheme);
        MainLiveRonChildViewHolder page = new MainLiveRonChildViewHolder(main, new FrameLayout(main), roomType);
        page.addToParent();
        RecyclerView rooms = EnterRoomTest.list(page.getContentView());
        await(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0);
        page.onItemClick(null, null, 0);
        return started(screen);
    }

    /** Opens the activity that the program just started (it must be screen). */
    static <T extends Activity> T started(Class<T> screen) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        // a room's seats play their talk animation for ever: its frames run only when a test lets time pass
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** The controller of a screen that started() opened (a test moves it through the lifecycle as the system does). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> controllerOf(T screen) {
        for (ActivityController<?> c : OPENED) {
            if (c.get() == screen) {
                return (ActivityController<T>) c;
            }
        }
        throw new AssertionError("not opened: " + screen);
    }

    /** Taps the button labelled text in the dialog fragment that the screen shows. */
    static void clickDialogButton(FragmentActivity screen, String text) {
        step();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View button = withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (button != null) {
                    button.performClick();
                    step();
                    return;
                }
            }
        }
        throw new AssertionError("no dialog button " + text);
    }

    /** Confirms the simple dialog (DialogUitl) that the screen shows last. */
    static void confirmDialog() {
        step();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.galdaza.common.R.id.btn_confirm).performClick();
        step();
    }

    /** Lays out list on a tall screen and returns the row of position (a seat, a chat line). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Closes the screens a test opened (a room's socket and voice engine go with it). */
    static void closeAll() {
        forgetClicks();
        // the rooms leave as the program leaves them (seats, room id and voice room let go), then close
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.galdaza.live.event.ExitChatEvent());
        for (int i = 0; i < 10; i++) {
            step();
        }
        for (ActivityController<?> c : OPENED) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        // the next test starts as a freshly started app (a room's onPause keeps its id in these)
        CommonAppConfig.ROOMID = "";
        CommonAppConfig.ROOMTYPE = "";
        CommonAppConfig.TEAMID = 0;
        CommonAppConfig.TEAMIDGame = 0;
        OPENED.clear();
    }
}

package com.galdaza.live.dialogs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.live.http.LiveHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** A logged-in user with a balance, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveDialogsTestBase {

    static final String ME = "40001";
    static final String OTHER = "40002";
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> ROOMS = new java.util.ArrayList<>();

    /** Rooms left open would keep their bus subscriptions (and the sticky room) into the next test. */
    @org.junit.After
    public void closeRooms() {
        for (org.robolectric.android.controller.ActivityController<?> room : ROOMS) {
            room.pause().stop().destroy();
        }
        ROOMS.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Before
    public void setUpUsers() {
        try {
            java.lang.reflect.Field f = com.galdaza.live.utils.DoubleClickUtils.class.getDeclaredField("sLastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The room's seat talk animation repeats a billion times: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs call as uid (a second phone on the same server), then signs ME back in. */
    static void as(String uid, Runnable call) {
        CommonAppConfig.getInstance().setLoginInfo(uid, uid, "token-" + uid, false);
        try {
            call.run();
        } finally {
            CommonAppConfig.getInstance().setLoginInfo(ME, ME, "token-" + ME, false);
        }
    }

    /** Code of the answer to one request. */
    static int request(java.util.function.Consumer<HttpCallback> call) {
        AtomicReference<Integer> code = new AtomicReference<>();
        call.accept(new HttpCallback() {
            @Override
            public void onSuccess(int c, String msg, String[] info) {
                code.set(c);
            }
        });
        waitFor(() -> code.get() != null);
        return code.get();
    }

    /**
     * Opens a room as the live tab does: enterRoom, the room sticky on the bus, the audience screen
     * by its route.
     */
    static FragmentActivity openRoom(String roomId) {
        AtomicReference<LiveBean> bean = new AtomicReference<>();
        LiveHttpUtil.enterRoom(roomId, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                LiveBean b = com.alibaba.fastjson.JSON.parseObject(info[0], LiveBean.class);
                b.setRoomId(roomId);
                EventBus.getDefault().postSticky(b);
                RouteUtil.forwardLiveAudience(false, b.getRoomType());
                bean.set(b);
            }
        });
        waitFor(() -> bean.get() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) classOf(intent);
        org.robolectric.android.controller.ActivityController<? extends FragmentActivity> room = Robolectric.buildActivity(type, intent).setup();
        ROOMS.add(room);
        return room.get();
    }

    /** The chat room 1001, once its socket has given the eight guest seats. */
    static FragmentActivity openChatRoom() {
        FragmentActivity room = openRoom("1001");
        RecyclerView seats = room.findViewById(com.galdaza.live.R.id.recly_live_anthor);
        waitFor(() -> seats.getAdapter() != null && seats.getAdapter().getItemCount() == 8);
        return room;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Waits until a dialog of type is shown and returns it. */
    static <T extends Fragment> T awaitShown(FragmentActivity host, Class<T> type) {
        waitFor(() -> shown(host, type) != null);
        return shown(host, type);
    }

    /** The first visible TextView under root whose text contains text (null when none). */
    static TextView findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the row (the nearest clickable view) that shows text, once it is laid out. */
    static void clickText(View root, String text) {
        waitFor(() -> {
            layOut(root);
            return findText(root, text) != null;
        });
        View v = findText(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /**
     * Taps the row that shows text in any list under root, binding each row through the list's own
     * adapter (the placeholder layouts give some pagers no height, so their rows are never laid out).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void tapRow(View root, String text) {
        waitFor(() -> {
            for (RecyclerView list : lists(root, new java.util.ArrayList<>())) {
                RecyclerView.Adapter adapter = list.getAdapter();
                for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                    adapter.bindViewHolder(row, i);
                    if (findText(row.itemView, text) != null) {
                        withListener(row.itemView).performClick();
                        return true;
                    }
                }
            }
            return false;
        });
        idle();
    }

    /** The view of a row that takes its taps (the row itself, or the child its adapter listens on). */
    private static View withListener(View v) {
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) {
            return v;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = withListener(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) {
                return c;
            }
        }
        return v;
    }

    private static java.util.List<RecyclerView> lists(View v, java.util.List<RecyclerView> found) {
        if (v instanceof RecyclerView) {
            found.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Measures and lays out a window's views at a phone's size (pagers build their pages then). */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until no request tagged tag is queued or running, and its answer has been handed on. */
    static void answered(String tag) {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> {
            java.util.List<okhttp3.Call> all = new java.util.ArrayList<>(calls.queuedCalls());
            all.addAll(calls.runningCalls());
            return all.stream().noneMatch(c -> tag.equals(c.request().tag()));
        });
        idle();
    }

    /** Lays out the room's seat list on a tall screen and returns the seat row at position (0 for seat 1). */
    static View seatRow(RecyclerView seats, int position) {
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 4000);
        return seats.getLayoutManager().findViewByPosition(position);
    }

    /** The room's chat lines as the chat list holds them. */
    static String chat(FragmentActivity room) {
        RecyclerView list = room.findViewById(com.galdaza.live.R.id.recly_chat);
        return com.alibaba.fastjson.JSON.toJSONString(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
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

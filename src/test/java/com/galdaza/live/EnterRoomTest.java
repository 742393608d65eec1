/*
 * Builds one type page of the live tab's room list inside a plain AppCompatActivity and waits
 * until it shows rooms from the stub server. It then closes room 1001 on the server and clicks the
 * first row. Entry must be refused: the closed-room toast appears, no activity is started and the
 * list keeps its row. The list and toastText helpers are package-visible and are used by BgmTest
 * too.
 */
package com.galdaza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.main.views.newLive.MainLiveRonChildViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

/** Entering a room from the live tab's room list (a type page of MainLiveRonChildViewHolder). */
@RunWith(RobolectricTestRunner.class)
public class EnterRoomTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        LiveTestSupport.signIn("20002", "小红", 100);
        // an earlier test's tap (the clock restarts with each test) must not throttle this one's
        LiveTestSupport.forgetClicks();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup runs onCreate, so the activity is created
        // with it.
        controller.get().setTheme(com.galdaza.phonelive.R.style.AppTheme);
        activity = controller.setup().get();
    }

    /** The list (a RecyclerView with an adapter) under v. */
    @After
    public void tearDown() {
        // Clicks recorded in this test are cleared too, so they cannot throttle the next test's
        // taps.
        LiveTestSupport.forgetClicks();
    }

    /**
     * Searches depth first and returns the first RecyclerView that has an adapter, or null if
     * there is none; a RecyclerView without an adapter is searched further as a ViewGroup.
     */
    static RecyclerView list(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise the first non-empty text under the
        // toast's view.
        return toast == null ? null : text(toast.getView());
    }

    private static String text(View v) {
        // A TextView passed in directly returns its text even when empty, while child views with
        // empty text are skipped.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                if (t != null && !t.isEmpty()) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void aRoomClosedAfterTheListLoadedIsNotEntered() {
        FrameLayout parent = new FrameLayout(activity);
        MainLiveRonChildViewHolder page = new MainLiveRonChildViewHolder(activity, parent, "1");
        page.addToParent();
        RecyclerView rooms = list(page.getContentView());
        LiveTestSupport.await(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0);

        // The stub server keeps live rooms as a map from room id to JSON object; changing an entry
        // after the list has loaded leaves the row still showing an open room.
        @SuppressWarnings("unchecked")
        Map<String, JSONObject> all = (Map<String, JSONObject>) StubServer.STATE.group("live").get("rooms");
        all.get("1001").put("open", false);
        // Calls the page's item click for position 0 directly, passing null for the view
        // arguments.
        page.onItemClick(null, null, 0);
        LiveTestSupport.await(() -> "房间已关闭".equals(toastText()));

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The list still holds its one row after the refused entry.
        assertEquals(1, rooms.getAdapter().getItemCount());
    }
}

package com.galdaza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.live.ui.activity.gossip.LiveGossipAudienceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import stubserver.StubServer;

/** A chat room minimised into the floating window (FloatVideoWindowService), reopened from it, and left by closing it. */
@RunWith(RobolectricTestRunner.class)
public class MinimiseRoomTest {

    /** Robolectric creates and binds a bound service (as Android does) only with this property set. */
    private static final String BIND_REAL_SERVICES = "robolectric.bindRealServices";

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        LiveTestSupport.signIn("20002", "小红", 100);
        LiveTestSupport.grantMic();
        ShadowSettings.setCanDrawOverlays(true);
        System.setProperty(BIND_REAL_SERVICES, "true");
    }

    @After
    public void tearDown() {
        System.clearProperty(BIND_REAL_SERVICES);
        LiveTestSupport.closeAll();
    }

    /** The floating window that the service shows over the apps, or null. */
    private static View floatingWindow() {
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.findViewById(R.id.float_icon) != null) {
                return v;
            }
        }
        return null;
    }

    /** Taps the room's close button: the room goes to the back (the system stops it) and the floating window opens. */
    private static View minimise(LiveGossipAudienceActivity room, ActivityController<LiveGossipAudienceActivity> screen) {
        LiveTestSupport.forgetClicks();
        room.findViewById(R.id.btn_close).performClick();
        screen.pause().stop();
        LiveTestSupport.await(() -> floatingWindow() != null);
        return floatingWindow();
    }

    @Test
    public void theFloatingWindowBringsTheRoomBackAndClosingItLeavesTheRoom() {
        LiveGossipAudienceActivity room = LiveTestSupport.enterFromLiveTab("1", LiveGossipAudienceActivity.class);
        RecyclerView seats = room.findViewById(R.id.recly_live_anthor);
        LiveTestSupport.await(() -> seats.getAdapter() != null && seats.getAdapter().getItemCount() == 8);
        ActivityController<LiveGossipAudienceActivity> screen = LiveTestSupport.controllerOf(room);

        View floating = minimise(room, screen);
        assertTrue(CommonAppConfig.isShowFloatWindow);
        assertFalse(room.isFinishing());
        assertEquals(((TextView) room.findViewById(R.id.room_name)).getText().toString(), ((TextView) floating.findViewById(R.id.float_name)).getText().toString());

        // a tap on the window opens the room's screen; the room (singleTask) comes to the front again
        LiveTestSupport.forgetClicks();
        floating.findViewById(R.id.float_icon).performClick();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveGossipAudienceActivity.class.getName(), back.getComponent().getClassName());
        screen.restart().newIntent(back).resume();
        LiveTestSupport.await(() -> floatingWindow() == null);
        assertEquals(8, seats.getAdapter().getItemCount());
        assertTrue(seats.isShown());

        // closing the window leaves the room
        minimise(room, screen).findViewById(R.id.float_close).performClick();
        LiveTestSupport.await(room::isFinishing);
        assertNull(floatingWindow());
        assertFalse(CommonAppConfig.isShowFloatWindow);
        assertEquals("", CommonAppConfig.ROOMID);
    }
}

package com.galdaza.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The application follows whether any screen is started (foreground) or all are stopped (background). */
@RunWith(RobolectricTestRunner.class)
public class CommonAppContextTest {

    @Test
    public void foregroundFollowsTheStartedScreens() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create().start();
        assertTrue(CommonAppConfig.getInstance().isFrontGround());
        screen.stop();
        assertFalse(CommonAppConfig.getInstance().isFrontGround());
    }
}

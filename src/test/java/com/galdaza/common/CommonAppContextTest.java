/*
 * Covers three application-level behaviours: the foreground flag following activity start and
 * stop, the launch time surviving a fresh CommonAppConfig instance, and FileDownloader keeping the
 * downloads apart. The download test serves two bodies from a MockWebServer and reads each
 * returned file back.
 */
package com.galdaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.galdaza.common.server.filedownload.FileDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The application follows whether any screen is started (foreground) or all are stopped (background). */
@RunWith(RobolectricTestRunner.class)
public class CommonAppContextTest {

    @Test
    public void foregroundFollowsTheStartedScreens() {
        // The activity is only created and started, never resumed, so the flag must already change
        // at the start step.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create().start();
        assertTrue(CommonAppConfig.getInstance().isFrontGround());
        screen.stop();
        assertFalse(CommonAppConfig.getInstance().isFrontGround());
    }

    /** The launch time stored by an earlier run is read back after the app starts again. */
    @Test
    public void launchTimeStoredBeforeARestartIsReadBack() {
        CommonAppConfig.getInstance().setLaunchTime(1700000000000L);
        // A new instance built through the constructor bypasses the one held by getInstance, so
        // the launch time can only come back from storage and not from memory.
        CommonAppConfig restarted = ReflectionHelpers.callConstructor(CommonAppConfig.class);
        assertEquals(Long.valueOf(1700000000000L), restarted.getLaunchTime());
    }

    /** Two addresses whose paths end in the same file name each give back their own content. */
    @Test
    public void downloadsEndingInTheSameNameKeepTheirOwnContent() throws Exception {
        MockWebServer server = new MockWebServer();
        // MockWebServer answers requests in the order they are queued, so the first download gets
        // "first".
        server.enqueue(new MockResponse().setBody("first"));
        server.enqueue(new MockResponse().setBody("second"));
        server.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            // get() waits for the download and gives back the file it wrote.
            File first = new FileDownloader(app, null).execute(server.url("/a/same.txt").toString()).get();
            File second = new FileDownloader(app, null).execute(server.url("/b/same.txt").toString()).get();
            // Both paths end in same.txt; if the second download were saved under that name alone,
            // it would overwrite the first and this check would read "second".
            assertEquals("first", new String(Files.readAllBytes(first.toPath()), "UTF-8"));
            assertEquals("second", new String(Files.readAllBytes(second.toPath()), "UTF-8"));
        } finally {
            // Shutting down in finally frees the server's port even when an assertion fails.
            server.shutdown();
        }
    }
}

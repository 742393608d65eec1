/*
 * Robolectric tests of two SVGA fragments shown in a bare FragmentActivity. The first test writes
 * a minimal SVGA zip into a temporary folder, shows ShoppingSvgaFragment with its file URL, and
 * polls the main looper until the loading view is gone. The other two show MiaoSvgaFragment
 * through showMiao and check that the fragment, found by its tag, removes itself: after a failed
 * load, or at once when the URL is empty or the count is 0.
 */
package com.opensource.svgaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.bean.UserBean;
import com.galdaza.live.ui.fragment.MiaoSvgaFragment;
import com.galdaza.main.R;
import com.galdaza.main.fragment.ShoppingSvgaFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The shop's dress preview: the loading view shows until the SVGA file is parsed and its animation plays. */
@RunWith(RobolectricTestRunner.class)
public class DressPreviewPlaysTest {

    /**
     * Gives each test a fresh directory, deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadingViewGoesOnceTheAnimationPlays() throws Exception {
        File svga = folder.newFile("dress.svga");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(svga))) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            // The archive holds only movie.spec: a 750 by 750 view box, 20 fps and 10 frames, with
            // no images; the test expects parsing it to give a movie that plays.
            zip.write("{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":750,\"height\":750},\"fps\":20,\"frames\":10}}"
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        UserBean user = new UserBean();
        user.setUserNiceName("Ann");
        CommonAppConfig.getInstance().setUserBean(user);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingSvgaFragment fragment = new ShoppingSvgaFragment();
        Bundle args = new Bundle();
        // A file: URL string, passed in the same argument that would hold a download link.
        args.putString(ShoppingSvgaFragment.KEY, svga.toURI().toURL().toString());
        args.putString(ShoppingSvgaFragment.KEY_NAME, "dress");
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "svga");
        shadowOf(Looper.getMainLooper()).idle();
        // init() shows the loading view; only a played frame hides it. The file is read off the
        // main thread and its result arrives through the main looper.
        View loading = fragment.getDialog().findViewById(R.id.rl_loading);
        // At most 100 rounds, each sleeping 20 ms of real time and advancing the looper by 100 ms,
        // so about 2 s real and 10 s of looper time before the assert.
        for (int i = 0; i < 100 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(View.GONE, loading.getVisibility());
    }

    private static MiaoSvgaFragment showMiao(FragmentActivity activity, String url, int number) {
        MiaoSvgaFragment fragment = new MiaoSvgaFragment();
        Bundle args = new Bundle();
        args.putString(MiaoSvgaFragment.KEY_URL, url);
        args.putInt(MiaoSvgaFragment.KEY_NUMBER, number);
        args.putString(MiaoSvgaFragment.KEY_MONEY_COUNT, "");
        fragment.setArguments(args);
        // The tag is "miao" plus the count, which is how the tests find the fragment again.
        fragment.show(activity.getSupportFragmentManager(), "miao" + number);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The full-screen count animation cannot be closed by the user: a file that fails to load closes it. */
    @Test
    public void countAnimationThatFailsToLoadCloses() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The file is never created, so loading it fails.
        showMiao(activity, new File(folder.getRoot(), "missing.svga").toURI().toURL().toString(), 5);
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag("miao5") != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("miao5"));
    }

    /** With no file or no count nothing plays, so the count animation closes at once. */
    @Test
    public void countAnimationWithNothingToPlayCloses() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        showMiao(activity, "", 5);
        showMiao(activity, new File(folder.getRoot(), "any.svga").toURI().toURL().toString(), 0);
        // Checked right after showMiao's idle, with no polling, so closing must happen within the
        // work that showing the fragment posts.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("miao5"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("miao0"));
    }
}

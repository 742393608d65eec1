/*
 * Calls the login helper directly with a callback that counts each outcome, then checks the
 * counts.
 */
package cn.sharesdk.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galdaza.common.mob.MobCallback;
import com.galdaza.common.mob.MobLoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Third-party login (QQ here): the sign-in service can't be reached, so the login reports an error and ends with no account. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginFailsTest {

    @Test
    public void qqLoginReportsAnErrorAndNoAccount() {
        // One-element arrays let the anonymous callback change counts it captures, since captured
        // locals must be effectively final.
        final int[] errors = {0};
        final int[] successes = {0};
        final int[] finished = {0};
        MobLoginUtils.getInstance().execute("qq", new MobCallback() {
            @Override
            public void onError() {
                errors[0]++;
            }

            @Override
            public void onSuccess(Object loginData) {
                successes[0]++;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
                finished[0]++;
            }
        });
        // Runs callbacks queued on the main looper so they are counted before asserting.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, errors[0]);
        assertEquals(0, successes[0]);
        // onFinish is expected exactly once, even on failure.
        assertEquals(1, finished[0]);
    }
}

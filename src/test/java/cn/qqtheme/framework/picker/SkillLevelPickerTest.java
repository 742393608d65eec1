/*
 * Runs the real skill form against a local stub server under Robolectric. The test seeds a server
 * user and logs in locally, then taps the level row and polls until the picker dialog appears. It
 * then picks a wheel entry, confirms, and reads the form's level text.
 */
package cn.qqtheme.framework.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.qqtheme.framework.widget.WheelView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.main.R;
import com.galdaza.main.activity.SkillAuthActivity;
import com.galdaza.main.bean.SkillClassBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** A skill application's service level: the levels come from the server into a picker, and the level picked shows on the form. */
@RunWith(RobolectricTestRunner.class)
public class SkillLevelPickerTest {

    @Before
    public void setUp() {
        // Reset after start so that users and data left by an earlier test do not leak in.
        StubServer.start();
        StubServer.reset();
    }

    /**
     * Depth-first search of a view tree for the first WheelView; null when there is none.
     */
    private static WheelView findWheel(View view) {
        if (view instanceof WheelView) return (WheelView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pickedLevelShowsOnTheForm() throws Exception {
        StubServer.STATE.users.put("7002", StubServer.obj("id", "7002", "token", "t7002", "user_nickname", "Bo"));
        // The uid and token match the user seeded on the stub server.
        CommonAppConfig.getInstance().setLoginInfo("Bo", "7002", "t7002", false);
        SkillClassBean skill = new SkillClassBean();
        skill.setId("1");
        skill.setName("王者荣耀");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkillAuthActivity.class);
        intent.putExtra("skillBean", skill);
        SkillAuthActivity activity = Robolectric.buildActivity(SkillAuthActivity.class, intent).setup().get();

        activity.findViewById(R.id.rl_service_level).performClick();
        // The levels request runs on OkHttp's threads and answers through the main looper.
        AlertDialog picker = null;
        // Up to 200 tries 20 ms apart, about 4 s, before giving up and failing the next assertion.
        for (int i = 0; i < 200 && picker == null; i++) {
            Thread.sleep(20);
            // Under Robolectric the main looper runs queued tasks only when idled, so each pass
            // drains what arrived since the last one.
            shadowOf(Looper.getMainLooper()).idle();
            picker = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertNotNull(picker);
        WheelView wheel = findWheel(picker.getWindow().getDecorView());
        // The assertion below expects the entry set by setValue(2) to read 黄金, which ties the test
        // to the stub server's level list.
        wheel.setValue(2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the confirm click before the text is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView level = activity.findViewById(R.id.tv_service_level);
        assertEquals("黄金", level.getText().toString());
    }
}

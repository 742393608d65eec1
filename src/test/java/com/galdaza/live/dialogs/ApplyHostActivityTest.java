/*
 * Three screens and one adapter of the host application flow, run as LiveDialogsTestBase's
 * signed-in user ME, whose setUp resets the server and user records. Screens are built with
 * Robolectric.buildActivity(...).setup(). waitFor polls for the result because HTTP answers arrive
 * on other threads.
 */
package com.galdaza.live.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galdaza.live.R;
import com.galdaza.live.adapter.UpWheatAdapterNew;
import com.galdaza.live.bean.ApplyWheatBean;
import com.galdaza.live.ui.activity.OpenLiveActivity;
import com.galdaza.live.ui.activity.apply.ApplyHostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ApplyHostActivityTest extends LiveDialogsTestBase {

    /** The me tab's "apply for a room" item: the form, then the application waiting for review. */
    @Test
    public void applyingShowsTheReviewState() {
        ApplyHostActivity activity = Robolectric.buildActivity(ApplyHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyHostActivity.class)).setup().get();
        // The form's notice view exists only once its page has loaded.
        waitFor(() -> activity.findViewById(R.id.tv_notice) != null);
        activity.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> activity.findViewById(R.id.tv_tipTop) != null);
        assertEquals("申请已提交", ((TextView) activity.findViewById(R.id.tv_tipTop)).getText().toString());
        // The server records the application on the user as dlg_host_status 1.
        assertEquals(1, user(ME).getIntValue("dlg_host_status"));
    }

    /** A mic application row's badge names the applicant's type (老板 or 主持), not an answer to the application. */
    @Test
    public void anApplicationRowsBadgeNamesTheUsersType() {
        java.util.List<ApplyWheatBean> rows = new java.util.ArrayList<>();
        // Type 1 first, then 0, so row 0 and row 1 carry the two different badges.
        for (int type : new int[]{1, 0}) {
            ApplyWheatBean row = new ApplyWheatBean();
            row.setUid(OTHER);
            row.setName("Otto");
            row.setUserType(type);
            rows.add(row);
        }
        // getView with a null convert view and parent inflates each row fresh.
        UpWheatAdapterNew adapter = new UpWheatAdapterNew(RuntimeEnvironment.getApplication(), rows);
        assertEquals("老板", ((TextView) adapter.getView(0, null, null).findViewById(R.id.tv_user_type)).getText().toString());
        assertEquals("主持", ((TextView) adapter.getView(1, null, null).findViewById(R.id.tv_user_type)).getText().toString());
    }

    /** Opening a room needs a passed application: the server refuses and the screen says why. */
    @Test
    public void openingARoomNeedsAPassedApplication() {
        OpenLiveActivity activity = Robolectric.buildActivity(OpenLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenLiveActivity.class)).setup().get();
        activity.findViewById(R.id.btn_confirm).performClick();
        // An empty title is refused with a toast before any request is sent.
        assertEquals("请输入房间标题", lastToast());
        ((TextView) activity.findViewById(R.id.et_title)).setText("Mia 的小屋");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "请先申请成为主持人".equals(lastToast()));
        // After the refusal the confirm button is enabled again, so the user can try once more.
        assertTrue(activity.findViewById(R.id.btn_confirm).isEnabled());
    }
}

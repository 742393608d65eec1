/*
 * Checks the gift-record screen against gifts seeded in the stub server. The first test waits for
 * the plain gift on the opening tab and switches to the box tab. It then picks the first box type
 * in the filter dialog and waits for the box gift to drop out. The other tests recreate the screen
 * with the filter open and expect the dialog fragment to come back showing. They also switch tabs
 * and expect the received page to stay drawn beside the new one. Text checks use
 * MainTestSupport.text, which reads every visible TextView, including unbound list rows.
 */
package com.galdaza.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.main.activity.GiftRecordActivity;
import com.galdaza.main.views.GiftRecordDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.MainApi;
import stubserver.StubServer;

/** Gift records from the me tab: received gifts and box gifts in their tabs; the filter dialog narrows the box tab to one box. */
@RunWith(RobolectricTestRunner.class)
public class GiftRecordTest {

    @Test
    public void recordsListTheServersGiftsAndTheFilterNarrowsThem() {
        MainTestSupport.login("10001");
        StubServer.STATE.users.put("10002", StubServer.obj("id", "10002", "user_nickname", "送礼人"));
        // The rose has no box. The car comes in a box, so it is expected on the box tab.
        MainApi.recordGift("10002", "10001", "玫瑰", "", 1, 10, null);
        MainApi.recordGift("10002", "10001", "跑车", "", 1, 500, "金宝箱");
        GiftRecordActivity records = MeTabTest.openMenu("礼物记录");
        MainTestSupport.waitFor(() -> MainTestSupport.text(records).contains("玫瑰"));
        ((ViewPager) records.findViewById(R.id.viewpager)).setCurrentItem(2);
        MainTestSupport.waitFor(() -> MainTestSupport.text(records).contains("跑车"));

        records.findViewById(R.id.tv_right_title).performClick();
        // Idles so the filter's dialog fragment is attached before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog filter = null;
        // Takes the dialog of the last GiftRecordDialogFragment found. If none is found, filter
        // stays null.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftRecordDialogFragment) {
                filter = ((DialogFragment) f).getDialog();
            }
        }
        GridView types = filter.findViewById(R.id.listview);
        // performItemClick runs the grid's item listener as a tap would.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);  // 铜宝箱
        filter.findViewById(R.id.btn_confirm).performClick();
        // The car was seeded in a different box, so narrowing to the first type should remove it
        // once the server answers.
        MainTestSupport.waitFor(() -> !MainTestSupport.text(records).contains("跑车"));
        assertFalse(MainTestSupport.text(records).contains("跑车"));
    }

    @Test
    public void theFilterDialogIsRebuiltWhenTheScreenIsRecreated() {
        MainTestSupport.login("10003");
        ActivityController<GiftRecordActivity> records = Robolectric.buildActivity(GiftRecordActivity.class).setup();
        records.get().findViewById(R.id.tv_right_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        records.recreate();  // as after a rotation
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        for (Fragment f : records.get().getSupportFragmentManager().getFragments()) {
            // Passes when any GiftRecordDialogFragment in the rebuilt activity has a showing
            // dialog.
            shown |= f instanceof GiftRecordDialogFragment && ((DialogFragment) f).getDialog().isShowing();
        }
        assertTrue(shown);
    }

    @Test
    public void theNeighbouringTabStaysDrawnAfterATabSwitch() {
        MainTestSupport.login("10004");
        StubServer.STATE.users.put("10005", StubServer.obj("id", "10005", "user_nickname", "送礼人"));
        MainApi.recordGift("10005", "10004", "玫瑰", "", 1, 10, null);
        GiftRecordActivity records = MeTabTest.openMenu("礼物记录");
        MainTestSupport.waitFor(() -> MainTestSupport.text(records).contains("玫瑰"));
        ((ViewPager) records.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainTestSupport.text(records).contains("玫瑰"));  // the received page beside it, seen while swiping back
    }
}

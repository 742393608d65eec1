/*
 * Drives the billboard screen against the stub server. Each test logs a user in, seeds other users
 * and gifts into the server's shared state, builds BillBoardActivity, then polls the main looper
 * until the wanted board's list holds the expected row count. The two private helpers find that
 * list through the fragment manager and return null while the fragment has no view. That is why
 * every wait tests for null before counting rows.
 */
package com.galdaza.main;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.main.activity.BillBoardActivity;
import com.galdaza.main.fragment.CharmBoardFragment;
import com.galdaza.main.fragment.TrueLoveBoardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.MainApi;
import stubserver.StubServer;

/** The charm board ranks the users by the value of the gifts they received today. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    @Test
    public void charmBoardListsItsRanking() {
        MainTestSupport.login("4001");
        StubServer.STATE.users.put("4002", StubServer.obj("id", "4002", "user_nickname", "小红", "sex", "2"));
        StubServer.STATE.users.put("4003", StubServer.obj("id", "4003", "user_nickname", "小蓝", "sex", "1"));
        // The two gifts carry five and one against one and 1314. Either way 4003's product is 5
        // and 4002's is 1314, so 4002 should fill row 0.
        MainApi.recordGift("4001", "4003", "玫瑰", "", 5, 1, null);
        MainApi.recordGift("4001", "4002", "跑车", "", 1, 1314, null);

        BillBoardActivity activity = Robolectric.buildActivity(BillBoardActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Moves to page 1, whose board the wait below looks for. The wait keeps idling until both
        // seeded receivers are listed.
        pager.setCurrentItem(1);
        MainTestSupport.waitFor(() -> charmList(activity) != null && charmList(activity).getAdapter().getCount() == 2);
        ListView list = charmList(activity);

        // Binds row 0 afresh through the adapter instead of reading a laid-out child, so the check
        // does not depend on the list having been measured.
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.item_charm_board_name);
        assertEquals("小红", first.getText().toString());
    }

    /** Leaving the true-love page destroys its view; coming back fetches the board again, which replaces the rows. */
    @Test
    public void trueLoveBoardShowsEachPairOnceWhenItsPageComesBack() {
        MainTestSupport.login("4001");
        StubServer.STATE.users.put("4002", StubServer.obj("id", "4002", "user_nickname", "小红", "sex", "2"));
        MainApi.recordGift("4001", "4002", "玫瑰", "", 5, 1, null);

        BillBoardActivity activity = Robolectric.buildActivity(BillBoardActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Waits for the first fetch's single pair before leaving the page. The later count of 1
        // then comes after a second fetch, not before the first.
        MainTestSupport.waitFor(() -> trueLoveList(activity) != null && trueLoveList(activity).getAdapter().getCount() == 1);
        // Jumping two pages without animation leaves page 0, and per the test's rule its view is
        // destroyed. settle lets answers arriving on other threads reach the main looper.
        pager.setCurrentItem(2, false);
        MainTestSupport.settle();
        pager.setCurrentItem(0, false);
        MainTestSupport.settle();

        // A count of 2 here would mean the second fetch added to the old rows instead of replacing
        // them.
        assertEquals(1, trueLoveList(activity).getAdapter().getCount());
    }

    /**
     * Returns the true-love board's list, or null while no such fragment exists or its view is not
     * yet created or already destroyed.
     */
    private static ListView trueLoveList(BillBoardActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrueLoveBoardFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.fragment_lucky_listview);
            }
        }
        return null;
    }

    /**
     * Same lookup for the charm board: the first matching fragment that has a view wins.
     */
    private static ListView charmList(BillBoardActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CharmBoardFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.framgent_charm_listview);
            }
        }
        return null;
    }
}

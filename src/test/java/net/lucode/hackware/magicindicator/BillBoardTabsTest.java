/*
 * Robolectric test of the ranking boards screen against a reset StubServer. collectTitles walks
 * the indicator's view tree depth-first and gathers every view that implements IPagerTitleView, in
 * tree order. The test checks that there are three titles and reads the third's text, then taps
 * that title and checks that the pager moved to page 2.
 */
package net.lucode.hackware.magicindicator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galdaza.main.R;
import com.galdaza.main.activity.BillBoardActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The ranking boards screen: its tab strip shows one title per board, and a tapped title turns the pager to that board. */
@RunWith(RobolectricTestRunner.class)
public class BillBoardTabsTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    private static void collectTitles(View view, List<TextView> titles) {
        // Each title view is cast to TextView, so a title that implements the interface but isn't
        // a TextView would throw ClassCastException.
        if (view instanceof IPagerTitleView) titles.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTitles(((ViewGroup) view).getChildAt(i), titles);
        }
    }

    @Test
    public void tappingATitleTurnsThePager() {
        BillBoardActivity activity = Robolectric.buildActivity(BillBoardActivity.class).setup().get();
        // Runs the work that setup left on the main looper before the titles are collected.
        shadowOf(Looper.getMainLooper()).idle();
        List<TextView> titles = new ArrayList<>();
        collectTitles(activity.findViewById(R.id.magicIndicator), titles);
        assertEquals(3, titles.size());
        assertEquals("贡献榜", titles.get(2).getText().toString());

        titles.get(2).performClick();
        // The tap's page change may be posted, so the looper is idled before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Tapping title index 2 is expected to select pager page 2; titles and pages share the
        // same order.
        assertEquals(2, pager.getCurrentItem());
    }
}

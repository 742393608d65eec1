package com.galdaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.main.activity.DressUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dress-up: wearing the first mic frame makes the server keep it worn, and the list shows it as in use. */
@RunWith(RobolectricTestRunner.class)
public class DressUpTest {

    @Test
    public void aWornItemShowsAsWorn() {
        JSONObject user = MainTestSupport.login("3001");
        DressUpActivity activity = Robolectric.buildActivity(DressUpActivity.class).setup().get();
        TextView commit = activity.findViewById(R.id.dress_up_tv_commit);
        MainTestSupport.waitFor(() -> "立即装扮".contentEquals(commit.getText()));
        GridView grid = activity.findViewById(R.id.wheat_frame_gridview);
        String firstId = ((com.galdaza.main.bean.WheatFrameBean) grid.getAdapter().getItem(0)).getStr_id();

        commit.performClick();
        MainTestSupport.waitFor(() -> "卸下装扮".contentEquals(commit.getText()));

        assertEquals(firstId, user.getJSONObject("dress_worn").getString("1"));
        TextView status = grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_wheat_frame_tv_status);
        assertEquals("使用中", status.getText().toString());
    }

    /** The entry-effect and number tabs (one list shape): wearing the first item there is kept and shown as in use. */
    @Test
    public void aWornEntryEffectAndNumberShowAsWorn() {
        JSONObject user = MainTestSupport.login("3002");
        DressUpActivity activity = Robolectric.buildActivity(DressUpActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView commit = activity.findViewById(R.id.dress_up_tv_commit);
        // the first tab's list lands first, so its default pick can't overtake the next tab's
        MainTestSupport.waitFor(() -> "立即装扮".contentEquals(commit.getText()));
        // page 1 is the entry effect (server type 2), page 5 the number (server type 4)
        for (int[] tab : new int[][]{{1, 2}, {5, 4}}) {
            pager.setCurrentItem(tab[0]);
            GridView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab[0]).getView().findViewById(R.id.wheat_frame_gridview);
            MainTestSupport.waitFor(() -> grid.getCount() > 0 && "立即装扮".contentEquals(commit.getText()));
            String firstId = ((JSONObject) JSON.toJSON(grid.getAdapter().getItem(0))).getString("id");

            commit.performClick();
            MainTestSupport.waitFor(() -> "卸下装扮".contentEquals(commit.getText()));

            assertEquals(firstId, user.getJSONObject("dress_worn").getString(String.valueOf(tab[1])));
            TextView status = grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_wheat_frame_tv_status);
            assertEquals("使用中", status.getText().toString());
        }
    }

    /** After a tab switch the neighbouring page is left shown, so it is drawn while swiping to it. */
    @Test
    public void theNeighbouringPageStaysShownAfterATabSwitch() {
        MainTestSupport.login("3004");
        DressUpActivity activity = Robolectric.buildActivity(DressUpActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView commit = activity.findViewById(R.id.dress_up_tv_commit);
        MainTestSupport.waitFor(() -> "立即装扮".contentEquals(commit.getText()));
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((FragmentPagerAdapter) pager.getAdapter()).getItem(3).isHidden());
    }

    /** Pulling the mic-frame grid down empties it at once, so no cell of the old page is left to tap until the server answers. */
    @Test
    public void pullingTheGridDownEmptiesItUntilTheServerAnswers() {
        MainTestSupport.login("3003");
        DressUpActivity activity = Robolectric.buildActivity(DressUpActivity.class).setup().get();
        TextView commit = activity.findViewById(R.id.dress_up_tv_commit);
        MainTestSupport.waitFor(() -> "立即装扮".contentEquals(commit.getText()));
        GridView grid = activity.findViewById(R.id.wheat_frame_gridview);

        View refresh = activity.findViewById(R.id.wheat_frame_refresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 150, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, 300, 0));

        assertEquals(0, grid.getCount());
    }
}

/*
 * Builds a real RecyclerView under Robolectric that shows three quick-number beans, then checks
 * what the adapter binds, which number it holds as checked, and what its child-click listener
 * receives. The listener writes into one-element arrays because a lambda can only capture
 * effectively final locals.
 */
package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.live.R;
import com.galdaza.live.adapter.AngleFastNumberAdapter;
import com.galdaza.live.bean.AngleFastNumberBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The fishing dialog's quick-number list: each row shows its number, and a tap on a number reports that row as a child click. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FastNumberRowsTest {

    @Test
    public void rowsShowTheirNumbersAndATappedNumberReportsItsRow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // The middle bean is the only one built with the boolean flag, so the test expects 10 to
        // come back from getChecked().
        AngleFastNumberAdapter adapter = new AngleFastNumberAdapter(new ArrayList<>(Arrays.asList(
                new AngleFastNumberBean(1), new AngleFastNumberBean(true, 10), new AngleFastNumberBean(66))));
        final int[] tapped = {-1};
        final View[] tappedView = {null};
        adapter.setOnItemChildClickListener((a, view, position) -> {
            tapped[0] = position;
            tappedView[0] = view;
        });
        list.setAdapter(adapter);
        // Layout is posted to the main looper, so without this idle the list would still have no
        // children when they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
        TextView third = list.getChildAt(2).findViewById(R.id.tv_fast_number);
        assertEquals("66", third.getText().toString());
        assertEquals(10, adapter.getChecked());

        // The click goes to the number's TextView and not to the row, so it must arrive as a child
        // click; the third row gives position 2, because positions count from zero.
        third.performClick();
        assertEquals(2, tapped[0]);
        assertEquals(R.id.tv_fast_number, tappedView[0].getId());
    }
}

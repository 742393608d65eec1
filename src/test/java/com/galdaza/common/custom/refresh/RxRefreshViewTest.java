package com.galdaza.common.custom.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.main.views.newLive.MainLiveRonChildViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A live-list page of the main screen loads its rooms through its RxRefreshView from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RxRefreshViewTest {

    private FragmentActivity mActivity;
    private FrameLayout mParent;

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        StubServer.STATE.users.put("10001", StubServer.obj("id", "10001", "token", "tk", "user_nickname", "a", "coin", "0"));
        CommonAppConfig.getInstance().setLoginInfo("a", "10001", "tk", true);
        mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mParent = new FrameLayout(mActivity);
        mActivity.setContentView(mParent);
    }

    private RxRefreshView<?> open(String typeId) {
        // The type id picks which rooms the page requests; addToParent attaches it to mParent so
        // it can load and lay out.
        MainLiveRonChildViewHolder page = new MainLiveRonChildViewHolder(mActivity, mParent, typeId);
        page.addToParent();
        return page.getContentView().findViewById(com.galdaza.live.R.id.refreshView);
    }

    /** Lets the request come back and its result reach the main thread. */
    private static boolean await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // This gives up to 300 rounds of 10 ms, about 3 s; the sleep gives the network thread time
        // to post its result, and the idle then runs it on the main thread.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last state is returned instead of throwing, so each caller states its own assertion.
        return done.getAsBoolean();
    }

    private boolean tipShown(RxRefreshView<?> view) {
        // Only direct children of the refresh view are searched; the tip must be both visible and
        // carry exactly the no_open_room_tip_1 text.
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE
                    && ((TextView) child).getText().toString().equals(mActivity.getString(com.galdaza.live.R.string.no_open_room_tip_1))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theFirstPageShowsTheOpenRoomsOfItsType() throws Exception {
        RxRefreshView<?> view = open("1");
        RecyclerView.Adapter<?> adapter = view.getRecyclerView().getAdapter();
        assertTrue(await(() -> adapter.getItemCount() > 0));
        assertTrue(!tipShown(view));
    }

    @Test
    public void anEmptyFirstPageShowsTheNoDataTip() throws Exception {
        RxRefreshView<?> view = open("9");
        assertTrue(await(() -> tipShown(view)));
        assertEquals(0, view.getRecyclerView().getAdapter().getItemCount());
    }
}

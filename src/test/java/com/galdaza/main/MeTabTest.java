/*
 * Drives the main screen's me tab under Robolectric against the stub server. The first test checks
 * that a logged-in user's profile fields and balances reach the header. The second taps every row
 * of the menu grid and eight header buttons, comparing each started screen's class. meTab locates
 * the tab's page inside the ViewPager, and openMenu finds a grid row by its label and returns the
 * activity it opened. openAndLeave opens each started screen, lets it run briefly and then drops
 * whatever that screen launches, so the next intent read belongs to the next tap.
 */
package com.galdaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.dynamic.ui.activity.MyDynamicActivity;
import com.galdaza.live.ui.activity.apply.ApplyHostActivity;
import com.galdaza.main.activity.ChooseSkillActivity;
import com.galdaza.main.activity.DressUpActivity;
import com.galdaza.main.activity.FansActivity;
import com.galdaza.main.activity.FollowActivity;
import com.galdaza.main.activity.FootActivity;
import com.galdaza.main.activity.GiftRecordActivity;
import com.galdaza.main.activity.MainActivity;
import com.galdaza.main.activity.MyCoinActivity;
import com.galdaza.main.activity.MyPhotoActivity;
import com.galdaza.main.activity.MyProfitActivity;
import com.galdaza.main.activity.MySkillActivity;
import com.galdaza.main.activity.OrderCenterActivity;
import com.galdaza.main.activity.PrivilegeActivity;
import com.galdaza.main.activity.SettingActivity;
import com.galdaza.main.activity.ShoppingActivity;
import com.galdaza.main.activity.UserHomeActivity;
import com.galdaza.main.activity.VisitActivity;
import com.galdaza.main.activity.WalletActivity;
import com.galdaza.main.adapter.MainMeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** The me tab of the main screen: the server's profile and balances; each menu item and header button opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Picks the ViewPager child that contains an ll_price_group view; that view is what tells the
     * me tab's page apart from the pager's other pages.
     */
    static View meTab(MainActivity main) {
        return MainTestSupport.find(main.getWindow().getDecorView(), v -> v.getParent() instanceof ViewPager
                && MainTestSupport.find(v, w -> w.getId() == R.id.ll_price_group) != null);
    }

    /** Opens the me tab and taps the menu item of that name; returns the screen it opened. */
    static <T extends android.app.Activity> T openMenu(String name) {
        // Opens a fresh me tab first; callers that already hold a MainActivity use the
        // two-argument form to keep working in that same one.
        return openMenu(MainTestSupport.openMeTab(), name);
    }

    static <T extends android.app.Activity> T openMenu(MainActivity main, String name) {
        // Finds the grid by its MainMeAdapter and waits until the menu has items. It then compares
        // each row's name label with the wanted name, and the first match is clicked.
        // MainTestSupport.openNext supplies the opened activity, typed as whatever the caller
        // assigns it to. No match ends in an AssertionError naming the item.
        RecyclerView grid = MainTestSupport.find(meTab(main),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MainMeAdapter);
        MainTestSupport.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = MainTestSupport.row(grid, i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.name)).getText())) {
                row.performClick();
                return MainTestSupport.openNext();
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    @Test
    public void meTabShowsTheServersProfileAndBalances() {
        // The login user's fields are edited in place before the tab opens, so the tab shows these
        // values: coin 88 appears as is, and votes 1234 appears as the balance 123.40, that is
        // divided by 10 with two decimals.
        JSONObject user = MainTestSupport.login("5001", "is_auth", 1);
        user.put("coin", "88");
        user.put("votes", "1234");
        // A second user whose follows list holds 5001 is what makes the fans count read 1.
        StubServer.STATE.users.put("5002", StubServer.obj("id", "5002", "user_nickname", "小红", "follows", new JSONArray().fluentAdd("5001")));
        View me = meTab(MainTestSupport.openMeTab());
        TextView coin = me.findViewById(R.id.tv_jewel);
        // The profile arrives asynchronously; once the coin reads 88, the remaining header fields
        // are read without further waiting.
        MainTestSupport.waitFor(() -> "88".contentEquals(coin.getText()));

        assertEquals("123.40", ((TextView) me.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("1", ((TextView) me.findViewById(R.id.fans)).getText().toString());
        assertEquals("5001", ((TextView) me.findViewById(R.id.id_val)).getText().toString());
        assertEquals("用户5001", ((TextView) me.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void menuItemsAndHeaderButtonsOpenTheirScreens() {
        // The user is marked with is_auth 1, and the test expects the identity-verification item
        // to answer with the 已认证 toast rather than a new screen.
        MainTestSupport.login("5003", "is_auth", 1);
        View me = meTab(MainTestSupport.openMeTab());
        RecyclerView grid = MainTestSupport.find(me, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MainMeAdapter);
        MainTestSupport.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        // Maps each menu label to the activity it must open. Entries are removed as they are met,
        // so any label left at the end never appeared in the grid.
        Map<String, Class<?>> screens = new HashMap<>();
        screens.put("我的订单", OrderCenterActivity.class);
        screens.put("我的钱包", WalletActivity.class);
        screens.put("技能认证", ChooseSkillActivity.class);
        screens.put("我的技能", MySkillActivity.class);
        screens.put("我的动态", MyDynamicActivity.class);
        screens.put("我的相册", MyPhotoActivity.class);
        screens.put("申请房间", ApplyHostActivity.class);
        screens.put("我的装扮", DressUpActivity.class);
        screens.put("礼物记录", GiftRecordActivity.class);
        screens.put("喵币商城", ShoppingActivity.class);
        screens.put("我的特权", PrivilegeActivity.class);
        screens.put("设置", SettingActivity.class);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = MainTestSupport.row(grid, i);
            String name = ((TextView) row.findViewById(R.id.name)).getText().toString();
            row.performClick();
            // The verification item starts no screen here, so its check is the toast, and it is
            // absent from the map.
            if ("身份认证".equals(name)) {
                MainTestSupport.waitFor(() -> "已认证".equals(MainTestSupport.lastToast()));
                continue;
            }
            // remove returns null for a label missing from the map or shown a second time, and the
            // test then fails with a NullPointerException. The assertion message is the label, so
            // a wrong screen names the item that opened it.
            assertEquals(name, screens.remove(name).getName(), openAndLeave().getComponent().getClassName());
        }
        assertTrue("menu items not sent: " + screens.keySet(), screens.isEmpty());

        // buttons and opened are parallel arrays: the view at index i must start the activity at
        // the same index. For example, index 6, iv_head_setting, opens SettingActivity, the same
        // screen as the 设置 menu item.
        int[] buttons = {R.id.btn_follow, R.id.btn_fans, R.id.btn_visit, R.id.btn_foot_print, R.id.ll_jewel, R.id.ll_balance, R.id.iv_head_setting, R.id.btn_edit};
        Class<?>[] opened = {FollowActivity.class, FansActivity.class, VisitActivity.class, FootActivity.class, MyCoinActivity.class,
                MyProfitActivity.class, SettingActivity.class, UserHomeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            me.findViewById(buttons[i]).performClick();
            Intent next = openAndLeave();
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
            // Only the edit button's intent is checked for a user id, which must be the logged-in
            // user's own.
            if (opened[i] == UserHomeActivity.class) {
                assertEquals("5003", next.getStringExtra(RouteUtil.TO_UID));
            }
        }
    }

    /** Opens the screen just started, lets it load from the server, and forgets what it starts in turn. */
    private static Intent openAndLeave() {
        // The next started intent is taken first and its activity is then built; a screen that
        // finishes itself while starting fails the assertion.
        Intent next = MainTestSupport.nextActivity();
        assertTrue(!MainTestSupport.open(next).isFinishing());
        // Five rounds of running the main looper, with a 20 ms real sleep between them (about 100
        // ms in all), give work answered off the main thread time to post back.
        for (int i = 0; i < 5; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it, and the loop carries on.
                Thread.currentThread().interrupt();
            }
        }
        // Drops whatever the opened screen launched; otherwise the following nextActivity call
        // could return that intent instead of the one from the next tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return next;
    }
}

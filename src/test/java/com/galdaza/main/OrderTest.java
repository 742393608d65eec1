/*
 * Exercises ordering end to end against the stub server. It covers an order detail screen's chat,
 * cancel and complete actions, a flash order's choices as stored on the server, an Alipay payment
 * that leaves the order unpaid, and the yuan total shown for a diamond price. Orders are seeded
 * into, and read back from, MainApi.list lists. Screens are reached through MeTabTest.openMenu or
 * by clicks followed by MainTestSupport.openNext. waitForPayList is the shared step that holds the
 * order screen back until its pay list has an adapter.
 */
package com.galdaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.bean.SkillBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.bean.ImUserBean;
import com.galdaza.main.activity.FlashOrderActivity;
import com.galdaza.main.activity.MainActivity;
import com.galdaza.main.activity.OrderCenterActivity;
import com.galdaza.main.activity.OrderDetailActivity;
import com.galdaza.main.activity.OrderMakeActivity;
import com.galdaza.main.activity.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.MainApi;
import stubserver.StubServer;

/** Ordering a skill from its owner's home page and paying with Alipay: the payment stand-in answers unpaid, so the order stays unpaid and the order list says so. An order's detail: chat with the other user, cancel an unpaid order, complete a paid one. A flash order from the discover tab with the wanted sex, level and time. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Test
    public void orderDetailChatsWithTheOtherUserCancelsAnUnpaidOrderAndCompletesAPaidOne() {
        MainTestSupport.login("14101");
        // The other party of both orders; its nickname is what the detail screen must show.
        StubServer.STATE.users.put("14102", StubServer.obj("id", "14102", "user_nickname", "大神", "avatar", "", "sex", "2", "age", "22"));
        for (int status = 0; status < 2; status++) {
            // Seeds two orders with ids 500 and 501 and status 0 and 1. The list is expected in
            // this order, with row 0 shown as 待支付 and row 1 as 已支付.
            MainApi.list("orders").add(StubServer.obj("id", "50" + status, "uid", "14101", "liveuid", "14102", "skillid", "1",
                    "skillname", "王者荣耀", "nums", 1, "svctm_val", "18:00", "total", "100", "status", status, "addtime", "2026-01-01 12:00:00"));
        }
        OrderCenterActivity orders = MeTabTest.openMenu("我的订单");
        RecyclerView list = MainTestSupport.find(orders.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        // The list's adapter may not be set yet when the screen opens, so the wait checks for null
        // before counting the two orders.
        MainTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        MainTestSupport.row(list, 0).performClick();
        OrderDetailActivity unpaid = MainTestSupport.openNext();
        TextView status = unpaid.findViewById(R.id.status);
        MainTestSupport.waitFor(() -> "待支付".contentEquals(status.getText()));
        assertEquals("大神", ((TextView) unpaid.findViewById(R.id.name)).getText().toString());
        // An unpaid order offers cancel but not done; the paid one below is the reverse.
        assertEquals(View.GONE, unpaid.findViewById(R.id.btn_done).getVisibility());
        unpaid.findViewById(R.id.btn_chat).performClick();
        android.content.Intent chat = MainTestSupport.nextActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the other user, 14102, as a parcelable under userBean, not the
        // logged-in user.
        assertEquals("14102", ((ImUserBean) chat.getParcelableExtra("userBean")).getId());
        unpaid.findViewById(R.id.btn_cancel).performClick();
        MainTestSupport.waitFor(() -> "已取消".contentEquals(status.getText()));
        // Cancelling writes status -1 to the stored order, and the cancel button then hides.
        assertEquals(-1, MainApi.list("orders").get(0).getIntValue("status"));
        assertEquals(View.GONE, unpaid.findViewById(R.id.btn_cancel).getVisibility());

        MainTestSupport.row(list, 1).performClick();
        OrderDetailActivity paid = MainTestSupport.openNext();
        TextView paidStatus = paid.findViewById(R.id.status);
        MainTestSupport.waitFor(() -> "已支付".contentEquals(paidStatus.getText()));
        assertEquals(View.GONE, paid.findViewById(R.id.btn_cancel).getVisibility());
        paid.findViewById(R.id.btn_done).performClick();
        MainTestSupport.waitFor(() -> "已完成".contentEquals(paidStatus.getText()));
        // Completing writes status 2 to the stored paid order.
        assertEquals(2, MainApi.list("orders").get(1).getIntValue("status"));
    }

    @Test
    public void aFlashOrderGoesOutWithTheChosenSexLevelAndTime() {
        MainTestSupport.login("14201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.v_order).performClick();
        FlashOrderActivity flash = MainTestSupport.openNext();
        // The level row stays hidden until a skill category is picked.
        assertEquals(View.GONE, flash.findViewById(R.id.ll_level).getVisibility());
        MainTestSupport.waitFor(() -> {  // the skills have come when the category opens a list
            // Each round taps the category row again, because a tap opens no list dialog until the
            // skills have loaded.
            flash.findViewById(R.id.ll_category).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);  // 王者荣耀
        MainTestSupport.waitFor(() -> flash.findViewById(R.id.ll_level).getVisibility() == View.VISIBLE);
        ViewGroup levels = flash.findViewById(R.id.fr_level);
        assertEquals("王者", ((TextView) levels.getChildAt(5)).getText().toString());
        // Level index 5 holds 王者, which is also the level string sent with the order.
        levels.getChildAt(5).performClick();
        ((ViewGroup) flash.findViewById(R.id.fr_sex)).getChildAt(2).performClick();  // 女
        // One tap on increase takes the count from its starting value to the 2 checked below.
        flash.findViewById(R.id.btn_increase).performClick();
        flash.findViewById(R.id.btn_order).performClick();
        // Ordering before a service time is chosen only toasts a prompt to pick one.
        assertEquals("请选择服务时间", MainTestSupport.lastToast());

        flash.findViewById(R.id.ll_order_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button hands its choice on through the main looper, so the looper
        // is run before the time label is read.
        shadowOf(Looper.getMainLooper()).idle();
        String time = ((TextView) flash.findViewById(R.id.tv_order_time)).getText().toString();
        // The chosen time is today on the hour, for example 今天 18:00. The order stores svctm 0
        // and, as svctm_val, the text after the first three characters: 18:00.
        assertTrue(time, time.matches("今天 \\d\\d:00"));
        flash.findViewById(R.id.btn_order).performClick();
        // The screen finishes once the order is sent, so the stored order is read only after that.
        MainTestSupport.waitFor(flash::isFinishing);
        JSONObject order = MainApi.list("snapOrders").get(0);
        assertEquals("2", order.getString("count"));
        // Sex is the child index tapped, 2, stored as a number rather than a string.
        assertEquals(2, order.getIntValue("sex"));
        assertEquals("王者", order.getString("level"));
        assertEquals("0", order.getString("svctm"));
        assertEquals(time.substring(3), order.getString("svctm_val"));
    }

    @Test
    public void anOrderPaidThroughAlipayStaysUnpaid() {
        JSONObject me = MainTestSupport.login("14001");
        // Following 14002 puts that user in the follow list, which is the route to their home
        // page.
        me.put("follows", new JSONArray().fluentAdd("14002"));
        StubServer.STATE.users.put("14002", StubServer.obj("id", "14002", "user_nickname", "大神", "avatar", "", "sex", "2", "age", "22"));
        // An approved skill application (status 1) for 14002 is seeded so their home page offers a
        // skill to order.
        MainApi.list("applies").add(StubServer.obj("id", "1", "uid", "14002", "skillid", "1", "status", 1, "level", "王者",
                "thumb", "", "des", "带飞", "voice", "", "voice_l", "0"));
        // Makes Alipay available to the order screen as a payment method.
        MainTestSupport.installAlipay();
        MainActivity main = MainTestSupport.openMeTab();
        MeTabTest.meTab(main).findViewById(R.id.btn_follow).performClick();
        android.app.Activity follow = MainTestSupport.openNext();
        RecyclerView users = MainTestSupport.find(follow.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        MainTestSupport.waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 1);
        MainTestSupport.row(users, 0).performClick();
        UserHomeActivity home = MainTestSupport.openNext();
        // A one-element array holds the button because the waiting lambda can only assign into an
        // effectively final variable; the button exists only once the home page has loaded.
        View[] orderButton = new View[1];
        MainTestSupport.waitFor(() -> (orderButton[0] = home.findViewById(R.id.btn_order)) != null);
        orderButton[0].performClick();
        OrderMakeActivity order = MainTestSupport.openNext();

        View submit = order.findViewById(R.id.btn_order);
        waitForPayList(order);
        order.findViewById(R.id.btn_choose_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();  // the dialog hands its button on through its handler
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));  // past the double-tap guard
        submit.performClick();
        MainTestSupport.waitFor(() -> !MainApi.list("orders").isEmpty());
        MainTestSupport.settle();  // the payment stand-in answers on its own thread
        // The stored order is still status 0, the screen stays open and no other activity starts,
        // so the unpaid answer leads nowhere.
        assertEquals(0, MainApi.list("orders").get(0).getIntValue("status"));
        assertFalse(order.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Reopens the order list through the same main screen, where the order must read 待支付.
        OrderCenterActivity orders = MeTabTest.openMenu(main, "我的订单");
        MainTestSupport.waitFor(() -> MainTestSupport.text(orders).contains("待支付"));
    }

    @Test
    public void aPriceInYuanKeepsItsFraction() {
        MainTestSupport.login("14301");
        // The order screen is started directly with the owner and skill as extras, skipping the
        // home page; coin 15 is the skill's price.
        JSONObject owner = StubServer.obj("id", "14302", "user_nickname", "大神", "avatar", "", "sex", "2", "age", "22");
        SkillBean skill = JSON.parseObject("{\"skillid\":\"1\",\"skillname\":\"王者荣耀\",\"coin\":\"15\",\"unit\":\"小时\","
                + "\"voice_switch\":1,\"mic_switch\":0,\"mic_coin\":\"0\"}", SkillBean.class);
        OrderMakeActivity order = MainTestSupport.open(new Intent(RuntimeEnvironment.getApplication(), OrderMakeActivity.class)
                .putExtra("userBean", JSON.toJavaObject(owner, UserBean.class)).putExtra("skillBean", skill));
        waitForPayList(order);
        assertEquals("1.5", ((TextView) order.findViewById(R.id.total_2)).getText().toString());  // 15 diamonds at 10 a yuan
    }

    /** The pay list has come and Alipay is chosen (the order button is enabled from the start, so it can't tell). */
    private static void waitForPayList(OrderMakeActivity order) {
        // The view is looked up inside the lambda on each round, and a set adapter is the one sign
        // that the pay list has come.
        MainTestSupport.waitFor(() -> ((RecyclerView) order.findViewById(R.id.recyclerView)).getAdapter() != null);
    }
}

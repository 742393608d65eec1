package com.galdaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.main.activity.MainActivity;
import com.galdaza.main.activity.OrderCenterActivity;
import com.galdaza.main.activity.OrderMakeActivity;
import com.galdaza.main.activity.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.MainApi;
import stubserver.StubServer;

/** Ordering a skill from its owner's home page and paying with Alipay: the payment stand-in answers unpaid, so the order stays unpaid and the order list says so. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Test
    public void anOrderPaidThroughAlipayStaysUnpaid() {
        JSONObject me = MainTestSupport.login("14001");
        me.put("follows", new JSONArray().fluentAdd("14002"));
        StubServer.STATE.users.put("14002", StubServer.obj("id", "14002", "user_nickname", "大神", "avatar", "", "sex", "2", "age", "22"));
        MainApi.list("applies").add(StubServer.obj("id", "1", "uid", "14002", "skillid", "1", "status", 1, "level", "王者",
                "thumb", "", "des", "带飞", "voice", "", "voice_l", "0"));
        MainTestSupport.installAlipay();
        MainActivity main = MainTestSupport.openMeTab();
        MeTabTest.meTab(main).findViewById(R.id.btn_follow).performClick();
        android.app.Activity follow = MainTestSupport.openNext();
        RecyclerView users = MainTestSupport.find(follow.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        MainTestSupport.waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 1);
        MainTestSupport.row(users, 0).performClick();
        UserHomeActivity home = MainTestSupport.openNext();
        View[] orderButton = new View[1];
        MainTestSupport.waitFor(() -> (orderButton[0] = home.findViewById(R.id.btn_order)) != null);
        orderButton[0].performClick();
        OrderMakeActivity order = MainTestSupport.openNext();

        View submit = order.findViewById(R.id.btn_order);
        MainTestSupport.waitFor(submit::isEnabled);  // the pay list has come, Alipay chosen
        order.findViewById(R.id.btn_choose_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();  // the dialog hands its button on through its handler
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));  // past the double-tap guard
        submit.performClick();
        MainTestSupport.waitFor(() -> !MainApi.list("orders").isEmpty());
        MainTestSupport.settle();  // the payment stand-in answers on its own thread
        assertEquals(0, MainApi.list("orders").get(0).getIntValue("status"));
        assertFalse(order.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        OrderCenterActivity orders = MeTabTest.openMenu(main, "我的订单");
        MainTestSupport.waitFor(() -> MainTestSupport.text(orders).contains("待支付"));
    }
}

/*
 * Robolectric test of the withdrawal records screen against StubServer. It seeds user 7001 and one
 * record under "cash" in the server's "main" group, stores a login for that user, and builds the
 * screen. It then polls the main looper until the list has a row, and checks that there is one row
 * and that it shows the amount with a currency sign.
 */
package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.main.R;
import com.galdaza.main.activity.CashRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/** The withdrawal records screen: opening it starts a refresh whose listener loads page 1 from the server into the list. */
@RunWith(RobolectricTestRunner.class)
public class CashRecordRefreshTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void openingTheScreenRefreshesTheRecordsFromTheServer() throws Exception {
        JSONObject user = StubServer.obj("id", "7001", "token", "t7001", "user_nickname", "Ann");
        StubServer.STATE.users.put("7001", user);
        List<JSONObject> cash = new CopyOnWriteArrayList<>();
        cash.add(StubServer.obj("id", "1", "uid", "7001", "cash_amount", "12.5", "money", "12.5", "cash_rate", "0",
                "status", "审核中", "addtime", "2026-12-17"));
        StubServer.STATE.group("main").put("cash", cash);
        // Stores the same id and token as the seeded record, so the screen's request is made as
        // that user.
        CommonAppConfig.getInstance().setLoginInfo("Ann", "7001", "t7001", false);

        CashRecordActivity activity = Robolectric.buildActivity(CashRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_cash_record);
        // The refresh's request runs on OkHttp's threads; its answer is handed back through the main looper.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getChildCount());
        TextView amount = list.getChildAt(0).findViewById(R.id.tv_cash_price_one);
        // The record holds 12.5, and the row is expected to show it with the ¥ prefix.
        assertEquals("¥12.5", amount.getText().toString());
    }
}

/*
 * Checks the wallet and recharge screens against balances set on the server-side user record, and
 * three payment routes that each end without crediting diamonds. The first test reads coin, votes
 * and mew through the wallet and then pays for a recharge tier. The next two call PayPresenter
 * directly on a recharge screen opened by intent, with callbacks that record the outcome in arrays
 * the waits poll. In each payment case the user's coin stays at 66. The last test shows the
 * first-charge offer and then hides it once the user record is marked charged.
 */
package com.galdaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.pay.PayCallback;
import com.galdaza.common.pay.PayPresenter;
import com.galdaza.common.pay.google.GooglePayTask;
import com.galdaza.main.activity.MyCoinActivity;
import com.galdaza.main.activity.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The wallet from the me tab: the server's diamonds, profit and cat food; recharging from my diamonds through Alipay, Google Play or the Sandpay cashier stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void walletShowsTheServersBalancesAndOpensRecharge() {
        // The key/value pairs after the id go into the user record; here is_auth is 1.
        JSONObject user = MainTestSupport.login("7001", "is_auth", 1);
        user.put("coin", "66");
        user.put("votes", "250");
        user.put("mew", "12");
        MeTabTest.meTab(MainTestSupport.openMeTab()).findViewById(R.id.ll_price_group).performClick();
        WalletActivity wallet = MainTestSupport.openNext();
        TextView coin = wallet.findViewById(R.id.coin);
        MainTestSupport.waitFor(() -> "66".contentEquals(coin.getText()));
        // Profit is votes divided by ten, shown as money: 250 votes show as ¥25.
        assertEquals("¥25", ((TextView) wallet.findViewById(R.id.profit)).getText().toString());
        assertEquals("12", ((TextView) wallet.findViewById(R.id.food_balance)).getText().toString());

        wallet.findViewById(R.id.btn_charge).performClick();
        MyCoinActivity myCoin = MainTestSupport.openNext();
        TextView tip = myCoin.findViewById(R.id.btn_tip);
        // The recharge screen's tip ends with the current diamond count.
        MainTestSupport.waitFor(() -> tip.getText().toString().endsWith("66"));

        // recharging 60 diamonds through Alipay: the payment stand-in answers unpaid
        MainTestSupport.installAlipay();
        androidx.recyclerview.widget.RecyclerView tiers = myCoin.findViewById(R.id.recyclerView);
        MainTestSupport.waitFor(() -> tiers.getAdapter().getItemCount() == 3);
        // The first of the three tiers is chosen before paying, and the screen reports the failure
        // through a toast.
        MainTestSupport.shownRow(tiers, 0).performClick();
        myCoin.findViewById(R.id.btn_recharge_now).performClick();
        MainTestSupport.waitFor(() -> myCoin.getString(R.string.my_coin_pay_failed).equals(MainTestSupport.lastToast()));
        assertEquals("66", user.getString("coin"));
        // Exactly one charge order was stored on the server, under a key starting with charge.
        assertEquals(1, stubserver.StubServer.STATE.group("common").keySet().stream().filter(k -> k.startsWith("charge")).count());
    }

    @Test
    public void aGooglePlayRechargeEndsUnpaid() {
        JSONObject user = MainTestSupport.login("7002");
        user.put("coin", "66");
        MyCoinActivity myCoin = MainTestSupport.open(new Intent(RuntimeEnvironment.getApplication(), MyCoinActivity.class));
        // the recharge screen's presenter, paying with Google Play (pay type 4) for the product of the 60-diamond tier
        PayPresenter presenter = new PayPresenter(myCoin);
        // The notify address points at the test server.
        presenter.setGoogleCallbackUrl(StubServer.baseUrl() + "/appapi/pay/notify_google");
        // result[0] holds the outcome with its order number and result[1] holds the failure
        // message; the wait polls result[0].
        String[] result = new String[2];
        presenter.setGooglePayCallback(new GooglePayTask.GooglePayCallback() {
            @Override
            public void onPaySuccess(String orderNo) {
                result[0] = "paid " + orderNo;
            }

            @Override
            public void onPayFailed(String orderNo, String msg) {
                result[0] = "unpaid " + orderNo;
                result[1] = msg;
            }
        });
        presenter.pay("4", "6", "60钻石", "coin_60");
        MainTestSupport.waitFor(() -> result[0] != null);
        // The failure callback receives coin_60 as its order number.
        assertEquals("unpaid coin_60", result[0]);
        // assertTrue uses the message itself as its failure text, so any other message shows up in
        // the report.
        assertTrue(result[1], result[1].startsWith("Google Play 不可用"));  // this device has no Google Play to bill through
        assertEquals("66", user.getString("coin"));
    }

    @Test
    public void aSandpayCashierRechargeStaysUnpaid() {
        JSONObject user = MainTestSupport.login("7003");
        user.put("coin", "66");
        MyCoinActivity myCoin = MainTestSupport.open(new Intent(RuntimeEnvironment.getApplication(), MyCoinActivity.class));
        PayPresenter presenter = new PayPresenter(myCoin);
        // A one-slot array lets the anonymous callback record success; onFailed leaves it false.
        boolean[] paid = new boolean[1];
        presenter.setPayCallback(new PayCallback() {
            @Override
            public void onSuccess() {
                paid[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        presenter.shandPay("6", "S7003", "2");
        // the server signs the cashier order; the cashier takes it and hands back no order info
        MainTestSupport.waitFor(() -> StubServer.STATE.group("common").containsKey("sandS7003"));
        MainTestSupport.settle();
        // The stored order keeps status 0, the success callback never ran and no activity was
        // launched.
        assertEquals(0, ((JSONObject) StubServer.STATE.group("common").get("sandS7003")).getIntValue("status"));
        assertFalse(paid[0]);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("66", user.getString("coin"));
    }

    @Test
    public void firstChargeOfferShowsUntilTheUserHasCharged() {
        JSONObject user = MainTestSupport.login("7002");
        MeTabTest.meTab(MainTestSupport.openMeTab()).findViewById(R.id.ll_price_group).performClick();
        WalletActivity wallet = MainTestSupport.openNext();
        wallet.findViewById(R.id.wallet_recharge).performClick();
        MainTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's entire text is the offer line, including its trailing newline.
        assertEquals("首充礼包  ¥6\n", MainTestSupport.text(dialog.getWindow().getDecorView()));

        // once the user has charged, the wallet offers it no more
        user.put("charged", true);
        // A fresh wallet built from the same intent loads the user again, and with charged set the
        // offer view goes GONE.
        View offer = MainTestSupport.<WalletActivity>open(wallet.getIntent()).findViewById(R.id.wallet_recharge);
        MainTestSupport.waitFor(() -> offer.getVisibility() == View.GONE);
    }
}

package com.galdaza.main;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.main.activity.MyCoinActivity;
import com.galdaza.main.activity.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wallet from the me tab: the server's diamonds, profit and cat food; recharging from my diamonds through Alipay stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void walletShowsTheServersBalancesAndOpensRecharge() {
        JSONObject user = MainTestSupport.login("7001", "is_auth", 1);
        user.put("coin", "66");
        user.put("votes", "250");
        user.put("mew", "12");
        MeTabTest.meTab(MainTestSupport.openMeTab()).findViewById(R.id.ll_price_group).performClick();
        WalletActivity wallet = MainTestSupport.openNext();
        TextView coin = wallet.findViewById(R.id.coin);
        MainTestSupport.waitFor(() -> "66".contentEquals(coin.getText()));
        assertEquals("¥25", ((TextView) wallet.findViewById(R.id.profit)).getText().toString());
        assertEquals("12", ((TextView) wallet.findViewById(R.id.food_balance)).getText().toString());

        wallet.findViewById(R.id.btn_charge).performClick();
        MyCoinActivity myCoin = MainTestSupport.openNext();
        TextView tip = myCoin.findViewById(R.id.btn_tip);
        MainTestSupport.waitFor(() -> tip.getText().toString().endsWith("66"));

        // recharging 60 diamonds through Alipay: the payment stand-in answers unpaid
        MainTestSupport.installAlipay();
        androidx.recyclerview.widget.RecyclerView tiers = myCoin.findViewById(R.id.recyclerView);
        MainTestSupport.waitFor(() -> tiers.getAdapter().getItemCount() == 3);
        MainTestSupport.shownRow(tiers, 0).performClick();
        myCoin.findViewById(R.id.btn_recharge_now).performClick();
        MainTestSupport.waitFor(() -> myCoin.getString(R.string.my_coin_pay_failed).equals(MainTestSupport.lastToast()));
        assertEquals("66", user.getString("coin"));
        assertEquals(1, stubserver.StubServer.STATE.group("common").keySet().stream().filter(k -> k.startsWith("charge")).count());
    }

    @Test
    public void firstChargeOfferShowsUntilTheUserHasCharged() {
        JSONObject user = MainTestSupport.login("7002");
        MeTabTest.meTab(MainTestSupport.openMeTab()).findViewById(R.id.ll_price_group).performClick();
        WalletActivity wallet = MainTestSupport.openNext();
        wallet.findViewById(R.id.wallet_recharge).performClick();
        MainTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("首充礼包  ¥6\n", MainTestSupport.text(dialog.getWindow().getDecorView()));

        // once the user has charged, the wallet offers it no more
        user.put("charged", true);
        View offer = MainTestSupport.<WalletActivity>open(wallet.getIntent()).findViewById(R.id.wallet_recharge);
        MainTestSupport.waitFor(() -> offer.getVisibility() == View.GONE);
    }
}

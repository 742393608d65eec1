/*
 * Walks the cat-food screens against the stub server. The user record that login returns is the
 * one the server keeps, so the test reads both balances straight from it after the exchange. It
 * then checks that the screen reloads and that the bill list shows the entry. A second test feeds
 * an over-long amount to the input and expects it cut to fit a long.
 */
package com.galdaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.dialog.HHMTipAlertDialog;
import com.galdaza.main.activity.CatFoodExchangeActivity;
import com.galdaza.main.activity.MyCatFoodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Exchanging cat food into diamonds from the cat-food screen moves the amount from one balance to the other, on the server and on the screen; the bill list shows it. */
@RunWith(RobolectricTestRunner.class)
public class CatFoodExchangeTest {

    @Test
    public void exchangingCatFoodChangesBothBalances() {
        // mew starts at 30 and coin at 5. Exchanging 12 should leave 30 − 12 = 18 and 5 + 12 = 17.
        JSONObject user = MainTestSupport.login("1001", "mew", "30", "coin", "5");
        MyCatFoodActivity catFood = Robolectric.buildActivity(MyCatFoodActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCatFoodActivity.class)).setup().get();
        catFood.findViewById(R.id.rl_exchange_diamond).performClick();
        CatFoodExchangeActivity activity = MainTestSupport.openNext();
        TextView balance = activity.findViewById(R.id.text_balance_amount);
        // Waits for the balance line to show the server's 5 before typing, so the later 17 is seen
        // as a reload and not the first load.
        MainTestSupport.waitFor(() -> "5".contentEquals(balance.getText()));

        ((EditText) activity.findViewById(R.id.edit)).setText("12");
        activity.findViewById(R.id.btn_balance_redeem).performClick();
        // The test treats the tip dialog as the sign that the exchange request was answered. After
        // that the server record can be read.
        MainTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HHMTipAlertDialog);
        assertEquals("18", user.getString("mew"));

        assertEquals("17", user.getString("coin"));
        // closing the success tip reloads the balances
        ShadowDialog.getLatestDialog().dismiss();
        MainTestSupport.waitFor(() -> "17".contentEquals(balance.getText()));

        // the bill list shows the exchange
        catFood.findViewById(R.id.btn_bill_record).performClick();
        Activity bills = MainTestSupport.openNext();
        // Polls until the bill screen's text, gathered across all list rows, holds the exchange
        // entry.
        MainTestSupport.waitFor(() -> MainTestSupport.text(bills).contains("兑换钻石"));
    }

    @Test
    public void anAmountTooLongForALongIsCutToEighteenDigits() {
        MainTestSupport.login("1002", "mew", "30", "coin", "5");
        MyCatFoodActivity catFood = Robolectric.buildActivity(MyCatFoodActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCatFoodActivity.class)).setup().get();
        catFood.findViewById(R.id.rl_exchange_balance).performClick();
        CatFoodExchangeActivity activity = MainTestSupport.openNext();
        EditText edit = activity.findViewById(R.id.edit);
        edit.setText("12345678901234567890");  // Long.parseLong would throw on twenty digits
        assertEquals("123456789012345678", edit.getText().toString());
        assertTrue(activity.findViewById(R.id.btn_balance_redeem).isEnabled());
    }
}

/*
 * Checks the profit screen's withdraw flow: the balance shown, the amount field's limits, the
 * server's refusal hint and the choice of withdraw account. open builds MyProfitActivity and waits
 * until the votes label starts with votes divided by ten, so each test starts from a loaded
 * balance; for example, 500 votes give "50". Accounts are seeded in the server's accounts list
 * before the screen opens, and the chosen account appears in account_group. In each refusal the
 * votes on the server record stay at 500.
 */
package com.galdaza.main;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.main.activity.CashActivity;
import com.galdaza.main.activity.MyProfitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.MainApi;
import stubserver.StubServer;

/** My profit: the server's votes shown as money; withdrawing checks the amount, and the server's 1004 answer opens the hint dialog. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private MyProfitActivity open(JSONObject user) {
        // An empty Intent is enough to start the screen; getLongValue reads the stored votes
        // string as a number.
        MyProfitActivity activity = Robolectric.buildActivity(MyProfitActivity.class, new Intent()).setup().get();
        TextView votes = activity.findViewById(R.id.votes);
        MainTestSupport.waitFor(() -> votes.getText().toString().startsWith(String.valueOf(user.getLongValue("votes") / 10)));
        return activity;
    }

    @Test
    public void emptyAmountIsRefusedBeforeAnyRequest() {
        JSONObject user = MainTestSupport.login("2001", "votes", "500");
        MyProfitActivity activity = open(user);
        activity.findViewById(R.id.btn_cash).performClick();
        // With no amount entered, the tap only toasts the prompt and leaves the votes untouched.
        assertEquals(activity.getString(R.string.profit_amount), MainTestSupport.lastToast());
        assertEquals("500", user.getString("votes"));
    }

    @Test
    public void unauthenticatedWithdrawGetsTheServerHint() {
        JSONObject user = MainTestSupport.login("2002", "votes", "500");
        JSONObject account = StubServer.obj("id", "9", "uid", "2002", "type", "1", "account", "a@b.c", "name", "王", "account_bank", "支付宝", "logo", "");
        MainApi.list("accounts").add(account);  // the user's saved withdraw account, as CashActivity adds it
        MyProfitActivity activity = open(user);
        ((EditText) activity.findViewById(R.id.edit)).setText("20");
        // Waiting for the account group makes the tap happen after the saved account has loaded.
        MainTestSupport.waitFor(() -> activity.findViewById(R.id.account_group).getVisibility() == android.view.View.VISIBLE);
        activity.findViewById(R.id.btn_cash).performClick();
        // The wait ends only on a showing dialog that has a content view, which is the one whose
        // text is checked.
        MainTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.galdaza.common.R.id.content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请先完成实名认证后再提现", ((TextView) dialog.findViewById(com.galdaza.common.R.id.content)).getText().toString());
        assertEquals("500", user.getString("votes"));
    }

    @Test
    public void anAmountTooLongForAnIntIsCutToNineDigitsAndClamped() {
        JSONObject user = MainTestSupport.login("2003", "votes", "500");
        MyProfitActivity activity = open(user);
        EditText edit = activity.findViewById(R.id.edit);
        edit.setText("12345678901");  // Integer.valueOf would throw on eleven digits
        // The first nine digits give 123456789, which is above the 50 that 500 votes allow, so the
        // field is set to 50.
        assertEquals("50", edit.getText().toString());
    }

    @Test
    public void deletingTheChosenAccountAndThenAnotherLeavesNoAccountChosen() {
        JSONObject user = MainTestSupport.login("2004", "votes", "500");
        MainApi.list("accounts").add(StubServer.obj("id", "21", "uid", "2004", "type", "1", "account", "a@b.c", "name", "王", "logo", ""));
        MainApi.list("accounts").add(StubServer.obj("id", "22", "uid", "2004", "type", "1", "account", "d@e.f", "name", "王", "logo", ""));
        MyProfitActivity profit = open(user);
        MainTestSupport.waitFor(() -> profit.findViewById(R.id.account_group).getVisibility() == View.VISIBLE);  // the first account, 21
        profit.findViewById(R.id.btn_choose_account).performClick();
        // The account chooser is opened by hand from the intent that the profit screen started.
        Intent request = MainTestSupport.nextActivity();
        CashActivity cash = MainTestSupport.open(request);
        RecyclerView list = cash.findViewById(R.id.recyclerView);
        MainTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        MainTestSupport.row(list, 0).findViewById(R.id.btn_delete).performClick();  // the chosen one
        MainTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // After the first delete, the remaining account is row 0.
        MainTestSupport.row(list, 0).findViewById(R.id.btn_delete).performClick();
        MainTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // The chooser's result is handed back to the profit screen, and with no accounts left it
        // hides account_group.
        Shadows.shadowOf(profit).receiveResult(request, Shadows.shadowOf(cash).getResultCode(), Shadows.shadowOf(cash).getResultIntent());
        assertEquals(View.GONE, profit.findViewById(R.id.account_group).getVisibility());
    }
}

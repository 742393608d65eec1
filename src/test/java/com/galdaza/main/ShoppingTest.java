/*
 * Drives the miao-coin shop through its screens and checks the coin balance kept on the
 * server-side user record. Each test logs a user in and opens the shop from the me tab. openPanel
 * waits for the two-product list, taps a row's exchange button and returns the convert dialog that
 * convertDialog finds among the activity's fragments. exchange adds a tap on that dialog's convert
 * button. Row 1 costs 200 and row 0 costs 300, so a balance of 250 pays for the first but not the
 * second.
 */
package com.galdaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.main.activity.ShoppingActivity;
import com.galdaza.main.adapter.ShoppingChildAdapter;
import com.galdaza.main.fragment.ShoppingConvertFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.MainApi;

/** The miao-coin shop from the me tab: an exchange spends the coins, one past the balance opens the "not enough" panel, the records list it. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    private static void exchange(ShoppingActivity shop, int row) {
        // If openPanel found no convert dialog it returns null, and this call then throws a
        // NullPointerException.
        openPanel(shop, row).findViewById(R.id.btn_convert).performClick();
    }

    /** Taps a product's exchange button and returns the panel it opens. */
    private static Dialog openPanel(ShoppingActivity shop, int row) {
        // A one-slot array lets the waiting lambda store the list it finds, since a lambda cannot
        // assign a local variable.
        RecyclerView[] products = new RecyclerView[1];
        // The wait ends only when a RecyclerView backed by ShoppingChildAdapter holds exactly two
        // products and none has an empty diamond price; the && keeps freshList from running before
        // products[0] is set.
        MainTestSupport.waitFor(() -> (products[0] = MainTestSupport.find(shop.getWindow().getDecorView(), v -> v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() instanceof ShoppingChildAdapter && ((RecyclerView) v).getAdapter().getItemCount() == 2)) != null
                && freshList((ShoppingChildAdapter) products[0].getAdapter()));
        MainTestSupport.shownRow(products[0], row).findViewById(R.id.tv_conversion).performClick();
        // Idling the main looper runs the pending fragment transaction, so the dialog exists by
        // the time convertDialog looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return convertDialog(shop);
    }

    /** The list as the server sent it (an exchange writes the panel's totals into its product until the list reloads). */
    private static boolean freshList(ShoppingChildAdapter adapter) {
        // Returns false at the first product whose diamond price is empty; an adapter with no
        // items counts as fresh.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getDiamond_price().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the last ShoppingConvertFragment whose dialog exists, so null means no panel is
     * showing yet; the waits below call it repeatedly for that reason.
     */
    private static Dialog convertDialog(ShoppingActivity shop) {
        Dialog dialog = null;
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingConvertFragment && ((DialogFragment) f).getDialog() != null) {
                dialog = ((DialogFragment) f).getDialog();
            }
        }
        return dialog;
    }

    @Test
    public void exchangingSpendsMiaoCoinAndShowsInTheRecords() {
        JSONObject user = MainTestSupport.login("9001");
        user.put("miao_coin", "250");
        ShoppingActivity shop = MeTabTest.openMenu("喵币商城");
        // Waiting for "250" in the screen text makes the first exchange start from the loaded
        // balance, not an empty one.
        MainTestSupport.waitFor(() -> MainTestSupport.text(shop).contains("250"));

        exchange(shop, 1);  // 小熊挂件 (a pendant: its panel shows the gif, or the icon when there is none), 200
        // 250 minus the pendant's 200 leaves 50 on the server record.
        MainTestSupport.waitFor(() -> "50".equals(user.getString("miao_coin")));
        exchange(shop, 0);  // 星光麦框, 300: not enough
        // The not-enough panel is told apart from the normal one by its tv_miaou_go view.
        MainTestSupport.waitFor(() -> convertDialog(shop) != null && convertDialog(shop).findViewById(R.id.tv_miaou_go) != null);
        // The refused exchange spent nothing, so the balance is still 50.
        assertEquals("50", user.getString("miao_coin"));

        shop.findViewById(R.id.tv_record).performClick();
        Activity records = MainTestSupport.openNext();
        ((ViewPager) records.findViewById(R.id.viewPager)).setCurrentItem(1);
        MainTestSupport.waitFor(() -> MainTestSupport.text(records).contains("小熊挂件"));
        records.findViewById(R.id.btn_back).performClick();  // the back mark that the screen leaves to its base
        assertTrue(records.isFinishing());
    }

    @Test
    public void goingToAHotRoomWithoutATypeIdEndsTheLoadingWithAMessage() {
        MainTestSupport.login("9003");
        ShoppingActivity shop = MeTabTest.openMenu("喵币商城");
        exchange(shop, 0);  // 星光麦框, 300: not enough
        MainTestSupport.waitFor(() -> convertDialog(shop) != null && convertDialog(shop).findViewById(R.id.tv_miaou_go) != null);
        // The stored live type list holds a single entry whose id is empty, which is the case this
        // test is named for.
        SpUtil.getInstance().setStringValue("live_type_bean", "[{\"id\":\"\",\"content\":\"热门\"}]");

        convertDialog(shop).findViewById(R.id.tv_miaou_go).performClick();
        // The loading dialog is closed again rather than left up, and the toast carries the
        // failure message.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("进入房间失败", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.galdaza.common.R.id.message)).getText().toString());
    }

    @Test
    public void aCountTooLongForAnIntKeepsTheCountShown() {
        MainTestSupport.login("9002");
        ShoppingActivity shop = MeTabTest.openMenu("喵币商城");
        EditText count = openPanel(shop, 1).findViewById(com.galdaza.common.R.id.ed_number);
        // Eleven digits exceed Integer.MAX_VALUE (2147483647), so the entry cannot be read as an
        // int; the field is expected to keep showing 1.
        count.setText("99999999999");
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void aProductWithoutAnIconStillShowsAndOpensItsExchangePanel() {
        MainTestSupport.login("9002");
        // Removing product_icon from the server's product list before the shop opens makes that
        // row load with no icon.
        MainApi.list("products").get(1).remove("product_icon");  // 小熊挂件 has no gif either
        ShoppingActivity shop = MeTabTest.openMenu("喵币商城");
        MainTestSupport.waitFor(() -> MainTestSupport.text(shop).contains("小熊挂件"));

        // The panel's own text must still name the product.
        assertTrue(MainTestSupport.text(openPanel(shop, 1).getWindow().getDecorView()).contains("小熊挂件"));
    }
}

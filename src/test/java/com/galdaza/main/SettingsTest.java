/*
 * Walks four features of the settings screen, reached from the me tab's 设置 item, against the stub
 * server: teen mode with a four-digit password, third-party account bindings, closing the account,
 * and the privacy page's permission rows. The tests read server-side effects back from the login
 * user's JSONObject. Delayed UI is driven by moving the Robolectric main looper's clock. dialogOf
 * finds the confirmation dialog that CloseAnAccountFragment shows.
 */
package com.galdaza.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.main.activity.CloseAnAccountActivity;
import com.galdaza.main.activity.IntimitySettingActivity;
import com.galdaza.main.activity.LoginActivity;
import com.galdaza.main.activity.MainActivity;
import com.galdaza.main.activity.SettingActivity;
import com.galdaza.main.activity.ThirdAccountBindActivity;
import com.galdaza.main.activity.YoungModelActivity;
import com.galdaza.main.fragment.CloseAnAccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Settings from the me tab: teen mode, account and security with third-party binding, closing the account, privacy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void teenModeTurnsOnWithAPasswordTypedTwiceAndOffWithIt() {
        JSONObject user = MainTestSupport.login("11001");
        SettingActivity setting = MeTabTest.openMenu("设置");
        setting.findViewById(R.id.btn_young).performClick();
        YoungModelActivity young = MainTestSupport.openNext();
        TextView button = young.findViewById(R.id.tv_button);
        // the layout gives the button a word of its own: wait for the server's
        MainTestSupport.waitFor(() -> "开启后只能使用部分功能".contentEquals(button.getText()));
        button.performClick();
        EditText password = young.findViewById(R.id.input_first);
        // The same field takes both entries. After the first four digits the title switches to
        // 确认密码, and the repeat turns teen mode on, recorded as youth_status 1.
        password.setText("1234");
        assertEquals("确认密码", ((TextView) young.findViewById(R.id.tv_pwd_title)).getText().toString());
        password.setText("1234");
        MainTestSupport.waitFor(() -> "已开启青少年模式".equals(MainTestSupport.lastToast()));
        assertEquals("1", user.getString("youth_status"));
        // With teen mode on, back does not leave the screen.
        young.onBackPressed();
        assertFalse(young.isFinishing());

        // The back button hides once the mode is on; tapping the main button again then asks for
        // the password to turn it off.
        MainTestSupport.waitFor(() -> young.findViewById(R.id.btn_back).getVisibility() == android.view.View.GONE);
        button.performClick();
        password.setText("0000");
        // The wrong password 0000 is refused with a toast; the right one closes the screen and
        // sets youth_status back to 0.
        MainTestSupport.waitFor(() -> "密码错误".equals(MainTestSupport.lastToast()));
        password.setText("1234");
        MainTestSupport.waitFor(young::isFinishing);
        assertEquals("0", user.getString("youth_status"));
    }

    @Test
    public void accountAndSecurityShowsTheBindingsAndAnUnreachableSignInBindsNothing() {
        JSONObject user = MainTestSupport.login("11002");
        // wx_nickname makes WeChat show as bound under that name, while the absent qq_nickname
        // leaves QQ at 未绑定.
        user.put("wx_nickname", "微信小明");
        SettingActivity setting = MeTabTest.openMenu("设置");
        setting.findViewById(R.id.btn_third_account).performClick();
        ThirdAccountBindActivity account = MainTestSupport.openNext();
        TextView wechat = account.findViewById(R.id.tv_wechat_status);
        TextView qq = account.findViewById(R.id.tv_qq_status);
        MainTestSupport.waitFor(() -> "微信小明".contentEquals(wechat.getText()));
        assertEquals("未绑定", qq.getText().toString());

        qq.performClick();
        // A second of looper time passes after the QQ tap with no sign-in answer, so both the user
        // record and the label stay unbound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(user.getString("qq_nickname"));
        assertEquals("未绑定", qq.getText().toString());
        wechat.performClick();
        // A bound account can't be unbound here: tapping it only toasts a message pointing to
        // customer service.
        assertEquals("如需解绑第三方账号，请联系官方客服", MainTestSupport.lastToast());
    }

    @Test
    public void closingTheAccountLogsOutToTheLoginScreen() {
        JSONObject user = MainTestSupport.login("11003");
        MainActivity main = MainTestSupport.openMeTab();
        SettingActivity setting = MeTabTest.openMenu(main, "设置");
        setting.findViewById(R.id.btn_third_account).performClick();
        ThirdAccountBindActivity account = MainTestSupport.openNext();
        account.findViewById(R.id.rl_close_account).performClick();
        CloseAnAccountActivity close = MainTestSupport.openNext();
        close.findViewById(R.id.tv_deal_close_account).performClick();
        // The agreement link opens a page whose HTML carries the agreement heading.
        assertTrue(MainTestSupport.page(MainTestSupport.nextActivity()).contains("<h1>账号注销协议</h1>"));
        Button confirm = close.findViewById(R.id.btn_close_account);
        MainTestSupport.waitFor(confirm::isEnabled);

        confirm.performClick();
        // With the agreement box unticked, confirm only toasts a request to read and tick it.
        assertEquals("请先阅读并勾选《账号注销协议》", MainTestSupport.lastToast());
        ((CheckBox) close.findViewById(R.id.cb_close_account)).setChecked(true);
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, confirm's dialog is up; its submit button sends the request that
        // sets user_off to 1.
        dialogOf(close).findViewById(R.id.btn_submit).performClick();
        MainTestSupport.waitFor(() -> user.getIntValue("user_off") == 1);

        // the answer may still be on its way: the clock moves on a second a round while the success dialog counts down
        Intent[] login = new Intent[1];
        MainTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                    && LoginActivity.class.getName().equals(login[0].getComponent().getClassName());
        });
        // Finishing the main screen and emptying the stored token together show the user was
        // logged out.
        MainTestSupport.waitFor(main::isFinishing);
        assertTrue(android.text.TextUtils.isEmpty(CommonAppConfig.getInstance().getToken()));
    }

    @Test
    public void privacyListsThePermissionRowsAsksForAnUngrantedOneAndSendsAGrantedOneToTheAppsSettings() {
        MainTestSupport.login("11004");
        SettingActivity setting = MeTabTest.openMenu("设置");
        setting.findViewById(R.id.btn_intimity).performClick();
        IntimitySettingActivity privacy = MainTestSupport.openNext();
        RecyclerView rows = privacy.findViewById(R.id.rv_per);
        // Six rows, one per permission, in this order; index 4 is the camera row.
        assertEquals("允许访问读取存储权限\n允许访问写入存储权限\n允许访问麦克风权限\n允许访问位置权限\n允许访问相机权限\n允许访问读取手机信息权限\n",
                MainTestSupport.text(rows));

        rows.scrollToPosition(4); // the icons, once loaded, make the rows tall
        MainTestSupport.shownRow(rows, 4).findViewById(R.id.fl_permission).performClick();
        // Tapping the ungranted camera row requests CAMERA alone, and Robolectric also records
        // that request as a started ACTION_REQUEST_PERMISSIONS intent.
        ShadowActivity.PermissionsRequest asked = shadowOf(privacy).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, MainTestSupport.nextActivity().getAction());
        // No system dialog answers in the test, so the grant is made in the shadow application and
        // the result is delivered by hand; the looper run then lets the row update.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        privacy.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        // a granted row is turned off only in the system's page for the app
        rows.scrollToPosition(4);
        MainTestSupport.shownRow(rows, 4).findViewById(R.id.fl_permission).performClick();
        Intent settings = MainTestSupport.nextActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The app details page is addressed by a package: URI naming this app's own package.
        assertEquals("package:" + privacy.getPackageName(), settings.getDataString());
    }

    /**
     * Returns the Dialog of the first CloseAnAccountFragment among the activity's support
     * fragments; when there is no such fragment, the test fails with an AssertionError.
     */
    private static Dialog dialogOf(CloseAnAccountActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CloseAnAccountFragment) {
                return ((DialogFragment) f).getDialog();
            }
        }
        throw new AssertionError("no closing dialog");
    }
}

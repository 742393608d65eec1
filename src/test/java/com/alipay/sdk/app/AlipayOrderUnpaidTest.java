package com.alipay.sdk.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.galdaza.common.pay.PayCallback;
import com.galdaza.common.pay.PayPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Paying an order the server signed through Alipay: the payment answers not paid, so the pay callback hears of a failure. */
@RunWith(RobolectricTestRunner.class)
public class AlipayOrderUnpaidTest {

    @Test
    public void serverSignedOrderAnswersNotPaid() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The Alipay app is on the device: something answers its URI scheme.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);

        final int[] paid = {0};
        final int[] failed = {0};
        PayPresenter presenter = new PayPresenter(activity);
        presenter.setAliCallbackUrl("http://127.0.0.1:18765/notify/ali");
        presenter.setPayCallback(new PayCallback() {
            @Override
            public void onSuccess() {
                paid[0]++;
            }

            @Override
            public void onFailed() {
                failed[0]++;
            }
        });
        presenter.payAliOrderAtServer("9001", "out_trade_no=\"9001\"&sign=\"x\"");
        // The payment runs on its own thread and answers through the main looper.
        for (int i = 0; i < 100 && failed[0] == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, failed[0]);
        assertEquals(0, paid[0]);
    }
}

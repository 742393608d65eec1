package com.galdaza.common.utils;

import com.bytedance.applog.game.GameReportHelper;
import com.galdaza.common.CommonAppConfig;

/**
 * 抖音渠道上报: the channel the app was packed for (UMENG_CHANNEL) and the purchase reports that
 * a build for the DouYin channel makes through the AppLog SDK (which LoginActivity starts on that
 * channel).
 */
public class DouYinReportHelper {

    private static final String DOUYIN_CHANNEL = "douyin";
    private static DouYinReportHelper sInstance;

    public static synchronized DouYinReportHelper getInstance() {
        if (sInstance == null) {
            sInstance = new DouYinReportHelper();
        }
        return sInstance;
    }

    public String getChannel() {
        String channel = CommonAppConfig.getInstance().getUMENGName();
        return channel == null ? "" : channel;
    }

    public boolean isDouYinChannel() {
        return getChannel().toLowerCase().contains(DOUYIN_CHANNEL);
    }

    /**
     * A purchase on the DouYin channel goes to AppLog's purchase event (one item of contentType);
     * other channels report nothing.
     */
    public void onPayment(String contentType, String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        if (!isDouYinChannel()) {
            return;
        }
        GameReportHelper.onEventPurchase(contentType, contentType, "", 1, paymentChannel, currency, isSuccess, currencyAmount);
    }
}

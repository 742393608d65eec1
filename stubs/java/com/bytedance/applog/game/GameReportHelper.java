// Stand-in for the RangersAppLog SDK (com.bytedance.applog.game.GameReportHelper), which no registry
// here serves: the built-in purchase event. Analytics is a host: the report is accepted and dropped,
// no event leaves the device.
package com.bytedance.applog.game;

public class GameReportHelper {

    /** A purchase: content type, name, id and number, payment channel, currency, success, amount. */
    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
    }
}

/*
 * Runs a once-per-second countdown toward an end timestamp on a java.util.Timer thread. Each tick
 * reports the remaining whole seconds and their hour, minute and second split, and once nothing
 * remains it finishes. start cancels any earlier timer first, so one instance drives at most one
 * countdown, and onDestroy stops it.
 */
package com.galdaza.live.widet;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时：每秒回调一次剩余的时、分、秒（在计时线程上回调，调用方自己切回主线程）
 */
public class CountDownUtil {

    private Timer mTimer;

    /**
     * @param endTime 结束时间（秒或毫秒时间戳）
     */
    public void start(long endTime, final OnCountDownCallBack callBack) {
        onDestroy();
        // Values below 100000000000 are taken as seconds and scaled to milliseconds, so 5000
        // becomes 5000000.
        final long endMillis = endTime < 100000000000L ? endTime * 1000 : endTime;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Integer division drops the fraction, so 1999 ms left counts as 1 second. At 0 or
                // below, the timer is cancelled before onFinish runs.
                long left = (endMillis - System.currentTimeMillis()) / 1000;
                if (left <= 0) {
                    onDestroy();
                    callBack.onFinish();
                    return;
                }
                // For example, 3725 seconds splits into 1 hour, 2 minutes and 5 seconds.
                int hour = (int) (left / 3600);
                int minute = (int) (left % 3600 / 60);
                int second = (int) (left % 60);
                callBack.onProcess((int) left, hour, minute, second);
            }
        }, 0, 1000);
    }

    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public interface OnCountDownCallBack {
        void onProcess(int process, int hour, int minute, int second);

        void onFinish();
    }
}

/*
 * Formats a count of seconds as a Chinese duration string, with a day field only for the "month"
 * and "week" types.
 */
package com.galdaza.im.utils;

import java.util.concurrent.TimeUnit;

public class DateTimeUtils {
    /**
     * 把秒数格式化为 x天x时x分x秒（month/week）或 x时x分x秒
     */
    public static String getTimeStringFromMilliseconds(long millisecond,String mTimeType) {
        String formatTime;

        // Whole days are taken off first, then hours, then minutes, each from what remains.
        // Example: 90061 gives 1 day (86400), leaving 3661, which is 1 hour, then 61, which is 1
        // minute and 1 second, so the result is "1天1时1分1秒".
        if ("month".equals(mTimeType) || "week".equals(mTimeType)) {
            long dayTime = TimeUnit.SECONDS.toDays(millisecond);
            long dayLessTime = TimeUnit.DAYS.toSeconds(dayTime);
            long hourTime = TimeUnit.SECONDS.toHours(millisecond - dayLessTime);
            long hourLessTime = TimeUnit.HOURS.toSeconds(hourTime);
            long minuteTime = TimeUnit.SECONDS.toMinutes(millisecond - dayLessTime - hourLessTime);
            long minuteLessTime =  TimeUnit.MINUTES.toSeconds(minuteTime);
            // Converting seconds to seconds changes nothing, so this is just the leftover after
            // days, hours and minutes are removed.
            long second = TimeUnit.SECONDS.toSeconds(millisecond - dayLessTime - hourLessTime - minuteLessTime);
            formatTime = String.format("%d天%d时%d分%d秒", dayTime, hourTime, minuteTime, second);
        } else {
            // Without a day field, hours can exceed 23: 90061 becomes 25 hours (90000), then 1
            // minute and 1 second, giving "25时1分1秒".
            long hourTime = TimeUnit.SECONDS.toHours(millisecond);
            long hourLessTime = TimeUnit.HOURS.toSeconds(hourTime);
            long minuteTime = TimeUnit.SECONDS.toMinutes(millisecond - hourLessTime);
            long minuteLessTime =  TimeUnit.MINUTES.toSeconds(minuteTime);
            long second = TimeUnit.SECONDS.toSeconds(millisecond - hourLessTime - minuteLessTime);
            formatTime = String.format("%d时%d分%d秒", hourTime, minuteTime, second);
        }


        return formatTime;
    }
}

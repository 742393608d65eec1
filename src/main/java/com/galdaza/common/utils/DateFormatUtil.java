package com.galdaza.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** Today as "2024 年 05 月 01 日". */
    public static String getCurTimeStringYMDChar() {
        return format("yyyy 年 MM 月 dd 日", System.currentTimeMillis());
    }

    /** Today as "2024-05-01". */
    public static String getCurTimeStringYMD() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    public static String getYear(long time) {
        return format("yyyy", time);
    }

    /** The month, two digits. */
    public static String getMonth(long time) {
        return format("MM", time);
    }

    /** The day of the month, two digits. */
    public static String getDay(long time) {
        return format("dd", time);
    }

    /** A playing position in milliseconds as "mm:ss". */
    public static String dateBGM(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

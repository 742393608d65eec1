/*
 * Parses a date, or a date with hour and minute, into epoch milliseconds in the device's default
 * time zone, and answers 0 when parsing fails.
 */
package com.galdaza.main.widget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * "yyyy-MM-dd"(showTime 为 true 时 "yyyy-MM-dd HH:mm") 转成毫秒时间戳，格式不对时为 0
     */
    public static long str2Long(String dateStr, boolean showTime) {
        try {
            return new SimpleDateFormat(showTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}

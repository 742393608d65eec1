/*
 * Turns a quotient into text using BigDecimal, truncating rather than rounding to two decimals.
 */
package com.galdaza.main.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HHMHelper {

    /**
     * value / divisor，最多保留两位小数，去掉末尾的 0 (250 / 10 得 "25")
     */
    public static String divide(double value, int divisor) {
        // RoundingMode.DOWN cuts off extra digits, so 2 / 3 gives "0.66". A divisor of 0 throws
        // ArithmeticException.
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString();
    }
}

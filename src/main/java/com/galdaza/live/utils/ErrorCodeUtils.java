/*
 * Returns one fixed message string for every error code passed in.
 */
package com.galdaza.live.utils;

public class ErrorCodeUtils {

    public static String getMsg(int code) {

        return "未知错误";
    }
}

package com.galdaza.common;

/**
 * Values shared across screens.
 */
public class Constants {

    /** The screen that started a WeChat mini-program payment, to return to when it ends. */
    public static Class<?> cls;
}

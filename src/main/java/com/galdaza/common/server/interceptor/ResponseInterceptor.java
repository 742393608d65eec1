/*
 * Defines a static method that accepts a response code; its body is empty.
 */
package com.galdaza.common.server.interceptor;

public class ResponseInterceptor {

    public static void detailCode(int code) {
    }

}

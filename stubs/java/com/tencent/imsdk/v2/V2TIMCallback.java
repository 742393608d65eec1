/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): a callback without a value. Called on the
 * main thread.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}

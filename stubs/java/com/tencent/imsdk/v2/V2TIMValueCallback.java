/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk, a messaging cloud whose SDK needs native
 * libraries): a callback that receives one value. Called on the main thread.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}

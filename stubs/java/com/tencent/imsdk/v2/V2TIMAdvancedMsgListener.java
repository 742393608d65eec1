/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): hears messages that reach the logged-in
 * user. Called on the main thread.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}

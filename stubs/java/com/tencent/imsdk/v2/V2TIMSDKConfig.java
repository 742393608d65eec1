/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the SDK's start options (none are read here).
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}

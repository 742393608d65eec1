// Stand-in for the Aliyun face-verification SDK (com.alipay.face.api.ZIMCallback), which Aliyun
// ships only as local AARs: told the outcome of a verification.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}

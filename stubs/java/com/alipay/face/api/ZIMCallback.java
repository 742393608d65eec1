// Stand-in for the Aliyun face-verification SDK (com.alipay.face.api.ZIMCallback), which no registry
// here serves: told the outcome of a verification.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}

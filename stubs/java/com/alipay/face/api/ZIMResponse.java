// Stand-in for the Aliyun face-verification SDK (com.alipay.face.api.ZIMResponse), which Aliyun
// ships only as local AARs: a verification outcome. CODE_SUCCESS (1000) means verified.
package com.alipay.face.api;

public class ZIMResponse {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NOT_VERIFIED = 1001;

    public int code;
    public String reason;

    ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}

// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push.CommonCallback), which Aliyun ships
// only through its own repository: told how a push call ended.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}

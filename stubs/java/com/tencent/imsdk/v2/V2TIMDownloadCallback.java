/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): what a picture's or recording's download reports.
 */
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback extends V2TIMCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);
}

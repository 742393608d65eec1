/*
 * Concrete result callback: DownloadEngine passes one to CacheLoadListener so it can report
 * success.
 */
package app.sdk.core.download;

import app.sdk.core.download.cache.CacheLoadListener;

/**
 * 缓存处理的结果：交回下载引擎，由它报告下载成功（result 为 null 表示处理失败）。
 */
public interface DownloadResultHandler extends CacheLoadListener.DownloadResultCallback {
    void onResult(Object result);
}

package app.sdk.core.download.cache;

import java.io.File;

/**
 * 下载完成后处理缓存文件（解压安装 core、记录游戏包），处理完调用 callback（一个 DownloadResultHandler）。
 * file 为 null 表示没有可用文件。
 */
public interface CacheLoadListener {

    /** 处理结果的去处。 */
    interface DownloadResultCallback {
    }

    void onLoaded(File file, long sizeOrTimestamp, Object extendInfo, DownloadResultCallback callback);
}

/*
 * Adapts a shared download engine to core-package downloads. download forwards each engine
 * callback to the caller's DownloadCallback and passes the finished file on to the caller's
 * CacheLoadListener. isDownloaded checks installed files by size alone, and release cancels a task
 * by the id that download returned.
 */
package engine.sdk.core.download;

import java.io.File;

import app.sdk.core.download.model.DownloadRequest;
import app.sdk.core.download.model.LoadType;
import app.sdk.core.download.cache.CacheLoadListener;
import engine.sdk.core.download.model.LoadCallback;
import engine.sdk.core.download.model.LoadRequestParams;
import tech.renlefen.mgp.core.PkgDownloadStatus;

/**
 * 引擎 core 的下载：经同一个下载引擎（app.sdk.core.download.CoreDownloadManager）下载 core 压缩包，
 * 交给 CacheLoadListener 解压安装；并校验已安装的 core 文件。
 */
public final class CoreDownloadManager {

    /**
     * Listener for one core download. The engine's callbacks map onto it one to one, and the last
     * byte count from onSuccess is passed on as size.
     */
    public interface DownloadCallback {
        LoadCallback getCallback();

        void onDownloadStatus(long current, long total, PkgDownloadStatus status);

        void onDownloadStart();

        void onDownloadInfo(long totalSize);

        void onDownloadProgress(long progress, long total);

        void onDownloadSuccess(String path, long size, Object result);

        void onDownloadError(int error, Throwable throwable);
    }

    private CoreDownloadManager() {
    }

    /**
     * INSTANCE is the only instance, since the constructor is private. It keeps no state of its
     * own and leaves task tracking to the download engine.
     */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        /** 下载 request.url 到 cacheDir/zipName；CacheLoadListener 收到的是文件大小和 request.coreInfo。 */
        public long download(DownloadRequest request, String cacheDir, String zipName, DownloadCallback callback,
                             CacheLoadListener cacheListener) {
            // Overwrites whatever extendInfo the caller had put on the request.
            request.extendInfo = request.coreInfo;
            // Returns the engine's task id, which release later takes to cancel the download.
            return app.sdk.core.download.CoreDownloadManager.DownloadEngine.instance.startDownload(request, cacheDir, zipName,
                    new app.sdk.core.download.CoreDownloadManager.DownloadCallback() {
                        @Override
                        public void onStart() {
                            callback.onDownloadStart();
                        }

                        @Override
                        public void onFailure(int statusCode, Throwable t) {
                            callback.onDownloadError(statusCode, t);
                        }

                        @Override
                        public void onTotalSize(long totalSize) {
                            callback.onDownloadInfo(totalSize);
                        }

                        @Override
                        public void onProgress(long current, long total) {
                            callback.onDownloadProgress(current, total);
                        }

                        @Override
                        public void onStatus(long current, long total, PkgDownloadStatus status) {
                            callback.onDownloadStatus(current, total, status);
                        }

                        @Override
                        public void onSuccess(String path, long lastByte, Object result) {
                            callback.onDownloadSuccess(path, lastByte, result);
                        }

                        @Override
                        public LoadType getLoadType() {
                            return null;
                        }
                    },
                    new CacheLoadListener() {
                        @Override
                        public void onLoaded(File file, long timestamp, Object extendInfo, CacheLoadListener.DownloadResultCallback resultCallback) {
                            // The listener's second argument, named timestamp in the engine's
                            // interface, is filled with the file's byte length; a null file gives
                            // 0 instead of throwing.
                            cacheListener.onLoaded(file, file == null ? 0 : file.length(), extendInfo, resultCallback);
                        }
                    });
        }

        /** 安装目录里 dex 与 so 都在，且大小与记录一致。 */
        public boolean isDownloaded(LoadRequestParams params) {
            File dex = new File(params.installDir, params.dexName);
            File so = new File(params.installDir, params.soName);
            // Both files must exist and match their recorded sizes exactly. A file of any other
            // size counts as not downloaded, and the contents are not hashed.
            return dex.isFile() && so.isFile() && dex.length() == params.dexSize && so.length() == params.soSize;
        }

        public void release(long taskId) {
            app.sdk.core.download.CoreDownloadManager.DownloadEngine.instance.cancelTask(taskId);
        }
    }
}

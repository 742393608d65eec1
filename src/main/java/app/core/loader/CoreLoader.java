/*
 * Declares how a core runtime package is downloaded, checked, reported as installed and released.
 * Its callback interfaces carry download progress and outcome, install completion, and whether an
 * installed core can be used.
 */
package app.core.loader;

import engine.sdk.core.download.model.LoadCallback;

public interface CoreLoader {
    interface CoreInstallTarget {
        void onInstalled(String corePath);
    }
    interface DownloadListener {
        void onStart();
        void onFailure(int code, Throwable throwable);
        void onProgress(long downloaded, long total);
        void onSuccess(String path, long dexSize, long soSize);
    }
    interface LoadResultCallback {
        void onResult(boolean used, String cpuAbi, String installDir);
        void onError(Throwable throwable);
    }
    void releasePackage(int type, long taskId);
    /**
     * Returns a task id that releasePackage later takes to free the download.
     */
    long downloadCore(int type, LoadCallback callback, String mgId, String url, String key, String pkgName, String installDir, DownloadListener listener);
    void checkCoreInstalled(int type, String mgId, LoadResultCallback callback);
    void reportInstallProgress(int type, String corePath, CoreInstallTarget target);
}

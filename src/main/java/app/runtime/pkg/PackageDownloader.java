/*
 * Contract implemented by the type router and its loaders: downloadPackage returns a task id that
 * releasePackage takes to cancel, checkPackageInstalled reports through PackageCallback, and
 * reportInstallProgress receives an ExtendInfo. Each call carries a type code that the router uses
 * to pick a loader.
 */
package app.runtime.pkg;

import app.sdk.core.download.model.DownloadRequest;
import tech.renlefen.mgp.core.PkgDownloadStatus;

/**
 * PackageDownloader — 游戏包下载与安装接口。
 */
public interface PackageDownloader {

    interface DownloadListener {
        void onStart();
        void onFailure(int code, Throwable t);
        void onTotalSize(long totalSize);
        void onProgress(long current, long total);
        void onStatus(long current, long total, PkgDownloadStatus status);
        void onSuccess(String path);
    }

    interface ExtendInfo {
        void onInstallStart();
        void onInstallSuccess();
    }

    interface PackageCallback {
        void onResult(boolean installed, String integrityPath, boolean isUpdate);
    }

    long downloadPackage(DownloadRequest request, DownloadListener listener);
    void releasePackage(int type, long taskId);
    void checkPackageInstalled(int type, long gameId, String version, PackageCallback callback);
    void reportInstallProgress(int type, String gamePath, ExtendInfo extendInfo);
}

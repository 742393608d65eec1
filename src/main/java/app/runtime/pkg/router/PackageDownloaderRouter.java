/*
 * Facade that owns one download loader and one embedded loader, both built with the same
 * CoreContext, and forwards each PackageDownloader call by its type code. Type 1 goes to the
 * download loader and type 5 to the embedded loader.
 */
package app.runtime.pkg.router;

import android.content.Context;

import app.sdk.core.download.model.DownloadRequest;
import app.sdk.core.engine.game.runtime.context.CoreContext;
import app.runtime.pkg.PackageDownloader;
import app.runtime.pkg.download.DownloadPackageLoader;
import app.sdk.core.engine.game.runtime.pkg.impl.embedded.EmbeddedPackageLoader;

/**
 * PackageDownloaderRouter — 统一门面入口。管理 PackageDownloader 实现并根据类型路由请求。
 */
public class PackageDownloaderRouter implements PackageDownloader {

    private static final String TAG = PackageDownloaderRouter.class.getSimpleName();

    public final DownloadPackageLoader downloadLoader;
    public final EmbeddedPackageLoader embeddedLoader;

    public PackageDownloaderRouter(Context context, CoreContext coreContext) {
        this.downloadLoader = new DownloadPackageLoader(context, coreContext);
        this.embeddedLoader = new EmbeddedPackageLoader(context, coreContext);
    }

    @Override
    public long downloadPackage(DownloadRequest request, DownloadListener listener) {
        if (1 == request.type) {
            return downloadLoader.downloadPackage(request, listener);
        } else if (5 == request.type) {
            return embeddedLoader.downloadPackage(request, listener);
        }
        // Any other request type starts nothing and returns 0 as the task id.
        return 0;
    }

    @Override
    public void releasePackage(int type, long taskId) {
        // An unknown type cancels nothing and gives no error.
        if (1 == type) {
            downloadLoader.releasePackage(type, taskId);
        } else if (5 == type) {
            embeddedLoader.releasePackage(type, taskId);
        }
    }

    @Override
    public void checkPackageInstalled(int type, long gameId, String version, PackageCallback callback) {
        // For an unknown type the callback is never called, so a caller waiting on it gets no
        // answer.
        if (1 == type) {
            downloadLoader.checkPackageInstalled(type, gameId, version, callback);
        } else if (5 == type) {
            embeddedLoader.checkPackageInstalled(type, gameId, version, callback);
        }
    }

    @Override
    public void reportInstallProgress(int type, String gamePath, ExtendInfo extendInfo) {
        // Unknown types leave the ExtendInfo untouched, so no install step is begun or ended.
        if (1 == type) {
            downloadLoader.reportInstallProgress(type, gamePath, extendInfo);
        } else if (5 == type) {
            embeddedLoader.reportInstallProgress(type, gamePath, extendInfo);
        }
    }
}

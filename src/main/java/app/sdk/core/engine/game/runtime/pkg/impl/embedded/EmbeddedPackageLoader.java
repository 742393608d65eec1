/*
 * Serves embedded game packages through the PackageDownloader interface by looking up files in the
 * shared EmbeddedPackageReader directory instead of downloading them.
 */
package app.sdk.core.engine.game.runtime.pkg.impl.embedded;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import app.runtime.pkg.PackageDownloader;
import app.sdk.core.download.model.DownloadRequest;
import app.sdk.core.embedded.EmbeddedPackageReader;
import app.sdk.core.engine.game.runtime.context.CoreContext;
import tech.renlefen.mgp.base.ThreadUtils;

/**
 * 内置游戏包（包类型 5）：不下载，直接用随应用带的包文件。
 */
public class EmbeddedPackageLoader implements PackageDownloader {

    public EmbeddedPackageLoader(Context context, CoreContext coreContext) {
        // Sets the reader's process-wide directory, so the most recently built loader decides
        // where every lookup reads.
        EmbeddedPackageReader.instance.dir = new File(context.getFilesDir(), "sud/mgp/embedded");
    }

    @Override
    public long downloadPackage(DownloadRequest request, DownloadListener listener) {
        // The lookup runs on the caller's thread; only the result is posted to the UI thread.
        String path = EmbeddedPackageReader.instance.getEmbeddedMGPkgPath(request.mgId);
        ThreadUtils.postUITask(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(path)) {
                    listener.onFailure(-1, new Throwable("no embedded package for " + request.mgId));
                } else {
                    listener.onSuccess(path);
                }
            }
        });
        // No real task exists, so the id is 0 and releasePackage does nothing.
        return 0;
    }

    @Override
    public void releasePackage(int type, long taskId) {
    }

    @Override
    public void checkPackageInstalled(int type, long gameId, String version, PackageCallback callback) {
        String path = EmbeddedPackageReader.instance.getEmbeddedMGPkgPath(gameId);
        // Answered synchronously on the caller's thread, with isUpdate always false.
        callback.onResult(!TextUtils.isEmpty(path), path, false);
    }

    @Override
    public void reportInstallProgress(int type, String gamePath, ExtendInfo extendInfo) {
        // There is no install step, so start and success are reported back to back.
        extendInfo.onInstallStart();
        extendInfo.onInstallSuccess();
    }
}

/*
 * Implements CoreLoader by forwarding every call unchanged to one CoreLoaderImpl built from the
 * same context and CoreContext. The type argument is passed through rather than used to choose a
 * loader.
 */
package app.sdk.core.engine.game.runtime.loader.router;

import android.content.Context;

import app.core.loader.CoreLoader;
import app.core.loader.impl.CoreLoaderImpl;
import app.sdk.core.engine.game.runtime.context.CoreContext;
import engine.sdk.core.download.model.LoadCallback;

/**
 * CoreLoader 的入口：每种引擎的 core 都由 CoreLoaderImpl 下载安装。
 */
public class CoreLoaderRouter implements CoreLoader {
    public final CoreLoaderImpl coreLoader;

    public CoreLoaderRouter(Context context, CoreContext coreContext) {
        // Created once per router, so all calls through this router share the same implementation
        // instance.
        this.coreLoader = new CoreLoaderImpl(context, coreContext);
    }

    @Override
    public void releasePackage(int type, long taskId) {
        coreLoader.releasePackage(type, taskId);
    }

    @Override
    public long downloadCore(int type, LoadCallback callback, String mgId, String url, String key, String version,
                             String pkgName, DownloadListener listener) {
        return coreLoader.downloadCore(type, callback, mgId, url, key, version, pkgName, listener);
    }

    @Override
    public void checkCoreInstalled(int type, String mgId, LoadResultCallback callback) {
        coreLoader.checkCoreInstalled(type, mgId, callback);
    }

    @Override
    public void reportInstallProgress(int type, String corePath, CoreInstallTarget target) {
        coreLoader.reportInstallProgress(type, corePath, target);
    }
}

/*
 * Downloads game packages into an app-private cache directory and decides whether an embedded
 * package or an earlier download can be used instead. downloadPackage names the file from the URL,
 * attaches a PkgInfo to the request and reposts every download callback to the UI thread. When the
 * download engine calls cacheListener, the bookkeeping runs on the cache executor: it saves the
 * record, deletes a superseded file, drops all but the last twenty records, then answers with a
 * CallbackToken. onSuccess treats only a CallbackToken as success. checkPackageInstalled tries the
 * embedded package first, then a verified download, and otherwise reports not installed.
 */
package app.runtime.pkg.download;

import android.content.Context;
import android.text.TextUtils;

import app.engine.core.config.AsrConfigs;
import app.sdk.core.config.GameContext;
import app.sdk.core.download.CoreDownloadManager;
import app.sdk.core.download.DownloadResultHandler;
import app.sdk.core.download.cache.CacheLoadListener;
import app.sdk.core.download.executor.CacheExecutor;
import app.sdk.core.download.model.DownloadRequest;
import app.sdk.core.download.model.LoadRequestParams;
import app.sdk.core.download.model.LoadType;
import app.sdk.core.embedded.EmbeddedPackageReader;
import app.game.launch.LoadCallback;
import app.sdk.core.engine.game.launch.LoadingTextHolder.LoadingTextSetter;
import app.game.launch.PackageLoadTask;
import app.game.launch.PackageLoadTask.LoadingStep;
import app.sdk.core.engine.game.runtime.context.CoreContext;
import app.runtime.pkg.PackageDownloader;
import app.runtime.pkg.PkgInfo;
import app.sdk.core.util.CoreFileNamer;
import app.sdk.core.util.CoreFileUtils;
import tech.renlefen.mgp.R;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.PkgDownloadStatus;
import tech.renlefen.mgp.logger.SudLogger;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DownloadPackageLoader — 下载游戏包加载器。
 */
public class DownloadPackageLoader implements PackageDownloader {

    public static final String TAG = "SudMGP " + DownloadPackageLoader.class.getSimpleName();


    public final CoreContext coreContext;
    public final String cacheDir;

    public DownloadPackageLoader(Context context, CoreContext coreContext) {
        this.coreContext = coreContext;
        // Downloads, and the cached files checked later, all live under this directory inside the
        // app's files dir.
        this.cacheDir = new File(context.getFilesDir(), "sud/mgp/sudapp").getAbsolutePath();
    }

    @Override
    public long downloadPackage(DownloadRequest request, DownloadListener listener) {
        // The file name comes from the encoded request URL plus ".sud", so the same URL always
        // maps to the same file.
        String fileName = CoreFileNamer.encodeName(request.url) + ".sud";

        PkgInfo gamePackageInfo = new PkgInfo();
        gamePackageInfo.mgId = request.mgId;
        gamePackageInfo.version = request.version;
        gamePackageInfo.fileName = fileName;
        // The PkgInfo carries mgId, version and file name as extendInfo; cacheListener.onLoaded
        // rejects any extendInfo that is not a PkgInfo.
        request.extendInfo = gamePackageInfo;

        SudLogger.d(TAG, "downloadPackage");
        return CoreDownloadManager.DownloadEngine.instance.startDownload(request, cacheDir, fileName,
                new CoreDownloadManager.DownloadCallback() {
                    @Override
                    public void onStart() {
                        // Each callback is reposted with ThreadUtils.postUITask, so the listener
                        // is called from the posted task rather than from the engine's calling
                        // thread.
                        ThreadUtils.postUITask(() -> {
                            SudLogger.d(TAG, "onDownloadStart");
                            listener.onStart();
                        });
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable t) {
                        ThreadUtils.postUITask(() -> {
                            SudLogger.d(TAG, "onDownloadFailure error" + t.toString());
                            listener.onFailure(statusCode, t);
                        });
                    }

                    @Override
                    public void onTotalSize(long totalSize) {
                        ThreadUtils.postUITask(() -> {
                            SudLogger.d(TAG, "onDownloadInfo totalSize=" + totalSize);
                            listener.onTotalSize(totalSize);
                        });
                    }

                    @Override
                    public void onProgress(long current, long total) {
                        ThreadUtils.postUITask(() -> listener.onProgress(current, total));
                    }

                    @Override
                    public void onStatus(long current, long total, PkgDownloadStatus status) {
                        ThreadUtils.postUITask(() -> listener.onStatus(current, total, status));
                    }

                    @Override
                    public void onSuccess(String path, long lastByte, Object extendInfo) {
                        ThreadUtils.postUITask(() -> {
                            // Only a CallbackToken counts as success; any other value, including
                            // null, is turned into failure code -1.
                            if (extendInfo instanceof CallbackToken) {
                                SudLogger.d(TAG, "onDownloadSuccess path=" + path);
                                listener.onSuccess(path);
                            } else {
                                listener.onFailure(-1, new Throwable("extendInfo empty"));
                            }
                        });
                    }

                    @Override
                    public LoadType getLoadType() {
                        return request.loadType;
                    }
                }, cacheListener);
    }

    /**
     * Empty marker; in this file it is only created in onLoaded and tested in onSuccess.
     */
    public static class CallbackToken {
    }

    public final CacheLoadListener cacheListener = new CacheLoadListener() {

        @Override
        public void onLoaded(File file, long timestamp, Object extendInfo, DownloadResultCallback callback) {
            // A missing file or a non-PkgInfo extendInfo ends with onResult(null), and no record
            // is saved.
            if (file == null || !(extendInfo instanceof PkgInfo)) {
                ((DownloadResultHandler) callback).onResult(null);
                return;
            }

            CallbackToken token = new CallbackToken();
            PkgInfo pkgInfo = (PkgInfo) extendInfo;
            pkgInfo.timestamp = timestamp;


            // File deletion and reading every record run on CacheExecutor, and the callback is
            // answered from that task.
            CacheExecutor.instance.execute(() -> processCachedPackage(pkgInfo, file, callback, token));
        }

        private void processCachedPackage(PkgInfo newPkgInfo, File file, DownloadResultCallback callback, CallbackToken token) {
            long mgId = newPkgInfo.mgId;
            // Reading the previous record for this mgId before saving lets its file be removed
            // when the new download has a different name, e.g. after the URL changes.
            PkgInfo oldPkgInfo = coreContext.getPkgInfo(String.valueOf(mgId));
            if (oldPkgInfo != null && !TextUtils.isEmpty(oldPkgInfo.fileName)) {
                File oldFile = new File(cacheDir, oldPkgInfo.fileName);
                // Deleting only when the files differ keeps a re-download of the same URL from
                // removing the file just written.
                if (!oldFile.equals(file)) {
                    CoreFileUtils.deleteFile(oldFile.getAbsolutePath());
                }
            }

            newPkgInfo.lastUsedTime = System.currentTimeMillis();
            // The new record is saved before trimming, so it counts toward the limit of twenty and
            // is protected by the newestMgId check.
            coreContext.savePkgInfo(newPkgInfo);

            long newestMgId = newPkgInfo.mgId;
            List<PkgInfo> allPackages = coreContext.getAllPkgInfos();

            // With 23 records, subList(0, 3) removes the first three records and their files,
            // skipping the current game if it is among them, which leaves 21. Which records come
            // first depends on the order getAllPkgInfos returns.
            if (allPackages.size() > 20) {
                List<PkgInfo> toRemove = allPackages.subList(0, allPackages.size() - 20);
                for (PkgInfo pkg : toRemove) {
                    if (pkg.mgId != newestMgId) {
                        coreContext.removePkgInfo(pkg.mgId);
                        CoreFileUtils.deleteFile(cacheDir + "/" + pkg.fileName);
                    }
                }
            }

            ((DownloadResultHandler) callback).onResult(token);
        }
    };

    @Override
    public void releasePackage(int type, long taskId) {
        // Cancels by taskId only; type is not used.
        CoreDownloadManager.DownloadEngine.instance.cancelTask(taskId);
    }

    @Override
    public void checkPackageInstalled(int type, long gameId, String version, PackageCallback callback) {
        // Without a callback there is nobody to answer, so nothing is checked.
        if (callback == null) {
            return;
        }
        // 内置包检查：配置开启（或无配置）时要求内置包版本与请求版本匹配
        GameContext gameContext = AsrConfigs.instance;
        // The embedded check counts as enabled when any link of the config chain is null; only an
        // explicit enabled of false takes the else branch.
        boolean enableEmbedded = gameContext == null
                || gameContext.gameModule == null
                || gameContext.gameModule.gameConfig == null
                || gameContext.gameModule.gameConfig.enabled;
        if (enableEmbedded) {
            String embeddedPath = EmbeddedPackageReader.instance.getEmbeddedMGPkgPath(gameId);
            boolean handled = false;
            // When enabled, an embedded path is used only if its name holds a four-part version.
            // With no requested version it is weighed against the download; with an equal version
            // it is returned directly. Otherwise the lookup falls through to the downloaded cache.
            if (!TextUtils.isEmpty(embeddedPath)) {
                String embeddedPkgVersion = extractVersionFromPath(embeddedPath);
                if (!TextUtils.isEmpty(embeddedPkgVersion)) {
                    if (TextUtils.isEmpty(version)) {
                        checkVersionAndLoad(gameId, embeddedPkgVersion, embeddedPath, callback);
                        handled = true;
                    } else if (embeddedPkgVersion.equals(version)) {
                        callback.onResult(true, embeddedPath, false);
                        handled = true;
                    }
                }
            }
            if (handled) return;
        } else {
            // When disabled, any embedded package found is still used: without a version in its
            // name it is returned as is, otherwise it is compared with the download.
            String embeddedPath = EmbeddedPackageReader.instance.getEmbeddedMGPkgPath(gameId);
            boolean handled = false;
            if (!TextUtils.isEmpty(embeddedPath)) {
                String embeddedPkgVersion = extractVersionFromPath(embeddedPath);
                if (TextUtils.isEmpty(embeddedPkgVersion)) {
                    callback.onResult(true, embeddedPath, false);
                } else {
                    checkVersionAndLoad(gameId, embeddedPkgVersion, embeddedPath, callback);
                }
                handled = true;
            }
            if (handled) return;
        }

        // A download counts only if its record names a file and the download engine verifies it
        // against the requested and stored versions and the stored timestamp.
        PkgInfo gamePackageInfo = this.coreContext.getPkgInfo(String.valueOf(gameId));
        if (gamePackageInfo != null) {
            SudLogger.d(TAG, "isPackageInstalled gamePackageInfo != null");
            if (gamePackageInfo.fileName != null && !gamePackageInfo.fileName.isEmpty()) {
                File targetFile = new File(this.cacheDir, gamePackageInfo.fileName);
                String fullPath = targetFile.getAbsolutePath();
                LoadRequestParams params = new LoadRequestParams();

                params.type = LoadType.LoadMGPackageGamePackage;
                params.version = version;
                params.packageVersion = gamePackageInfo.version;
                params.cacheDir = cacheDir;
                params.fileName = gamePackageInfo.fileName;
                params.timestamp = gamePackageInfo.timestamp;
                boolean isOk = CoreDownloadManager.DownloadEngine.instance.verifyPackage(params);
                SudLogger.d(TAG, "isPackageInstalled isOk=" + isOk);
                if (isOk) {
                    gamePackageInfo.lastUsedTime = System.currentTimeMillis();
                    this.coreContext.savePkgInfo(gamePackageInfo);
                    // The last argument is true on every download-cache result, including not
                    // installed, and false on every result from the embedded branches.
                    callback.onResult(true, fullPath, true);
                    return;
                }
            }
        }

        callback.onResult(false, "", true);
    }

    public final void checkVersionAndLoad(long gameId, String embeddedVersion, String embeddedPath,
                                     PackageCallback callback) {
        PkgInfo downloadedPkg = this.coreContext.getPkgInfo(String.valueOf(gameId));
        if (downloadedPkg != null && !TextUtils.isEmpty(downloadedPkg.version)
                && !TextUtils.isEmpty(downloadedPkg.fileName)) {
            File downloadFile = new File(this.cacheDir, downloadedPkg.fileName);
            if (CoreFileUtils.isValidFile(downloadFile.getAbsolutePath())) {
                PkgInfo latestPkg = this.coreContext.getPkgInfo(String.valueOf(gameId));
                int cmp = compareVersions(latestPkg.version, embeddedVersion);
                if (cmp > 0) {
                    String absPath = new File(this.cacheDir, latestPkg.fileName).getAbsolutePath();
                    callback.onResult(true, absPath, false);
                    return;
                }
            }
        }
        callback.onResult(true, embeddedPath, false);
    }

    private static int compareVersions(String v1, String v2) {
        String[] parts1 = v1.split("\\.");
        String[] parts2 = v2.split("\\.");
        int len = Math.min(parts1.length, parts2.length);
        for (int i = 0; i < len; i++) {
            long n1 = Long.parseLong(parts1[i]);
            long n2 = Long.parseLong(parts2[i]);
            if (n1 != n2) return n1 - n2 > 0 ? 1 : -1;
        }
        for (int i = len; i < parts1.length; i++) {
            if (Long.parseLong(parts1[i]) > 0) return 1;
        }
        for (int i = len; i < parts2.length; i++) {
            if (Long.parseLong(parts2[i]) > 0) return -1;
        }
        return 0;
    }

    @Override
    public void reportInstallProgress(int type, String gamePath, ExtendInfo extendInfo) {
        // extendInfo must be a LoadingStep or the cast throws. begin and end bracket the step even
        // for a canceled task, and the loading text is set only while the task is not canceled.
        LoadingStep step = (LoadingStep) extendInfo;
        step.begin();
        PackageLoadTask loadTask = step.loadTask;
        if (!loadTask.canceled) {
            LoadCallback callback = loadTask.callback;
            // The task's callback must also implement LoadingTextSetter for the cast below to
            // succeed.
            String downloadTitle = loadTask.context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading);
            ((LoadingTextSetter) callback).setLoadingText(downloadTitle);
        }
        step.end();
    }

    // ==================== 嵌入式包解析 ====================

    private static String extractVersionFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Pattern pattern = Pattern.compile("\\d+(\\.\\d+){3}");
        Matcher matcher = pattern.matcher(path);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }
}

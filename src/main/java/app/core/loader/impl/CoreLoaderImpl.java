/*
 * Downloads, unpacks and installs a native core runtime for the device's CPU ABI, and later tells
 * callers whether that install is present. downloadCore gives the shared CoreDownloadManager a
 * request, cacheDir, an archive name and cacheLoadListenerImpl. That listener receives the
 * downloaded file and unzips it on CacheExecutor. It copies libsud.so and sud-dex.jar into
 * installDir and records their sizes in preferences under sudrt_game_core_info. checkCoreInstalled
 * reads that record back and asks the manager whether those files are in place, and download
 * outcomes reach the caller's DownloadListener through ThreadUtils.postUITask.
 */
package app.core.loader.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import common.io.file.copy.FileCopier;

import engine.sdk.core.download.CoreDownloadManager;
import app.sdk.core.download.DownloadResultHandler;
import app.sdk.core.download.executor.CacheExecutor;
import app.sdk.core.download.cache.CacheLoadListener;
import app.sdk.core.download.model.DownloadRequest;
import engine.sdk.core.download.model.LoadCallback;
import engine.sdk.core.download.model.LoadRequestParams;
import app.core.loader.CoreLoader;
import app.sdk.core.engine.game.runtime.context.CoreContext;
import app.game.launch.CoreLoadTask;
import app.sdk.core.util.CoreFileNamer;
import app.sdk.core.util.CoreFileUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.PkgDownloadStatus;
import tech.renlefen.mgp.logger.SudLogger;

public class CoreLoaderImpl implements CoreLoader {
    public static final String LOG_TAG = "SudMGP " + CoreLoaderImpl.class.getSimpleName();
    public final CoreContext coreContext;
    /**
     * Per-ABI install folder under files/sud/mgp/sudcore; both runtime files end up here, and its
     * path is what success and check results report.
     */
    public final String installDir;
    /**
     * Scratch folder for the downloaded archive and its unzipped contents; loadCore empties it
     * after each install attempt.
     */
    public final String cacheDir;

    /**
     * Outcome of loadCore, handed back as the download result. success means the unzip worked and
     * copied means both files were installed, while the two sizes are filled only when copied is
     * true.
     */
    public static class InstallResult {
        public boolean success;
        public boolean copied;
        public long dexSize;
        public long soSize;
    }

    /**
     * Both paths are fixed here, so the ABI that getCpuAbi picks at construction decides the
     * install folder for this instance's whole lifetime.
     */
    public CoreLoaderImpl(Context context, CoreContext coreContext) {
        this.coreContext = coreContext;
        this.installDir = new File(context.getFilesDir(), "sud/mgp/sudcore/" + getCpuAbi()).getAbsolutePath();
        this.cacheDir = new File(context.getCacheDir(), "sud/mgp/sudcache").getAbsolutePath();
    }

    /**
     * Reports the install as complete at once, logging 100 percent and passing corePath straight
     * to the target; nothing is checked or copied here.
     */
    @Override
    public void reportInstallProgress(int type, String corePath, CoreInstallTarget target) {
        SudLogger.v(CoreLoadTask.TAG, "core install progress: " + 100.0F);
        target.onInstalled(corePath);
    }

    /**
     * A null callback returns without work. Otherwise the result is true only when a saved core
     * record parses and CoreDownloadManager confirms the download for those parameters. Every
     * other path reports false, with the same ABI and install folder.
     */
    @Override
    public void checkCoreInstalled(int type, String mgId, LoadResultCallback callback) {
        if (callback == null) {
            return;
        }
        CoreInfo coreInfo = null;
        String savedInfo = coreContext.preferences.getString("sudrt_game_core_info", "");
        // A missing or empty record skips parsing, and a JSONException from any missing key leaves
        // coreInfo null, which counts as not installed.
        if (savedInfo != null && !savedInfo.isEmpty()) {
            try {
                JSONObject json = new JSONObject(savedInfo);
                CoreInfo newCore = new CoreInfo();
                newCore.version = json.getString("version");
                newCore.url = json.getString("url");
                newCore.fileNameMd5 = json.getString("fNameMd5");
                newCore.totalSize = json.getInt("fTotalSize");
                newCore.sudDexJarSize = json.getInt("fTotalSizeSudDexJar");
                newCore.libSudSoSize = json.getInt("fTotalSizeLibSudSo");
                coreInfo = newCore;
            } catch (JSONException e) {}
        }
        if (coreInfo != null) {
            SudLogger.d(LOG_TAG, "isCoreInstalled gameCoreInfo != null");
            // The dex and so sizes come from the record loadCore saved after copying, so the check
            // is made against the files as they were installed.
            LoadRequestParams params = new LoadRequestParams();
            params.type = LoadCallback.LoadMGPackageCore;
            params.mgId = mgId;
            params.version = coreInfo.version;
            params.installDir = installDir;
            params.dexName = "sud-dex.jar";
            params.dexSize = coreInfo.sudDexJarSize;
            params.soName = "libsud.so";
            params.soSize = coreInfo.libSudSoSize;
            if (CoreDownloadManager.Holder.INSTANCE.isDownloaded(params)) {
                callback.onResult(true, getCpuAbi(), installDir);
                return;
            }
        }
        callback.onResult(false, getCpuAbi(), installDir);
    }

    /**
     * The key argument becomes the recorded core version and the sixth argument is sent as the
     * request's app key. The archive is named by the MD5 of the URL plus .zip, so repeat downloads
     * of one URL share a file name. The manager's task id is returned for releasePackage.
     */
    @Override
    public long downloadCore(int type, LoadCallback callback, String mgId, String url, String key, String version, String pkgName, DownloadListener listener) {
        String zipName = CoreFileNamer.md5(url) + ".zip";
        CoreInfo coreInfo = new CoreInfo();
        coreInfo.version = key;
        coreInfo.fileNameMd5 = zipName;
        // Both folders must exist before the archive is written into cacheDir and before loadCore
        // copies into installDir.
        FileCopier.mkdirs(installDir);
        FileCopier.mkdirs(cacheDir);
        DownloadRequest request = new DownloadRequest();
        request.callback = callback;
        request.url = url;
        request.appKey = version;
        request.coreInfo = coreInfo;
        // Every listener call below is moved onto ThreadUtils.postUITask, and
        // cacheLoadListenerImpl is passed so the finished archive goes through unzip and copy.
        long taskId = CoreDownloadManager.Holder.INSTANCE.download(request, cacheDir, zipName, new CoreDownloadManager.DownloadCallback() {
            @Override
            public LoadCallback getCallback() {
                return callback;
            }

            @Override
            public void onDownloadStatus(long current, long total, PkgDownloadStatus status) {
                
            }

            @Override
            public void onDownloadStart() {
                ThreadUtils.postUITask(() -> {
                    SudLogger.d(LOG_TAG, "onDownloadStart");
                    listener.onStart();
                });
            }

            @Override
            public void onDownloadInfo(long totalSize) {
                // Only logs the size; the listener is not told.
                ThreadUtils.postUITask(() -> SudLogger.d(LOG_TAG, "onDownloadInfo totalSize=" + totalSize));
            }

            @Override
            public void onDownloadProgress(long progress, long total) {
                ThreadUtils.postUITask(() -> listener.onProgress(progress, total));
            }

            @Override
            public void onDownloadSuccess(String path, long size, Object result) {
                ThreadUtils.postUITask(() -> {
                    // result should be the InstallResult built by loadCore, and the checks run
                    // outermost first. A null or other object reports core info empty, a failed
                    // unzip reports unzip fail, and a failed copy reports copy runtime fail, each
                    // with code -1. Only a full install reaches onSuccess with installDir and the
                    // measured sizes.
                    if (result instanceof InstallResult) {
                        InstallResult install = (InstallResult) result;
                        if (install.success) {
                            if (install.copied) {
                                listener.onSuccess(installDir, install.dexSize, install.soSize);
                                SudLogger.d(LOG_TAG, "onDownloadSuccess success");
                            } else {
                                // onDownloadError posts a second UI task, so these failures reach
                                // the listener one task later than a success would.
                                onDownloadError(-1, new Throwable("copy runtime fail"));
                                SudLogger.d(LOG_TAG, "onDownloadSuccess copy runtime fail");
                            }
                        } else {
                            onDownloadError(-1, new Throwable("unzip fail"));
                            SudLogger.d(LOG_TAG, "onDownloadSuccess unzip fail");
                        }
                    } else {
                        onDownloadError(-1, new Throwable("core info empty"));
                        SudLogger.d(LOG_TAG, "onDownloadSuccess core info empty");
                    }
                });
            }

            @Override
            public void onDownloadError(int error, Throwable throwable) {
                ThreadUtils.postUITask(() -> listener.onFailure(error, throwable));
            }
        }, cacheLoadListenerImpl);
        return taskId;
    }

    @Override
    public void releasePackage(int type, long taskId) {
        // The task id is the value downloadCore returned.
        CoreDownloadManager.Holder.INSTANCE.release(taskId);
    }

    // Copies the ABI's libsud.so and sud-dex.jar from the extracted package into the install dir.
    public static boolean copyRuntimeFiles(CoreLoaderImpl self, String cpuAbi, String extractedDir, String installDir) {
        String src = extractedDir + "/";
        String dst = installDir + "/";
        // The library comes from the ABI subfolder but the jar from the top level. For example,
        // abi arm64-v8a with extractedDir /c gives /c/arm64-v8a/libsud.so and /c/sud-dex.jar.
        String srcSo = src + cpuAbi + "/libsud.so";
        String dstSo = dst + "libsud.so";
        File destSo = new File(dstSo);
        // Any earlier installed file is removed before copying, so the copy does not sit on top of
        // the old version.
        if (destSo.exists()) {
            destSo.delete();
        }
        boolean soOk = FileCopier.copyFile(srcSo, dstSo);
        // A failed library copy stops here, leaving any earlier jar untouched.
        if (!soOk) {
            return false;
        }
        String srcJar = src + "sud-dex.jar";
        String dstJar = dst + "sud-dex.jar";
        File destJar = new File(dstJar);
        if (destJar.exists()) {
            destJar.delete();
        }
        boolean jarOk = FileCopier.copyFile(srcJar, dstJar);
        return jarOk;
    }

    /**
     * Accepts only armeabi-v7a, arm64-v8a, x86 and x86_64. Build.CPU_ABI is tried first, then
     * Build.CPU_ABI2, and arm64-v8a is the fallback. For example, CPU_ABI armeabi with CPU_ABI2
     * armeabi-v7a gives armeabi-v7a, while two unlisted or null values give arm64-v8a.
     */
    public String getCpuAbi() {
        String abi = Build.CPU_ABI;
        if (abi == null || !(abi.equals("armeabi-v7a") || abi.equals("arm64-v8a") || abi.equals("x86") || abi.equals("x86_64"))) {
            abi = Build.CPU_ABI2;
            if (abi == null || !(abi.equals("armeabi-v7a") || abi.equals("arm64-v8a") || abi.equals("x86") || abi.equals("x86_64"))) {
                abi = "arm64-v8a";
            }
        }
        return abi;
    }

    /**
     * Receives the downloaded archive and answers through the DownloadResultCallback, with an
     * InstallResult or with null when there is nothing to install.
     */
    public final CacheLoadListener cacheLoadListenerImpl = new CacheLoadListener() {
        @Override
        public void onLoaded(File outputFile, long totalSize, Object extendInfo, DownloadResultCallback callback) {
            // Install runs only with a file and a CoreInfo; the archive size is stored on the info
            // here so the saved record includes it.
            if (outputFile != null && extendInfo instanceof CoreInfo) {
                CoreInfo info = (CoreInfo) extendInfo;
                info.totalSize = totalSize;
                String zipPath = outputFile.getPath();
                // Unzip and copy run on CacheExecutor rather than on the calling thread, and the
                // result is reported from there.
                CacheExecutor.instance.execute(() -> loadCore(zipPath, info, callback));
            } else {
                ((DownloadResultHandler) callback).onResult(null);
            }
        }

        // Unzips the downloaded package, installs the runtime files and stores the core info.
        private void loadCore(String zipPath, CoreInfo info, DownloadResultCallback callback) {
            InstallResult result = new InstallResult();
            // The archive is unpacked into cacheDir itself, and the runtime is then read from its
            // dynamic_load subfolder.
            result.success = CoreFileUtils.unzip(zipPath, cacheDir);
            if (result.success) {
                result.copied = copyRuntimeFiles(CoreLoaderImpl.this, getCpuAbi(), cacheDir + "/dynamic_load", installDir);
                if (result.copied) {
                    // Sizes are measured on the installed copies, so the saved record and the
                    // success report describe exactly what sits in installDir.
                    long dexSize = CoreFileUtils.getFileSize(new File(installDir + "/sud-dex.jar"));
                    long soSize = CoreFileUtils.getFileSize(new File(installDir + "/libsud.so"));
                    info.sudDexJarSize = dexSize;
                    info.libSudSoSize = soSize;
                    String infoJson = null;
                    try {
                        JSONObject json = new JSONObject();
                        json.put("version", info.version);
                        json.put("url", info.url);
                        json.put("fNameMd5", info.fileNameMd5);
                        json.put("fTotalSize", info.totalSize);
                        json.put("fTotalSizeSudDexJar", info.sudDexJarSize);
                        json.put("fTotalSizeLibSudSo", info.libSudSoSize);
                        infoJson = json.toString();
                    } catch (JSONException e) {}
                    SharedPreferences.Editor editor = coreContext.preferences.edit();
                    // If building the JSON failed, infoJson is still null and the old record is
                    // removed, so checkCoreInstalled reports not installed even though the files
                    // were copied.
                    if (infoJson != null && !infoJson.isEmpty()) {
                        editor.putString("sudrt_game_core_info", infoJson);
                    } else {
                        editor.remove("sudrt_game_core_info");
                    }
                    // apply writes to disk in the background, but the in-memory preferences
                    // already hold the new record for the next checkCoreInstalled.
                    editor.apply();
                    result.dexSize = dexSize;
                    result.soSize = soSize;
                }
            }
            // The scratch folder is emptied on every outcome, before the callback, so later
            // downloads start from an empty cache.
            FileCopier.clearCache(cacheDir);
            ((DownloadResultHandler) callback).onResult(result);
        }
    };
}

/*
 * Downloads a game package and drives its install, reporting progress and the outcome under the
 * LoadPackage step. load() rejects a null gameInfo and finishes at once when the game is already
 * installed. Otherwise it resolves the download URL, builds a DownloadRequest and starts the
 * download with packageDownloadListener. On success the listener stores gamePath and passes a new
 * LoadingStep to the downloader's install step. That step's begin and end calls forward to
 * packageInstallListener, which shows messages and reports the stage as loaded. All listeners
 * share the canceled flag that cancel() sets along with releasing the download by taskId, and the
 * download's result is sent as a report event.
 */
package app.game.launch;

import android.content.Context;

import app.sdk.core.download.model.DownloadRequest;
import app.game.load.PackageType;
import app.report.EventReporter;
import app.report.ReportEvent;
import app.runtime.GameRuntime;
import app.runtime.pkg.PackageDownloader;
import tech.renlefen.mgp.R;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.core.PkgDownloadStatus;
import tech.renlefen.mgp.logger.SudLogger;

public class PackageLoadTask implements LoadTask {
    public static final String TAG = "SudMGP " + PackageLoadTask.class.getSimpleName();
    public long taskId = 0;
    public GameInfo gameInfo;

    public final Context context;
    public final PackageDownloader downloader;

    public final LoadCallback callback;
    /**
     * Every listener returns early when this is set, so late downloader callbacks after cancel()
     * do not reach the LoadCallback.
     */
    public boolean canceled = false;
    public long mgId = 0;

    public PackageLoadTask(Context context, GameRuntime runtime, LoadCallback callback) {
        this.context = context;
        this.downloader = runtime.getPackageDownloader();
        this.callback = callback;
    }

    @Override
    public void load(GameInfo gameInfo, int gameType, String frameType) {
        // Reset before the null check, so even a rejected call clears an earlier cancellation.
        canceled = false;
        taskId = 0;
        // A null gameInfo fails before any field is assigned, so the previous gameInfo and mgId
        // are kept.
        if (null == gameInfo) {
            callback.onStageFailed(LoadStep.LoadPackage, -1, "null == gameInfo");
            return;
        }
        this.gameInfo = gameInfo;
        this.mgId = gameInfo.mgId;
        // Already installed: the stage succeeds with no download, and taskId stays 0.
        if (gameInfo.isInstalled) {
            callback.onStageLoaded(LoadStep.LoadPackage);
            return;
        }

        // A null or empty URL from GameRuntime fails the stage.
        String downloadUrl = GameRuntime.getGameUrl(gameInfo);
        if (null == downloadUrl || downloadUrl.isEmpty()) {
            callback.onStageFailed(LoadStep.LoadPackage, -1, "null == gameInfo.eUrl || gameInfo.eUrl.isEmpty()");
            return;
        }

        // Version and hash go along with the URL, so the downloader receives the package identity
        // and its expected hash as well as the location.
        DownloadRequest request = new DownloadRequest();
        request.engine = gameInfo.engine;
        request.type = PackageType.LoadMGPackageGamePackage;
        request.mgId = gameInfo.mgId;
        request.url = downloadUrl;
        request.version = gameInfo.version;
        request.hash = gameInfo.hash;

        // Kept for releasePackage(). It stays 0 when load() returned before requesting a download.
        taskId = downloader.downloadPackage(request, packageDownloadListener);
    }

    @Override
    public void cancel() {
        canceled = true;
        if (gameInfo != null) {
            downloader.releasePackage(gameInfo.engine, taskId);
        }
    }

    /**
     * The event is created only in onStart, so success or failure without a prior un-cancelled
     * onStart reports nothing.
     */
    public final PackageDownloader.DownloadListener packageDownloadListener = new PackageDownloader.DownloadListener() {
        public ReportEvent event;

        @Override
        public void onStart() {
            SudLogger.d(TAG, "PackageDownloadListener.onDownloadStart");
            if (canceled) {
                return;
            }
            callback.onStageShowMessage(context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_game_package_download_start));

            event = new ReportEvent("downloadGamePkg");
        }

        @Override
        public void onProgress(long progress, long max) {
            SudLogger.v(TAG, "PackageDownloadListener.onDownloadProgress " + progress + "/" + max);
            if (canceled) {
                return;
            }
            callback.onStageProgress(LoadStep.LoadPackage, progress, max);
        }

        @Override
        public void onSuccess(String gamePath) {
            SudLogger.v(TAG, "PackageDownloadListener.onSuccess");
            if (canceled) {
                return;
            }
            callback.onStageShowMessage(context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_game_package_download_finish));
            // The stage is not loaded yet; that is reported only when the install step ends.
            gameInfo.gamePath = gamePath;
            // A new LoadingStep is made for each successful download; its begin and end calls
            // reach packageInstallListener.
            downloader.reportInstallProgress(gameInfo.engine, gamePath, new LoadingStep());

            if (event != null) {
                if (gameInfo != null) {
                    event.put("engine", gameInfo.engine);
                }
                // Package type 2 marks a game package, as opposed to 1 for the core.
                event.put("package_type", 2);
                event.code = 0;
                event.message = "success";
                event.mgId = String.valueOf(mgId);
                EventReporter.report(event);
            }
        }

        @Override
        public void onFailure(int code, Throwable t) {
            SudLogger.e(TAG, "PackageDownloadListener.onFailure:", t);
            if (canceled) {
                return;
            }
            callback.onStageShowMessage(context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_game_package_download_fail));
            String message = t.toString();
            // The failure goes to the callback before the report event is sent.
            callback.onStageFailed(LoadStep.LoadPackage, code, message);
            if (event != null) {
                if (gameInfo != null) {
                    event.put("engine", gameInfo.engine);
                }
                event.put("package_type", 2);
                event.code = code;
                if (message != null) {
                    event.message = message;
                }
                event.mgId = String.valueOf(mgId);
                EventReporter.report(event);
            }
        }

        @Override
        public void onTotalSize(long total) {

        }

        @Override
        public void onStatus(long progress, long total, PkgDownloadStatus status) {

        }
    };

    /**
     * Reached through LoadingStep; after a download, this is the only path that reports
     * LoadPackage as loaded.
     */
    public final PackageDownloader.ExtendInfo packageInstallListener = new PackageDownloader.ExtendInfo() {
        @Override
        public void onInstallStart() {
            SudLogger.d(TAG, "PackageInstallListener.onInstallStart");
            if (canceled) {
                return;
            }
            callback.onStageShowMessage(context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_install_game_package_start));
        }

        @Override
        public void onInstallSuccess() {
            SudLogger.d(TAG, "PackageInstallListener.onSuccess");
            if (canceled) {
                return;
            }
            callback.onStageShowMessage(context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_finish));
            // The finish message is shown before the stage is reported as loaded.
            callback.onStageLoaded(LoadStep.LoadPackage);
        }
    };

    /**
     * The install step that the downloader runs for this task: begin and end report to
     * packageInstallListener.
     */
    public class LoadingStep implements PackageDownloader.ExtendInfo {
        /**
         * Reference to the enclosing task that started this install step.
         */
        public final PackageLoadTask loadTask = PackageLoadTask.this;

        public void begin() {
            packageInstallListener.onInstallStart();
        }

        public void end() {
            packageInstallListener.onInstallSuccess();
        }

        /**
         * The interface methods delegate to begin and end, so both entry points share one path to
         * packageInstallListener.
         */
        @Override
        public void onInstallStart() {
            begin();
        }

        @Override
        public void onInstallSuccess() {
            end();
        }
    }
}

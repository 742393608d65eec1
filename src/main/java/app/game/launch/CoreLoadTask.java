/*
 * Gets the engine core that a game needs onto the device and reports the outcome to a LoadCallback
 * under the LoadCore step. load() reads the load request from the shared AsrConfigs.instance
 * config and fails at once unless sdkEtCfg, coreUrl and versionKey are all present. Otherwise it
 * asks CoreLoader whether the core is already installed. If it is, the task records its path and
 * reports success; if not, it starts a download. When the download finishes, coreDownloadListener
 * hands the file to the loader's install step, and coreInstallListener then records the final path
 * and reports the stage as loaded. Each listener checks the canceled flag that cancel() sets.
 */
package app.game.launch;

import android.content.Context;

import app.engine.core.config.AsrConfigs;
import app.core.loader.CoreLoader;
import app.sdk.core.config.GameContext;
import app.game.load.PackageType;
import app.report.EventReporter;
import app.report.ReportEvent;
import app.runtime.GameRuntime;
import tech.renlefen.mgp.R;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.logger.SudLogger;

public class CoreLoadTask implements LoadTask {
    public static final String TAG = "SudMGP " + CoreLoadTask.class.getSimpleName();
    /**
     * Id returned by downloadCore, which cancel() passes to releasePackage; it stays 0 when the
     * core was already installed or no download was started.
     */
    public long taskId = 0;
    /**
     * Copied from gameInfo so that report events can carry it without reading gameInfo again.
     */
    public long mgId = 0;
    public final Context context;
    public GameInfo gameInfo;
    public final CoreLoader loader;
    public final LoadCallback callback;
    /**
     * Checked at the top of every callback, so results that arrive after cancel() never reach the
     * LoadCallback; load() clears it, so a cancelled task can be started again.
     */
    public boolean canceled = false;

    public CoreLoadTask(Context context, GameRuntime runtime, LoadCallback callback) {
        this.context = context;
        this.loader = runtime.getCoreLoader();
        this.callback = callback;
    }

    @Override
    public void load(GameInfo gameInfo, int gameType, String frameType) {
        canceled = false;
        taskId = 0;
        this.gameInfo = gameInfo;
        this.mgId = gameInfo.mgId;

        // A null config or a null module leaves loadRequest null, which falls through to the
        // failure below.
        GameContext gameContext = AsrConfigs.instance;
        GameContext.GameModule gameModule;
        GameContext.LoadRequest loadRequest;
        if (gameContext != null && (gameModule = gameContext.gameModule) != null) {
            loadRequest = gameModule.loadRequest;
        } else {
            loadRequest = null;
        }

        // All three strings must be non-null and non-empty; for example, a coreUrl of "" skips the
        // load and reports the stage as failed.
        if (loadRequest != null
                && loadRequest.sdkEtCfg != null && !loadRequest.sdkEtCfg.isEmpty()
                && loadRequest.coreUrl != null && !loadRequest.coreUrl.isEmpty()
                && loadRequest.versionKey != null && !loadRequest.versionKey.isEmpty()) {
            // Effectively final copy so the anonymous callback below can capture it.
            final GameContext.LoadRequest request = loadRequest;

            // 开始加载Core
            loader.checkCoreInstalled(this.gameInfo.engine, request.coreUrl, new CoreLoader.LoadResultCallback() {
                @Override
                public void onResult(boolean isInstalled, String cpuAbi, String path) {
                    SudLogger.d(TAG, "isCoreInstalled isInstalled=" + isInstalled);
                    if (canceled) {
                        return;
                    }
                    if (isInstalled) {
                        // Already-installed case: the loader's path is used as is and no download
                        // or install step runs.
                        CoreLoadTask.this.gameInfo.etCorePath = path;
                        callback.onStageLoaded(LoadStep.LoadCore);
                    } else {
                        // Picks the URL for the ABI that the check reported; taskId is saved so
                        // cancel() can release this download.
                        String checkUrl = GameRuntime.getSoPathForAbi(request, cpuAbi);
                        taskId = loader.downloadCore(CoreLoadTask.this.gameInfo.engine, PackageType.LoadMGPackageCore,
                                cpuAbi, checkUrl, request.coreUrl, request.versionKey, null, coreDownloadListener);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (canceled) {
                        return;
                    }
                    callback.onStageFailed(LoadStep.LoadCore, -1, e.toString());
                }
            });
            // Returning here means the failure report below is reached only when the request
            // failed validation.
            return;
        }
        callback.onStageFailed(LoadStep.LoadCore, -1, "sdkEtCfg url_arm64_v8a version key cannot be empty");
    }

    /**
     * Cancel the loading pipeline.
     */
    @Override
    public void cancel() {
        // The flag is set before the release, so any listener call that arrives during or after
        // the release is ignored.
        canceled = true;
        // gameInfo is null only if load() never ran.
        if (gameInfo != null) {
            loader.releasePackage(gameInfo.engine, taskId);
        }
    }

    /**
     * The report event is created in onStart, so if onStart was skipped because of cancellation,
     * the later success or failure sends no event.
     */
    public CoreLoader.DownloadListener coreDownloadListener = new CoreLoader.DownloadListener() {
        public ReportEvent event;

        @Override
        public void onStart() {
            SudLogger.d(TAG, "CoreDownloadListener.onDownloadStart");
            if (canceled) {
                return;
            }
            callback.onStageShowMessage(context.getString(R.string.fsm_mgp_game_loading_stage_load_core_download_start));

            event = new ReportEvent("downloadGameRuntime");
            // Core downloads always record engine 1 here, whatever gameInfo.engine is.
            event.put("engine", 1);
        }

        @Override
        public void onProgress(long progress, long max) {
            SudLogger.v(TAG, "CoreDownloadListener.onDownloadProgress " + progress + "/" + max);
            if (canceled) {
                return;
            }
            callback.onStageProgress(LoadStep.LoadCore, progress, max);
        }

        @Override
        public void onSuccess(String filePath, long dexSize, long soSize) {
            SudLogger.v(TAG, "CoreDownloadListener.onSuccess");
            if (canceled) {
                return;
            }
            callback.onStageShowMessage(context.getString(R.string.fsm_mgp_game_loading_stage_load_core_download_finish));
            // Holds the downloaded file path until coreInstallListener replaces it with the
            // installed path.
            gameInfo.etCorePath = filePath;
            // The stage is not reported as loaded here; that waits for
            // coreInstallListener.onInstalled.
            loader.reportInstallProgress(gameInfo.engine, filePath, coreInstallListener);
            if (event != null) {
                // Package type 1 marks a core download; the game package task uses 2.
                event.put("package_type", 1);
                event.code = 0;
                event.message = "success";
                event.mgId = String.valueOf(mgId);
                EventReporter.report(event);
            }
        }

        @Override
        public void onFailure(int code, Throwable t) {
            SudLogger.e(TAG, "CoreDownloadListener.onFailure:", t);
            if (canceled) {
                return;
            }
            callback.onStageShowMessage(context.getString(R.string.fsm_mgp_game_loading_stage_load_core_download_fail));
            String message = t.toString();
            callback.onStageFailed(LoadStep.LoadCore, code, message);
            if (event != null) {
                event.put("package_type", 1);
                event.code = code;
                if (message != null) {
                    event.message = message;
                }
                event.mgId = String.valueOf(mgId);
                EventReporter.report(event);
            }
        }
    };

    /**
     * The only place other than the already-installed branch that reports LoadCore as loaded.
     */
    public final CoreLoader.CoreInstallTarget coreInstallListener = new CoreLoader.CoreInstallTarget() {
        @Override
        public void onInstalled(String corePath) {
            SudLogger.d(TAG, "core install success");
            if (canceled) {
                return;
            }
            gameInfo.etCorePath = corePath;
            callback.onStageLoaded(LoadStep.LoadCore);
        }
    };
}

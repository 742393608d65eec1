/*
 * Runs one mini-game instance from loading to teardown. load() fetches game info with the login
 * code, and CoreLoadTask and PackageLoadTask then report through the LoadCallback methods.
 * onStageLoaded chains the steps core, installed-package check, package, then startGame. startGame
 * publishes the session in CustomCommandHolder.instance, which is how CommandResultCallback finds
 * it. Commands from the game arrive in sendCustomCommand and go to fsmMG, while notifyStateChange
 * sends app messages into the engine. The mg_info answer and the stage-loaded callbacks return
 * early once destroy() has set destroyed.
 */
package app.game.load;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.asr.AsrController;
import app.game.launch.CoreLoadTask;
import app.game.launch.LoadCallback;
import app.game.launch.LoadStep;
import app.game.launch.PackageLoadTask;
import app.game.load.session.GameSession;
import app.runtime.GameRuntime;
import app.runtime.pkg.PackageDownloader;
import app.sdk.core.engine.game.launch.LoadingTextHolder;
import app.sdk.core.engine.game.player.load.unity.GameUnityPlayer;
import app.sdk.core.engine.game.result.LoadResult;
import loader.core.runtime.game.hub.command.CustomCommandSender;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSMStateHandle;
import tech.renlefen.mgp.core.ISudFSTAPP;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.core.SudMGP;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * 一局小游戏（loadMG 返回的 ISudFSTAPP）：取游戏信息 → 加载 core → 加载游戏包 → 在引擎上启动游戏视图；
 * 引擎的游戏对象就绪后经 GameReadyListener 通知加载游戏；游戏发来的命令交给房间的 ISudFSMMG。
 */
public class GameLoader implements ISudFSTAPP, LoadCallback, LoadingTextHolder.LoadingTextSetter, CustomCommandSender,
        IUnityPlayerLifecycleEvents {
    public static final String TAG = "SudMGP GameLoader";
    /** 引擎里接收 APP 消息的游戏对象。 */
    public static final String GAME_OBJECT = "SudMGPBridge";
    /** 游戏服务器：登录码已过期。 */
    public static final int RET_CODE_EXPIRED = 1004;

    public final Activity activity;
    public final String userId;
    public final String roomId;
    public final String language;
    public final long mgId;
    public final ISudFSMMG fsmMG;
    /**
     * One session per loader: startGame fills it, and destroy marks it disposed.
     */
    public final GameSession session = new GameSession();
    public final AsrController asrController;
    /**
     * Container returned by getGameView; it holds the loading text until startGame swaps in the
     * engine player.
     */
    public final FrameLayout gameView;
    private final TextView loadingText;
    /**
     * Login code sent with mg_info. updateCode replaces it, so a retry after expiry uses the new
     * code.
     */
    public String code;
    public int unityFrameworkType;
    public String gamePath = "";
    /**
     * Set once by destroy and never cleared.
     */
    public boolean destroyed;
    private GameInfo gameInfo;
    private CoreLoadTask coreTask;
    private PackageLoadTask packageTask;
    private GameUnityPlayer player;
    /**
     * Last id given to an app-to-game message. It is pre-incremented, so the first id is 1.
     */
    private long nextCtxId;

    public GameLoader(Activity activity, String userId, String roomId, String code, long mgId, String language, ISudFSMMG fsmMG) {
        this.activity = activity;
        this.userId = userId;
        this.roomId = roomId;
        this.code = code;
        this.mgId = mgId;
        this.language = language;
        this.fsmMG = fsmMG;
        this.asrController = new AsrController(activity, this);
        this.gameView = new FrameLayout(activity);
        this.loadingText = new TextView(activity);
        loadingText.setGravity(Gravity.CENTER);
        // The loading text fills the whole container until the player replaces it.
        gameView.addView(loadingText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 向游戏服务器取这局游戏的信息（用登录码），然后逐阶段加载。 */
    public void load() {
        // LinkedHashMap keeps the request parameters in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mg_id", String.valueOf(mgId));
        params.put("code", code);
        params.put("uid", userId);
        params.put("room_id", roomId);
        params.put("app_id", SudMGP.appId);
        SudMGP.post("mg_info", params, new SudMGP.Answer() {
            @Override
            public void onAnswer(int retCode, String retMsg, JSONObject data) {
                // The answer can arrive after destroy, and it is ignored in that case.
                if (destroyed) {
                    return;
                }
                if (retCode == RET_CODE_EXPIRED) {
                    // 房间重新取码并 updateCode 后应答 success，再用新码重取
                    fsmMG.onExpireCode(new ISudFSMStateHandle() {
                        @Override
                        public void success(String dataJson) {
                            // load() reads this.code again, so it uses whatever updateCode stored
                            // before success was called.
                            load();
                        }

                        @Override
                        public void failure(String dataJson) {
                            // The failure reports the original expired code and message.
                            fail("mg_info", retCode, retMsg);
                        }
                    }, code);
                } else if (retCode != 0 || data == null) {
                    // Any other non-zero code, or a missing data object, ends loading here and
                    // starts nothing further.
                    fail("mg_info", retCode, retMsg);
                } else {
                    gameInfo = data.toJavaObject(GameInfo.class);
                    // The engine and framework type are checked before anything is downloaded.
                    if (!GameRuntime.isEngineSupported(gameInfo.engine, gameInfo.unityFrameworkType)) {
                        fail("mg_info", -1, "engine " + gameInfo.engine + " not supported");
                        return;
                    }
                    // The core loads first, and its completion arrives in onStageLoaded(LoadCore).
                    coreTask = new CoreLoadTask(activity, GameRuntime.getInstance(), GameLoader.this);
                    coreTask.load(gameInfo, gameInfo.engine, String.valueOf(gameInfo.unityFrameworkType));
                }
            }
        });
    }

    /**
     * Reports a failure three ways: the error log, the on-screen loading text and fsmMG.onGameLog.
     * It starts nothing further.
     */
    private void fail(String stage, int code, String message) {
        String log = "load failed at " + stage + ": code=" + code + " " + message;
        SudLogger.e(TAG, log);
        setLoadingText(log);
        fsmMG.onGameLog(log);
    }

    // ---- 加载阶段 ----

    @Override
    public void onStageShowMessage(String message) {
        setLoadingText(message);
    }

    @Override
    public void setLoadingText(String text) {
        loadingText.setText(text);
    }

    @Override
    public void onStageProgress(LoadStep step, long progress, long total) {
        // Each stage maps onto half of 0–100. For example, progress 30 of 60 gives percent 25,
        // reported as 25 for LoadCore and 75 for LoadPackage. A total of 0 or less reports the
        // stage start, 0 or 50.
        int percent = total > 0 ? (int) (progress * 50 / total) : 0;
        fsmMG.onGameLoadingProgress(step == LoadStep.LoadCore ? percent : 50 + percent, (int) progress, (int) total);
    }

    @Override
    public void onStageLoaded(LoadStep step) {
        if (destroyed) {
            return;
        }
        // After the core, an installed package is looked up first, and the result is passed to the
        // package task through gameInfo.
        if (step == LoadStep.LoadCore) {
            // 已缓存且版本一致的游戏包不再下载
            GameRuntime.getInstance().getPackageDownloader().checkPackageInstalled(gameInfo.engine, mgId, gameInfo.version,
                    new PackageDownloader.PackageCallback() {
                        @Override
                        public void onResult(boolean installed, String path, boolean isUpdate) {
                            if (destroyed) {
                                return;
                            }
                            // When installed is false, gamePath keeps the value it had from
                            // mg_info.
                            gameInfo.isInstalled = installed;
                            if (installed) {
                                gameInfo.gamePath = path;
                            }
                            packageTask = new PackageLoadTask(activity, GameRuntime.getInstance(), GameLoader.this);
                            packageTask.load(gameInfo, gameInfo.engine, String.valueOf(gameInfo.unityFrameworkType));
                        }
                    });
        } else {
            // Only LoadCore and LoadPackage exist, so this branch is the package step finishing.
            startGame();
        }
    }

    @Override
    public void onStageFailed(LoadStep step, int code, String message) {
        // The step name, such as "LoadPackage", becomes the stage label in the log.
        fail(step.name(), code, message);
    }

    /** core 与游戏包就绪：准备会话，在引擎上启动游戏视图；引擎就绪信号经 UnityGameCustomCommandHandler 回来。 */
    private void startGame() {
        SudLogger.d(TAG, "startGame core=" + gameInfo.etCorePath + " package=" + gameInfo.gamePath);
        // The session is filled before the holder is published, so anything reaching it through
        // CustomCommandHolder sees complete fields.
        session.mgId = mgId;
        session.loadResult = new LoadResult(gameInfo.etCorePath, gameInfo.gamePath);
        session.pendingTask = new GameReadyListener(new LoadContext(this, gameInfo, gameInfo.gamePath));
        // A new holder replaces any previously published game's holder.
        CustomCommandHolder.instance = new CustomCommandHolder(session, this);
        player = new GameUnityPlayer(activity, this);
        // Removes the loading text before the player is added.
        gameView.removeAllViews();
        gameView.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The player is resumed right after it is attached.
        player.resume();
    }

    // ---- 游戏 → APP ----

    @Override
    public void sendCustomCommand(String cmd, String param, String state, String dataJson, CommandResultCallback callback) {
        // onGameStarted and onGameLog are answered here at once with "{}". The other commands hand
        // the callback to fsmMG to answer. Either way, the answer reaches the game through
        // CommandResultCallback.
        switch (cmd) {
            case "onGameStarted":
                fsmMG.onGameStarted();
                callback.success("{}");
                break;
            case "onGameLog":
                fsmMG.onGameLog(dataJson);
                callback.success("{}");
                break;
            case "onGetGameViewInfo":
                fsmMG.onGetGameViewInfo(callback, dataJson);
                break;
            case "onGetGameCfg":
                fsmMG.onGetGameCfg(callback, dataJson);
                break;
            case "onExpireCode":
                // Passes the loader's current login code, not anything sent by the game.
                fsmMG.onExpireCode(callback, code);
                break;
            case "onPlayerStateChange":
                fsmMG.onPlayerStateChange(callback, param, state, dataJson);
                break;
            default:
                // The recognition config state also drives the local AsrController, then is still
                // forwarded to fsmMG like any other state.
                if ("mg_common_game_asr".equals(state)) {
                    asrController.handleGameASR(dataJson);
                }
                fsmMG.onGameStateChange(callback, state, dataJson);
                break;
        }
    }

    // ---- APP → 游戏 ----

    @Override
    public View getGameView() {
        return gameView;
    }

    @Override
    public void updateCode(String code, ISudListenerNotifyStateChange listener) {
        // The code is only stored for later mg_info requests, and the listener is acknowledged at
        // once.
        this.code = code;
        if (listener != null) {
            listener.onSuccess("{}");
        }
    }

    @Override
    public void pushAudio(ByteBuffer buffer, int length) {
        asrController.pushAudio(buffer, length);
    }

    @Override
    public void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener) {
        // After destroy, the listener fails with -1 and nothing is sent to the engine.
        if (destroyed) {
            if (listener != null) {
                listener.onFailure(-1, "game destroyed");
            }
            return;
        }
        long ctxId = ++nextCtxId;
        if (listener != null) {
            // The listener is kept under its ctxId so the game's answer can be matched; without a
            // listener, no entry is made.
            session.listeners.put(ctxId, listener);
        }
        // The ordered JSONObject keeps the keys ctxId, state and dataJson in that order.
        JSONObject message = new JSONObject(true);
        message.put("ctxId", ctxId);
        message.put("state", state);
        message.put("dataJson", dataJson);
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnAppCustomCommand", message.toJSONString());
    }

    /** destroyMG：停止加载、语音识别和引擎，释放会话。 */
    public void destroy() {
        // Repeated calls return here, so teardown runs only once.
        if (destroyed) {
            return;
        }
        // The flag is set first, so in-flight load callbacks that check it stop.
        destroyed = true;
        session.disposed = true;
        if (coreTask != null) {
            coreTask.cancel();
        }
        if (packageTask != null) {
            packageTask.cancel();
        }
        asrController.stopASR();
        // Clears the holder only if it still points to this session, so a newer game's holder
        // survives.
        if (CustomCommandHolder.instance != null && CustomCommandHolder.instance.session == session) {
            CustomCommandHolder.instance = null;
        }
        if (player != null) {
            // The player is destroyed before it is removed from the container, and the field is
            // nulled so a second pass skips it.
            player.destroy();
            gameView.removeView(player);
            player = null;
        }
        // onGameDestroyed is called even if loading never reached startGame.
        fsmMG.onGameDestroyed();
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // Engine unload and quit are only logged; teardown runs through destroy.
        SudLogger.d(TAG, "onUnityPlayerUnloaded");
    }

    @Override
    public void onUnityPlayerQuitted() {
        SudLogger.d(TAG, "onUnityPlayerQuitted");
    }
}

/*
 * Routes custom-command traffic between a Unity game and the current game session, doing all work
 * inside tasks posted to the UI thread. Both handlers read the shared CustomCommandHolder.instance
 * and do nothing when it is null. Results coming back resolve the listener stored under their
 * ctxId, while game commands either flag the game object as ready or get forwarded through the
 * holder's commandSender.
 */
package tech.renlefen.mgp.engine.hub.real.unity.running;

import app.game.load.CommandResultCallback;
import app.game.load.CustomCommandHolder;
import app.game.load.GameReadyListener;
import app.game.load.session.GameSession;

import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.logger.SudLogger;

public class UnityGameCustomCommandHandler {
    /**
     * Yields "SudMGP UnityGameCustomCommandHandler".
     */
    private static final String _TAG = "SudMGP " + UnityGameCustomCommandHandler.class.getSimpleName();

    public UnityGameCustomCommandHandler() {
    }

    // custom command callback: hands the result to the listener registered for ctxId
    public void onAppCustomCommandEventCallback(final long ctxId, final String state, final String dataJson) {
        // Session state is read only inside the posted task, so it is checked on the UI thread
        // rather than on the calling thread.
        ThreadUtils.postUITask(new Runnable() {
            @Override
            public void run() {
                SudLogger.d(_TAG, String.format("onAppCustomCommandEventCallback ctxId = %s, state = %s, dataJson = %s", ctxId, state, dataJson));
                CustomCommandHolder holder = CustomCommandHolder.instance;
                if (holder != null) {
                    GameSession session = holder.session;
                    // When the session is not ready, the result is dropped and the listener stays
                    // in the map.
                    if (session.isReady()) {
                        ISudListenerNotifyStateChange listener = session.listeners.get(ctxId);
                        // Removing the listener before calling it means a second result for the
                        // same ctxId finds nothing and is ignored.
                        session.listeners.remove(Long.valueOf(ctxId));
                        if (listener != null) {
                            listener.onSuccess(dataJson);
                        }
                    }
                }
            }
        });
    }

    // custom command from the game: either the game-object-ready signal or a command to forward
    public void onGameCustomCommand(final long ctxId, final String cmd, final String param, final String state, final String dataJson) {
        ThreadUtils.postUITask(new Runnable() {
            @Override
            public void run() {
                SudLogger.d(_TAG, String.format("onGameCustomCommand ctxId = %s, cmd = %s, param = %s, state = %s, dataJson = %s", ctxId, cmd, param, state, dataJson));
                CustomCommandHolder holder = CustomCommandHolder.instance;
                if (holder != null) {
                    GameSession session = holder.session;
                    // The ready signal is checked before isReady, so it is handled even before
                    // init.
                    if ("m2as-sud-mg-sdk-game-object-ready".equals(state)) {
                        SudLogger.d(GameSession.TAG, "notifySudMGSDKGameObjectReady");
                        session.coreState.gameObjectReady = true;
                        GameReadyListener readyListener = (GameReadyListener) session.pendingTask;
                        if (readyListener != null) {
                            readyListener.onGameObjectReady();
                            // The pending task is cleared only after it has run, so
                            // onGameObjectReady fires once.
                            session.pendingTask = null;
                        }
                    } else if (!session.isReady()) {
                        SudLogger.w(GameSession.TAG, "please call init");
                    } else {
                        // The ctxId is marked loaded before the command is sent.
                        session.loadedFlags.put(ctxId, Boolean.TRUE);
                        holder.commandSender.sendCustomCommand(cmd, param, state, dataJson, new CommandResultCallback(ctxId, state));
                    }
                }
            }
        });
    }
}

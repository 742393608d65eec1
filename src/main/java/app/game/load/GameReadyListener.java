/*
 * When the game object reports ready and the loader is not destroyed, copies the framework type
 * and game path from the LoadContext onto the loader. It then packs them with the loader's mgId
 * into JSON and sends that as the a2ms-notify-load-game state change, whose outcome
 * LoadGameCallback only logs.
 */
package app.game.load;

import org.json.JSONObject;

import app.game.load.unity.PendingTask;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.logger.SudLogger;

public class GameReadyListener implements PendingTask {
    public final LoadContext loadContext;

    public GameReadyListener(LoadContext loadContext) {
        this.loadContext = loadContext;
    }

    @Override
    public void onGameObjectReady() {
        String tag = GameLoader.TAG;
        SudLogger.d(tag, "onSudMGSDKGameObjectReady");
        LoadContext context = this.loadContext;
        GameLoader loader = context.loader;
        if (!loader.destroyed) {
            GameInfo gameInfo = context.gameInfo;
            String gamePath = context.gamePath;
            SudLogger.d(tag, "notifyLoadGame");
            loader.unityFrameworkType = gameInfo.unityFrameworkType;
            loader.gamePath = gamePath;
            String dataJson;
            try {
                JSONObject object = new JSONObject();
                object.put("mgId", loader.mgId);
                object.put("unityFrameworkType", loader.unityFrameworkType);
                object.put("gamePath", loader.gamePath);
                dataJson = object.toString();
            } catch (Exception e) {
                SudLogger.e(GameLoader.TAG, e.toString());
                // A JSON failure does not stop the notification; it is still sent, with an empty
                // data string.
                dataJson = "";
            }
            loader.notifyStateChange("a2ms-notify-load-game", dataJson, new LoadGameCallback(loader));
        }
    }
}

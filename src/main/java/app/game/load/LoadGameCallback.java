/*
 * Logs the answer to the load-game notification, with success data at debug level and the failure
 * message at error level; the loader argument and the failure code are unused.
 */
package app.game.load;

import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.logger.SudLogger;

public class LoadGameCallback implements ISudListenerNotifyStateChange {
    public LoadGameCallback(GameLoader loader) {
    }

    @Override
    public void onSuccess(String dataJson) {
        SudLogger.d(GameLoader.TAG, "notifyLoadGame onSuccess dataJson" + dataJson);
    }

    @Override
    public void onFailure(int retCode, String retMsg) {
        SudLogger.e(GameLoader.TAG, "notifyLoadGame onFailure retMsg" + retMsg);
    }
}

package app.game.launch;

import tech.renlefen.mgp.core.GameInfo;

/**
 * A single loading stage that can be started and later cancelled.
 */
public interface LoadTask {

    /**
     * Start loading
     *
     * @param gameInfo the game info to load
     * @param gameType game type
     * @param frameType frame type
     */
    void load(GameInfo gameInfo, int gameType, String frameType);

    /**
     * Cancel the loading pipeline.
     */
    void cancel();
}

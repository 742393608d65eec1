/*
 * Bundles the loader, game info and game path, all final and set once, for GameReadyListener to
 * read after the engine object is ready.
 */
package app.game.load;

import tech.renlefen.mgp.core.GameInfo;

/**
 * 引擎就绪后用于通知游戏加载的上下文信息。
 */
public class LoadContext {
    public final GameLoader loader;
    public final GameInfo gameInfo;
    public final String gamePath;

    public LoadContext(GameLoader loader, GameInfo gameInfo, String gamePath) {
        this.loader = loader;
        this.gameInfo = gameInfo;
        this.gamePath = gamePath;
    }
}

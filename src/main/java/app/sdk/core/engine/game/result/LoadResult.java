/*
 * Immutable pair of the installed core directory and the game package path; GameLoader stores it
 * in the session.
 */
package app.sdk.core.engine.game.result;

/**
 * 加载完成的结果：安装好的 core 目录与游戏包路径。
 */
public class LoadResult {
    public final String corePath;
    public final String gamePath;

    public LoadResult(String corePath, String gamePath) {
        this.corePath = corePath;
        this.gamePath = gamePath;
    }
}

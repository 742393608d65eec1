/*
 * Callback deferred until the engine reports its game object ready.
 */
package app.game.load.unity;

/**
 * 等引擎的游戏对象就绪后才执行的任务。
 */
public interface PendingTask {
    void onGameObjectReady();
}

/*
 * Stage callbacks from load tasks: a message text, byte progress for a step, completion of a step,
 * or failure with a code.
 */
package app.game.launch;

/**
 * 加载阶段（LoadTask）的结果回调。
 */
public interface LoadCallback {
    void onStageShowMessage(String message);

    void onStageProgress(LoadStep step, long progress, long total);

    void onStageLoaded(LoadStep step);

    void onStageFailed(LoadStep step, int code, String message);
}

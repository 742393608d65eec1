package app.sdk.core.util;

/**
 * 引擎侧的任务状态：游戏对象是否已就绪。
 */
public class CoreTaskState {
    public boolean gameObjectReady;
}

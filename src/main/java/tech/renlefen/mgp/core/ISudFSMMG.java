/*
 * Methods given a handle are requests that the game waits on until the handle is answered; the
 * rest are one-way notices. SudMGP.loadMG also uses onGameLog to report a call made before
 * initSDK.
 */
package tech.renlefen.mgp.core;

/**
 * 游戏 → APP 的回调，由 loadMG 的调用方实现（房间的游戏视图）。
 */
public interface ISudFSMMG {
    void onGameLog(String log);

    void onGameLoadingProgress(int progress, int loadedSize, int totalSize);

    void onGameStarted();

    void onGameDestroyed();

    /** 登录码过期：APP 重新取码后 updateCode，再应答 handle。 */
    void onExpireCode(ISudFSMStateHandle handle, String code);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson);

    void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson);
}

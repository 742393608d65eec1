package tech.renlefen.mgp.core;

/**
 * 游戏向 APP 请求（状态、配置、视图信息）的应答句柄：APP 处理完后调用 success 或 failure，各一次。
 */
public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}

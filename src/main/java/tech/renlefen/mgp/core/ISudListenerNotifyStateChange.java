/*
 * Success carries a JSON string; failure carries a numeric code and a message.
 */
package tech.renlefen.mgp.core;

/**
 * APP 通知游戏状态后的应答（游戏处理结果）。
 */
public interface ISudListenerNotifyStateChange {
    void onSuccess(String dataJson);

    void onFailure(int retCode, String retMsg);
}

/*
 * onFailure may get 0 as its code when the server answers without data.
 */
package tech.renlefen.mgp.core;

/**
 * SudMGP.initSDK 的结果回调（主线程）。
 */
public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int retCode, String retMsg);
}

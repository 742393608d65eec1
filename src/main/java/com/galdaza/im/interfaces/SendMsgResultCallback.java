/*
 * Single-method callback reporting, as a boolean, whether a message send finished successfully.
 */
package com.galdaza.im.interfaces;

public interface SendMsgResultCallback {
    void onSendFinish(boolean success);
}

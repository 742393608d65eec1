/*
 * Login result callback: error, success with login data, or cancel, then finish.
 */
package com.galdaza.common.mob;

public interface MobCallback {
    void onError();

    void onSuccess(Object loginData);

    void onCancel();

    void onFinish();
}

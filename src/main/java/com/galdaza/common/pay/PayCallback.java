/*
 * Declares the two outcome notifications a payment flow reports back to its caller.
 */
package com.galdaza.common.pay;

public interface PayCallback {

    void onSuccess();

    void onFailed();
}

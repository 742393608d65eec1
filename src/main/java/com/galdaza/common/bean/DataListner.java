/*
 * Callback with one completion method reporting success as a boolean.
 */
package com.galdaza.common.bean;

public interface DataListner {

    void compelete(boolean isSucces);
}

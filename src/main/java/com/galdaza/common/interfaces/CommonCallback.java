/*
 * Generic callback that passes one value of type T to subclasses.
 */
package com.galdaza.common.interfaces;

public abstract class CommonCallback<T> {

    public abstract void callback(T bean);
}

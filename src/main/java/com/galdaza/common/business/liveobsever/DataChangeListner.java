package com.galdaza.common.business.liveobsever;

/**
 * Told when the observed data of a room changes.
 */
public interface DataChangeListner<T> {
    void change(T data);
}

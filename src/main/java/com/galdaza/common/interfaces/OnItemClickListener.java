/*
 * Listener given the clicked item together with its position in the list.
 */
package com.galdaza.common.interfaces;

public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}

/*
 * Listener for choosing a face by name and index, or pressing delete.
 */
package com.galdaza.common.interfaces;

public interface OnFaceClickListener {
    /**
     * 点击表情
     */
    void onFaceClick(String faceName, int faceNameIndex);

    /**
     * 点击删除键
     */
    void onFaceDeleteClick();
}

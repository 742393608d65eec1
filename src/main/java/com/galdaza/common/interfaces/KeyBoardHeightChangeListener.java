/*
 * Listener for soft keyboard height changes that also reports whether input shows.
 */
package com.galdaza.common.interfaces;

public interface KeyBoardHeightChangeListener {

    void onKeyBoardHeightChanged(int heightDiff, int keyboardHeight);

    boolean isSoftInputShowed();
}

package com.galdaza.live.callback;

/**
 * selectBoxNum is a plain int with no range enforced here.
 */
public interface TreasureGlodCallBack {
    void openBoxGload(int selectBoxNum);
}

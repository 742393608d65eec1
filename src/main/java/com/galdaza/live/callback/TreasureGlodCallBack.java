package com.galdaza.live.callback;

/**
 * selectBoxNum is a plain int with no range enforced here; method name is kept as spelled.
 */
public interface TreasureGlodCallBack {
    void openBoxGload(int selectBoxNum);
}

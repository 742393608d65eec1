/*
 * Listener interface reporting two balance strings and, separately, a count string.
 */
package com.galdaza.live.callback;

public interface AccountBalanceCallBack {
    void onBalance(String goldCoin, String miaoMoney);

    void onMiaoMoneyCount(String miaoMoneyCount);
}

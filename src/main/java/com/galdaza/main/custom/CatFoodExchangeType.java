package com.galdaza.main.custom;

/**
 * 猫粮兑换成什么：BALANCE 余额(收益)，DIAMONDS 钻石(金币)
 */
public enum CatFoodExchangeType {
    BALANCE,
    DIAMONDS
}

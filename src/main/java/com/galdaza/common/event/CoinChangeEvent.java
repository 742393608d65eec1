/*
 * Carries a coin amount as text and a flag telling whether a charge succeeded. The constructor
 * sets both, and either can later be replaced through its setter.
 */
package com.galdaza.common.event;

/**
 * 余额变化
 */
public class CoinChangeEvent {

    private String coin;
    private boolean chargeSuccess;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public boolean isChargeSuccess() {
        return chargeSuccess;
    }

    public void setChargeSuccess(boolean chargeSuccess) {
        this.chargeSuccess = chargeSuccess;
    }

    public CoinChangeEvent(String coin, boolean chargeSuccess) {
        this.coin = coin;
        this.chargeSuccess = chargeSuccess;
    }

}

/*
 * Holds the payment type of a recharge as text. The no-argument constructor leaves it null until
 * setPayType is called.
 */
package com.galdaza.common.event;

/**
 * 充值成功
 */
public class RechargeSuccessEvent {

    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public RechargeSuccessEvent() {
    }

    public RechargeSuccessEvent(String payType) {
        this.payType = payType;
    }

}

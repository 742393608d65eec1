/*
 * Carries one order id set at construction; there is no setter, so it cannot be replaced
 * afterwards.
 */
package com.galdaza.common.event;

/**
 *  订单变更
 */
public class OrderChangedEvent  {

    public OrderChangedEvent(String orderId){
        this.mOrderId=orderId;
    }

    public String getOrderId() {
        return mOrderId;
    }

    /**
     * 订单id
     */
    private String mOrderId;


}

// Stand-in for the Sandpay cashier library (com.pay.paytypelibrary.utils.OrderInfo), which Sandpay
// ships only as its own AAR: the order the cashier hands back for a WeChat mini-program payment. The
// stand-in cashier never completes a payment, so none is ever handed back.
package com.pay.paytypelibrary.utils;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private String tokenId;
    private String wxAppId;
    private String ghOriId;
    private String pathUrl;
    private String miniProgramType;

    public String getTokenId() {
        return tokenId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }
}

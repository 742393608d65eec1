// Stand-in for the Aliyun face-verification SDK (com.alipay.face.api.ZIMFacadeBuilder), which
// Aliyun ships only as local AARs: makes the facade that runs a verification.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}

// Stand-in for Huawei push (com.huawei.hms.aaid.HmsInstanceId), which Huawei ships only through its
// own repository. Push is a host that can't be reached here: no token comes back (an empty one), none
// is made up.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return "";
    }
}

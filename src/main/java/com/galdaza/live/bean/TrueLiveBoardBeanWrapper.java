/*
 * Maps the JSON key list to TrueLoveBoardBean entries from the common module and seconds_remaining
 * to a long via Gson's SerializedName, exposing getters only, so values arrive through reflective
 * deserialization.
 */
package com.galdaza.live.bean;

import com.google.gson.annotations.SerializedName;
import com.galdaza.common.bean.TrueLoveBoardBean;

import java.util.List;

public class TrueLiveBoardBeanWrapper {
    @SerializedName(value = "list")
    private List<TrueLoveBoardBean> list;
    /**
     * Reads 0 when the key is absent.
     */
    @SerializedName(value = "seconds_remaining")
    private long secondsRemaining;

    public List<TrueLoveBoardBean> getList() {
        return list;
    }


    public long getSecondsRemaining() {
        return secondsRemaining;
    }


}

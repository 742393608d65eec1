package com.galdaza.common.server.entity;

/**
 * 通用网络返回: ret and msg of the envelope and its data (code, msg, info as T items).
 */
public class BaseResponse<T> {
    private int ret;
    private String msg;
    private Data<T> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data<T> getData() {
        return data;
    }

    public void setData(Data<T> data) {
        this.data = data;
    }
}

/*
 * Holds a flat network reply (ret, msg and a nested SimpleData) and copies it into the generic
 * BaseResponse wrapper, with the second conversion also attaching a list as the data's info.
 */
package com.galdaza.common.server.entity;

import java.util.List;

/**
 * 简单的网络返回信息
 */
public class SimpleResponse {
    private SimpleData data;
    private String msg;
    private int ret;

    /**
     * 转换成通用返回类型
     *
     * @return BaseResponse
     */
    public BaseResponse toBaseResponse() {
        // Both conversions read this.data, so setData must be called first; a null data throws
        // NullPointerException at the getCode call.
        BaseResponse result = new BaseResponse<>();
        result.setRet(ret);
        result.setMsg(msg);
        Data data = new Data<>();
        data.setCode(this.data.getCode());
        data.setMsg(this.data.getMsg());
        result.setData(data);
        return result;
    }

    /**
     * 转换成通用返回类型
     *
     * @param list 返回数据列表
     * @return BaseResponse
     */
    public BaseResponse toBaseResponse(List list) {
        BaseResponse result = new BaseResponse<>();
        result.setRet(ret);
        result.setMsg(msg);
        Data data = new Data<>();
        data.setCode(this.data.getCode());
        data.setMsg(this.data.getMsg());
        // Only this overload fills info; the no-argument version leaves it unset.
        data.setInfo(list);
        result.setData(data);
        return result;
    }

    public SimpleData getData() {
        return data;
    }

    public void setData(SimpleData data) {
        this.data = data;
    }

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

}

package com.galdaza.common.server.entity;

/**
 * The data of an envelope whose info is not read: code and msg.
 */
public class SimpleData {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

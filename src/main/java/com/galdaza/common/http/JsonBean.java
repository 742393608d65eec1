/*
 * A fastjson-bound envelope for a server reply. ret and msg sit at the top, and Data holds the
 * service's own code, msg and info.
 */
package com.galdaza.common.http;

/**
 * The server's envelope: {"ret":200,"msg":"","data":{"code":0,"msg":"...","info":[...]}}.
 * fastjson reads each element of info as its JSON text.
 */
public class JsonBean {
    private int ret;
    private String msg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * HttpCallback treats ret 200 with non-null data as success, then reads code, msg and info
     * from here; a null info becomes an empty array there.
     */
    public static class Data {
        private int code;
        private String msg;
        private String[] info;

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

        public String[] getInfo() {
            return info;
        }

        public void setInfo(String[] info) {
            this.info = info;
        }
    }
}

/*
 * Holds a response with an int ret_code and a nested DataBean that carries one code string.
 */
package com.galdaza.live.bean.game;

public class GameLoginCodeBean {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int ret_code;
    /**
     * Null if never set, so read ret_code and null-check data before calling getCode.
     */
    private DataBean data;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}

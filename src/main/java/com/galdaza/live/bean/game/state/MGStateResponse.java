/*
 * Return code and message; SUCCESS holds the code value 0.
 */
package com.galdaza.live.bean.game.state;

public class MGStateResponse {
    public static final int SUCCESS = 0;

    public int ret_code;
    public String ret_msg;
}

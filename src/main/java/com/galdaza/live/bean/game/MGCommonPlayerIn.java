/*
 * Plain fields: seated state, kickUID, reason code and team id.
 */
package com.galdaza.live.bean.game;

/**
 * 有玩家入座信令
 */
public class MGCommonPlayerIn {
    public boolean isIn;
    public String kickUID;
    public int reason;
    public int teamId;
}

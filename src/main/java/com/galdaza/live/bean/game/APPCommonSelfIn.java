/*
 * Plain fields: in/out state, team id, seat index, random-seat flag.
 */
package com.galdaza.live.bean.game;

/**
 * 广播自身入座信令
 */
public class APPCommonSelfIn {
    public boolean isIn;
    public int teamId;
    public int seatIndex;
    public boolean isSeatRandom;
}

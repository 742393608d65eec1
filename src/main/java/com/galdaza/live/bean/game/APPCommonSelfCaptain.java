package com.galdaza.live.bean.game;

/**
 * 广播自身为队长信令
 */
public class APPCommonSelfCaptain {
    //当前队长UID
    public String curCaptainUID;
}

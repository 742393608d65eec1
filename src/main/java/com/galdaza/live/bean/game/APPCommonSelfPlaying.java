/*
 * Plain fields: playing state plus an extras string for the game report.
 */
package com.galdaza.live.bean.game;

/**
 * 广播自身游戏中
 */
public class APPCommonSelfPlaying {
    public boolean isPlaying;
    public String reportGameInfoExtras;
}

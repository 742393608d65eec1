/*
 * Carries one boolean, isCaptain, for the captain change.
 */
package com.galdaza.live.bean.game;

/**
 * 队长变化信令
 */
public class MGCommonPlayerCaptain {
    public boolean isCaptain;
}

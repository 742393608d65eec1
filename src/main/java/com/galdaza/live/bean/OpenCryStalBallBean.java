package com.galdaza.live.bean;

/**
 * 开水晶球的结果：与买水晶球的结果 (金币、票数、礼物) 相同
 */
public class OpenCryStalBallBean extends SendCrystalBallBean {
}

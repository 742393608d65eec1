package com.galdaza.main.bean;

/**
 * 声纹：与麦位框的字段相同
 */
public class VocalFrameBean extends WheatFrameBean {
}

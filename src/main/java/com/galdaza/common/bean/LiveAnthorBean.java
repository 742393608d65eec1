package com.galdaza.common.bean;

/**
 * Someone on a seat of a room, as the seat observers pass them on.
 */
public class LiveAnthorBean {
}

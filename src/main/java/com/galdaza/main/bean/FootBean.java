package com.galdaza.main.bean;

/**
 * 足迹
 */
public class FootBean extends VisitBean {
}

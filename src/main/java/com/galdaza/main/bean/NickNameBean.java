package com.galdaza.main.bean;

/**
 * 彩色昵称：与挂件的字段相同
 */
public class NickNameBean extends PendentBean {
}

package com.galdaza.common.bean;

public class NamingUserBean {
}

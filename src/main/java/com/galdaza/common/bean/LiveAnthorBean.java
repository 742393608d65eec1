package com.galdaza.common.bean;

public interface LiveAnthorBean {
}

package com.galdaza.common.bean;

public class Love {
}

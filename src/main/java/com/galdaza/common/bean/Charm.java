package com.galdaza.common.bean;

public class Charm {
}

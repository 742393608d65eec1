package com.galdaza.live.bean.game;

public class GameConfigModel {

}

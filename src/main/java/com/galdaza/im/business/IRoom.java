/*
 * Three operations a voice room implementation provides, with rooms identified by an int id.
 */
package com.galdaza.im.business;

/**
 * 语音房间：初始化、进入和退出房间
 */
public interface IRoom {
    void init();

    void enterRoom(int roomId);

    void exitRoom();
}

package com.galdaza.main.event;

/**
 * 装扮页穿上 (status 1) 或卸下 (0) 某个 tab 第 position 项后通知那个 tab 的列表。每个 tab 有自己的
 * 事件类 (各自分发)，都从这里继承。
 */
public abstract class DressUpStatusEvent {

    private int position;
    private int status;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

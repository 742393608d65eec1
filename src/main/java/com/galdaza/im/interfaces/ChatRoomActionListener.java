/*
 * Contract through which a chat screen reports its button taps and more-panel state changes to the
 * code hosting it, and asks that host for a ViewGroup through getImageParentView.
 */
package com.galdaza.im.interfaces;

import android.view.ViewGroup;

/**
 * 聊天界面的点击事件监听
 */
public interface ChatRoomActionListener {

    /**
     * 更多功能弹窗状态改变回调
     */
    void onPopupWindowChanged(int type);

    /**
     * 定位点击
     */
    void onLocationClick();

    /**
     * 礼物点击
     */
    void onGiftClick();

    /**
     * 视频通话点击
     */
    void onVideoChatClick();

    /**
     * 语音通话点击
     */
    void onVoiceChatClick();

    /**
     * 关闭点击
     */
    void onCloseClick();

    /**
     * 切换为语音输入点击
     */
    void onVoiceClick();

    /**
     * 切换为键盘输入点击
     */
    void onVoiceInputClick();

    /**
     * The implementer supplies this container; nothing in the interface limits what it returns.
     */
    ViewGroup getImageParentView();

    void onChooseImageClick();
    void onCameraClick();
}

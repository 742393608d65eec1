/*
 * Gang-up hall chat input that overrides the hall id, so every message is sent with "0".
 */
package com.galdaza.live.ui.dialog;

/**
 * 开黑厅的聊天输入框：消息发到大厅，teamId 是自己所在的车队（没有为 "0"）
 */
public class LiveInputGangUpDialogFragment extends LiveInputDialogFragment {

    public LiveInputGangUpDialogFragment(String roomId, String teamId) {
        super(roomId, teamId);
    }

    @Override
    protected String sendBigRoomId() {
        return "0";
    }
}

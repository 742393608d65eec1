/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): one page of the conversation list (the
 * stand-in answers the whole list in one page).
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }

    public boolean isFinished() {
        return true;
    }
}

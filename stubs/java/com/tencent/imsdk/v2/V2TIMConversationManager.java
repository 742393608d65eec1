/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the logged-in user's conversations and
 * unread counts, as the stand-in cloud keeps them (see V2TIMManager).
 */
package com.tencent.imsdk.v2;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /** The whole list in one page, the newest conversation first (nextSeq and count are not used). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.async(() -> {
            List<V2TIMConversation> list = new ArrayList<>();
            for (Object o : manager.call("ImCloud.conversations", new JSONObject()).getJSONArray("list")) {
                JSONObject c = (JSONObject) o;
                V2TIMConversation conversation = new V2TIMConversation();
                conversation.userID = c.getString("userID");
                conversation.showName = c.getString("showName");
                conversation.faceUrl = c.getString("faceUrl");
                conversation.unreadCount = c.getIntValue("unreadCount");
                conversation.lastMessage = V2TIMMessage.from(c.getJSONObject("lastMessage"), manager.getLoginUser());
                list.add(conversation);
            }
            return new V2TIMConversationResult(list);
        }, callback);
    }

    /** conversationID is "c2c_" + the other user's id. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMMessageManager.peerCall("ImCloud.clearHistory", conversationID.replaceFirst("^c2c_", ""), callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.async(() -> manager.call("ImCloud.conversations", new JSONObject()).getLongValue("unreadCount"), callback);
    }
}

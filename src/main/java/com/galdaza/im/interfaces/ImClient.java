/*
 * Contract for the messaging layer, implemented by TxImMessageUtil. Its methods take V2TIM SDK
 * types such as conversations, messages and block-list callbacks directly, so callers depend on
 * those classes too. Apart from the message builders and text helpers, results come back through
 * callbacks, an RxJava Observable or EventBus events rather than return values.
 */
package com.galdaza.im.interfaces;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.im.MessageInfo;
import com.galdaza.im.bean.IMLiveBean;
import com.galdaza.im.bean.ImMsgLocationBean;
import com.galdaza.im.bean.ImUserBean;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

/**
 * IM 的实现（腾讯 IM 见 TxImMessageUtil），ImMessageUtil 的每个方法都转到这里
 */
public interface ImClient {

    void init();

    void loginImClient(String uid);

    void logoutImClient();

    /**
     * The no-argument form joins the uids of the last conversation list fetched, and the other
     * form joins the given list. Both separate uids with commas.
     */
    String getConversationUids();

    String getConversationUids(List<V2TIMConversation> list);

    List<ImUserBean> getLastMsgInfoList(List<ImUserBean> friendList, List<V2TIMConversation> conversationList);

    ImUserBean getLastMsgInfo(String targetUid, List<V2TIMConversation> conversationList);

    /**
     * The callback receives the extra text of each of the newest messages from the system order
     * account.
     */
    void getOrderMsgList(CommonCallback<List<String>> callback);

    Observable<List<IMLiveBean>> getConversationUserList();

    /**
     * A null lastMessage asks for the newest page. In TxImMessageUtil the resulting list runs from
     * oldest to newest.
     */
    void getChatMessageList(String uid, V2TIMMessage lastMessage, CommonCallback<List<MessageInfo>> callback);

    void getConversationList(int targetType, CommonCallback<List<V2TIMConversation>> callback);

    void refreshAllUnReadMsgCount();

    void markAllMessagesAsRead(String uid, boolean isGroup);

    void markAllConversationAsRead();

    MessageInfo createTextMessage(String data, String uid);

    MessageInfo createTextMessageNc(String data, String uid);

    MessageInfo createImageMessage(String msgData, String uid);

    void displayImageFile(Context context, MessageInfo messageInfo, CommonCallback<File> callback);

    void getVoiceFile(MessageInfo messageInfo, CommonCallback<File> callback);

    MessageInfo createLocationMessage(String address, double longitude, double latitude, int zoom, String uid);

    MessageInfo createVoiceMessage(String uid, File path, long dur);

    /**
     * In TxImMessageUtil both send methods enable offline push and behave the same way.
     */
    void sendMessage(String uid, MessageInfo messageInfo, SendMsgResultCallback callback);

    void sendMessageNc(String uid, MessageInfo messageInfo, SendMsgResultCallback callback);

    void sendCustomMessage(String data, String senderId, boolean isPush);

    void removeMessage(String uid, MessageInfo msg);

    void removeAllConversation();

    void removeAllMessage(String id);

    void removeConversation(String id);

    void refreshLastMessage(String id, MessageInfo msg);

    /**
     * In TxImMessageUtil the runnable runs right after the local mark is written.
     */
    void setVoiceMsgHasRead(MessageInfo item, Runnable runnable);

    String getMessageText(MessageInfo item);

    ImMsgLocationBean getMessageLocation(MessageInfo item);

    /**
     * This flag and the one set by setCloseChatMusic each suppress the notification sound for
     * messages that arrive while the app is in the foreground.
     */
    void setOpenChatActivity(boolean visible);

    void setCloseChatMusic(boolean close);

    void addBlock(List<String> blockList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    void deleteBlock(List<String> blockList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    void getBlockList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback);

    /**
     * Reloads the preview strings that getMessageText returns for messages that are not plain
     * text.
     */
    void refreshMsgTypeString();
}

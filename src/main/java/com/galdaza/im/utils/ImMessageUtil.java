/*
 * Lazily created singleton that forwards IM operations to an ImClient, which the private
 * constructor sets to a TxImMessageUtil. Nearly every public method checks the backend for null
 * and then passes its arguments through unchanged, falling back to an empty string, null or doing
 * nothing. init should come first, because it initializes the backend and stores the Context that
 * getContext returns. A few methods do their own work: createTextNc builds a JSON envelope that
 * getTextIsJson recognises by its msgType of 0, and the block helpers wrap a single user ID in a
 * list or scan the fetched block list.
 */
package com.galdaza.im.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.galdaza.im.interfaces.ImClient;
import com.galdaza.im.interfaces.SendMsgResultCallback;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImMessageUtil {

    /**
     * Set once in the constructor; nothing in this class reassigns it.
     */
    private ImClient mImClient;
    private static ImMessageUtil sInstance;
    /**
     * Stays null until init stores it.
     */
    private Context context;
    public Context getContext(){
        return context;
    }
    private ImMessageUtil() {
        mImClient = new TxImMessageUtil();
    }

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the outer one from each building an instance.
     */
    public static ImMessageUtil getInstance() {
        if (sInstance == null) {
            synchronized (ImMessageUtil.class) {
                if (sInstance == null) {
                    sInstance = new ImMessageUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * The backend is initialized before the context is stored, so getContext still returns null
     * while mImClient.init runs.
     */
    public  void init(Context context) {
        if (mImClient!=null){
            mImClient.init();
        }
        this.context = context;
    }


    public  void loginImClient(String uid) {
        if (mImClient!=null){
            mImClient.loginImClient(uid);
        }
    }

    public void logoutImClient() {
        if (mImClient!=null){
            mImClient.logoutImClient();
        }
    }
    /**
     * 获取当前会话列表是所有uid集合
     *
     * @return
     */
    public  String getConversationUids() {

        // An empty string, not null, stands for "no backend", so callers can concatenate or split
        // it directly.
        if (mImClient!=null){
           return mImClient.getConversationUids();
        }
        return "";
    }
    /**
     * Same as the method above, but works from a conversation list the caller already holds.
     */
    public  String getConversationUids(List<V2TIMConversation> list) {

        if (mImClient!=null){
           return mImClient.getConversationUids(list);
        }
        return "";
    }
    /**
     * 和当前登录用户有过聊天记录的用户信息
     *
     * @return
     */
    public  List<ImUserBean> getLastMsgInfoList(List<ImUserBean> friendList, List<V2TIMConversation> conversationList) {
        // Returns null when there is no backend, so callers must handle null in addition to
        // whatever the backend returns.
        if (mImClient!=null){
           return mImClient.getLastMsgInfoList(friendList,conversationList);
        }
        return  null;
    }
    /**
     * 最后一条聊天记录的时间及文本
     *
     * @return
     */
    public  ImUserBean getLastMsgInfo(String targetUid, List<V2TIMConversation> conversationList) {
        if (mImClient!=null){
           return mImClient.getLastMsgInfo(targetUid,conversationList);
        }
        return  null;

    }
    /**
     * 消息订列表
     */

    public  void getOrderMsgList(CommonCallback<List<String>> callback) {
        if (mImClient!=null){
           mImClient.getOrderMsgList(callback);
        }
    }
    /**
     * 发现界面mvc结构中的直播
     */
    public  Observable<List<IMLiveBean>> getConversationUserList() {
        // A missing backend yields a null Observable rather than an empty one, so subscribing to
        // it without a check would fail.
        if (mImClient!=null){
           return mImClient.getConversationUserList();
        }
        return null;
    }
    /**
     * 最新获取聊天记录
     *
     */

    public  void getChatMessageList(String uid, V2TIMMessage lastMessage, CommonCallback<List<MessageInfo>> callback) {
        if (mImClient!=null){
           mImClient.getChatMessageList(uid,lastMessage,callback);
        }
    }
    /**
     * 获取会话页列表
     *
     */
    public  void getConversationList(int targetType, CommonCallback<List<V2TIMConversation>> callback) {
        if (mImClient!=null){
           mImClient.getConversationList(targetType,callback);
        }
    }

    /*
    刷新全部未读消息数
     */
    public  void refreshAllUnReadMsgCount() {
        if (mImClient!=null){
           mImClient.refreshAllUnReadMsgCount();
        }
    }

    /*
    全部消息已执行已读
     */
    public  void markAllMessagesAsRead(String uid, boolean isGroup) {
        if (mImClient!=null){
           mImClient.markAllMessagesAsRead(uid,isGroup);
        }
    }

    /*
    全部会话已执行已读
     */
    public  void markAllConversationAsRead() {
        if (mImClient!=null){
           mImClient.markAllConversationAsRead();
        }
    }


    /*
    创建文本消息
     */
    public  MessageInfo createTextMessage(String data, String uid) {
        if (mImClient!=null){
            return mImClient.createTextMessage(data,uid);
        }
        return null;

    }

    /*
    创建纯文本消息
     */
    public  MessageInfo createTextMessageNc(String data, String uid) {
        if (mImClient!=null){
            return mImClient.createTextMessageNc(data,uid);
        }
        return null;

    }
    public  MessageInfo createImageMessage(String msgData, String uid) {
        if (mImClient!=null){
            return mImClient.createImageMessage(msgData,uid);
        }
        return null;

    }

    public  void displayImageFile(Context context, MessageInfo messageInfo, CommonCallback<File> callback) {
        if (mImClient!=null){
            mImClient.displayImageFile(context,messageInfo,callback);
        }
    }
    public  void getVoiceFile(MessageInfo messageInfo, CommonCallback<File> callback) {
        if (mImClient!=null){
            mImClient.getVoiceFile(messageInfo,callback);
        }
    }
    public  MessageInfo createLocationMessage(String address, double longitude, double latitude, int zoom, String uid) {
        if (mImClient!=null){
          return mImClient.createLocationMessage(address,longitude,latitude,zoom,uid);
        }
        return null;
    }
    public  MessageInfo createVoiceMessage(String uid, File path, long dur) {
        if (mImClient!=null){
          return mImClient.createVoiceMessage(uid,path,dur);
        }
       return null;
    }
    /*
    发送文本消息
     */
    public  void sendMessage(String uid, MessageInfo messageInfo, SendMsgResultCallback callback) {
        if (mImClient!=null){
            mImClient.sendMessage(uid,messageInfo,callback);
        }
    }

    /*
    发送纯文本消息(自定义擅长传递额外信息)
     */
    public  void sendMessageNc(String uid, MessageInfo messageInfo, SendMsgResultCallback callback) {
        if (mImClient!=null){
            mImClient.sendMessageNc(uid,messageInfo,callback);
        }
    }

    /**
     * 农场发送消息
     *
     */

    public  MessageInfo createTextNc(String uid, String pid, String title,
                                        String subTitle, String imgs) {
         JSONObject customData = new JSONObject();
         JSONObject jsonObject = new JSONObject();
            customData.put("msgType",0);
            jsonObject.put("farm_title", title);
            jsonObject.put("farm_sub_title", subTitle);
            jsonObject.put("farm_img",imgs);
            jsonObject.put("farm_contens","");
            jsonObject.put("pid",pid);
            customData.put("data", jsonObject);
         return createTextMessageNc(customData.toString(),uid);
    }

    /**
     * Defaults isPush to true.
     */
    public void sendCustomMessage(String data,String senderId) {
        sendCustomMessage(data,senderId,true);
    }

    public  void sendCustomMessage(String data,String senderId,boolean isPush) {
        if (mImClient!=null){
            mImClient.sendCustomMessage(data,senderId,isPush);
        }
    }
    public  void removeMessage(String uid, MessageInfo msg) {
        if (mImClient!=null){
            mImClient.removeMessage(uid,msg);
        }
    }
    public  void removeAllConversation() {
        if (mImClient!=null){
            mImClient.removeAllConversation();
        }
    }

    public  void removeAllMessage( String id) {
        if (mImClient!=null){
            mImClient.removeAllMessage(id);
        }
    }
    public  void removeConversation( String id) {
        if (mImClient!=null){
            mImClient.removeConversation(id);
        }
    }

    public  void refreshLastMessage(String id, MessageInfo  msg) {
        if (mImClient!=null){
            mImClient.refreshLastMessage(id,msg);
        }
    }

    /**
     * Whether runnable runs, and when, is up to the backend; with no backend it never runs.
     */
    public  void setVoiceMsgHasRead(MessageInfo item, Runnable runnable) {
        if (mImClient!=null){
            mImClient.setVoiceMsgHasRead(item,runnable);
        }
    }
    /**
     * Falls back to an empty string, so a missing backend shows blank message text instead of
     * null.
     */
    public  String getMessageText(MessageInfo item) {
        if (mImClient!=null){
           return mImClient.getMessageText(item);
        }
       return "";
    }

    /**
     * True only when extra parses as a JSON object whose msgType is the integer 0. Example:
     * {"msgType":0} gives true, while {"msgType":1}, {"a":1} and plain "hello" give false.
     */
    public boolean getTextIsJson(String extra){
        if (extra.isEmpty()) {
            return false;
        }
        try {
            // Text that is not a JSON object makes fastjson throw; the catch below turns that into
            // false.
            JSONObject customObject = JSON.parseObject(extra);
            if (customObject.containsKey("msgType")) {
                // A msgType holding JSON null unboxes to a NullPointerException here, which the
                // catch also turns into false.
                int msgType = customObject.getInteger("msgType");
                if (msgType == 0) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public  ImMsgLocationBean getMessageLocation(MessageInfo item) {
        if (mImClient!=null){
            return mImClient.getMessageLocation(item);
        }
        return null;

    }

    public  void setOpenChatActivity(boolean visible) {
        if (mImClient!=null){
            mImClient.setOpenChatActivity(visible);
        }
    }

    public  void setCloseChatMusic(boolean close) {
        if (mImClient!=null){
            mImClient.setCloseChatMusic(close);
        }
    }


    /**
     * Receives the outcome of isBlock, since the block list is fetched asynchronously.
     */
    public interface BlockCallBack{
        void isBlock(Boolean isBlock);
    }
    /*黑名单模块*/
    public void addBlock(String userId, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<String> uidList = new ArrayList<>();
        uidList.add(userId);
        addBlock(uidList,callback);
    }
    private void addBlock(List<String> blockList,V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback){
        if (mImClient!=null){
            mImClient.addBlock(blockList,callback);
        }
    }
    /**
     * Mirrors addBlock: wraps one ID and removes it through the list-based overload.
     */
    public void deleteBlock(String userId,V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback){
        List<String> uidList = new ArrayList<>();
        uidList.add(userId);
        deleteBlock(uidList,callback);
    }
    private void deleteBlock(List<String> blockList,V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback){
        if (mImClient!=null){
            mImClient.deleteBlock(blockList,callback);
        }
    }
    /**
     * Answers through callBack instead of a return value because the block list arrives
     * asynchronously. An empty userId reports false right away without querying, and with no
     * backend callBack is never called.
     */
    public void isBlock(String userId,BlockCallBack callBack){
        if (userId.isEmpty()){
            if (callBack!=null){
                callBack.isBlock(false);
            }
            return;
        }
        if (mImClient!=null){
            mImClient.getBlockList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                    // A null or empty block list means the user cannot be on it.
                    if (v2TIMFriendInfos==null||v2TIMFriendInfos.size()<=0){
                        if (callBack!=null){
                            callBack.isBlock(false);
                        }
                    }else{
                        // Linear scan by user ID; returning on the first match keeps false from
                        // also being reported.
                        for (V2TIMFriendInfo userInfo : v2TIMFriendInfos) {
                            if (userInfo.getUserID().equals(userId)){
                                if (callBack!=null){
                                    callBack.isBlock(true);
                                }
                                return;
                            }
                        }
                        if (callBack!=null){
                            callBack.isBlock(false);
                        }
                    }

                }

                // Query errors are not passed on, so callBack gets no answer in this case.
                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }
    /*
    刷新消息类型文本
     */
    public void refreshMsgTypeString(){
        if (mImClient!=null){
            mImClient.refreshMsgTypeString();
        }
    }
}

/*
 * Implements ImClient on the Tencent V2TIM SDK. init sets up the SDK and registers a message
 * listener, and loginImClient calls init before logging in. Each incoming message plays a sound or
 * sends a background broadcast, and also posts EventBus events for the message list and the total
 * unread count. toMessageInfo wraps SDK messages in MessageInfo objects whose type and extra text
 * depend on the element type. mConversations caches the last conversation list fetched, and the
 * bulk mark-read, delete and uid-join operations walk it, so they act on nothing until
 * getConversationList has succeeded.
 */
package com.galdaza.im.utils;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.CommonAppContext;
import com.galdaza.common.event.ImMsgEvent;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.im.MessageInfo;
import com.galdaza.im.R;
import com.galdaza.im.bean.IMLiveBean;
import com.galdaza.im.bean.ImMsgLocationBean;
import com.galdaza.im.bean.ImUserBean;
import com.galdaza.im.event.ImUnReadCountEvent;
import com.galdaza.im.interfaces.ImClient;
import com.galdaza.im.interfaces.SendMsgResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 腾讯 IM（V2TIM）的实现
 */
public class TxImMessageUtil implements ImClient {
    private static final String TAG = "TxImMessageUtil";
    /** 新消息在后台到达时发给 AppNotifyReceiver 的广播 */
    public static final String ACTION_NEW_MESSAGE = "com.galdaza.im.ACTION_NEW_MESSAGE";
    /** 订单消息的系统账号 */
    private static final String ORDER_ACCOUNT = "administrator";
    /**
     * Number of messages requested per history page. getOrderMsgList therefore sees at most the 20
     * newest order messages.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * 最近一条在后台收到的消息，AppNotifyReceiver 用它发通知栏通知
     */
    public static V2TIMMessage v2TIMMessage;

    /**
     * Holds the result of initSDK; init returns early only when this is true.
     */
    private boolean mInit;
    /**
     * This flag and mCloseChatMusic each suppress the foreground notification sound in
     * onRecvNewMessage. They are set from outside through setOpenChatActivity and
     * setCloseChatMusic.
     */
    private boolean mOpenChatActivity;
    private boolean mCloseChatMusic;
    /**
     * Starts empty. Each successful getConversationList replaces it rather than merging into it,
     * and logout empties it again.
     */
    private List<V2TIMConversation> mConversations = new ArrayList<>();
    /**
     * Preview texts for messages that are not plain text, loaded by refreshMsgTypeString. They
     * stay null until that method runs, which init does.
     */
    private String mTypeImage, mTypeVoice, mTypeLocation, mTypeCustom, mTypeFarm;

    private final V2TIMAdvancedMsgListener mMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            Context context = CommonAppContext.sInstance;
            // In the background, the message is kept in the static field for the receiver and the
            // broadcast is limited to this app's package, so other apps do not get it.
            if (!CommonAppConfig.getInstance().isFrontGround()) {
                v2TIMMessage = msg;
                context.sendBroadcast(new Intent(ACTION_NEW_MESSAGE).setPackage(context.getPackageName()));
            } else if (!mCloseChatMusic && !mOpenChatActivity) {
                Ringtone ring = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ring != null) {
                    ring.play();
                }
            }
            // Both steps run in every case. The event carries the message's timestamp in seconds,
            // and the unread total is fetched again.
            EventBus.getDefault().post(new ImMsgEvent(msg.getTimestamp()));
            refreshAllUnReadMsgCount();
        }
    };

    @Override
    public void init() {
        if (mInit) {
            return;
        }
        // mInit takes the result of initSDK, so if the SDK reports failure, a later init call runs
        // the setup again.
        mInit = V2TIMManager.getInstance().initSDK(CommonAppContext.sInstance, CommonAppConfig.TX_IM_APP_Id, new V2TIMSDKConfig());
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener);
        // Loads the preview strings so that getMessageText has values for messages that are not
        // plain text.
        refreshMsgTypeString();
    }

    @Override
    public void loginImClient(String uid) {
        // Makes sure the SDK is set up and the listener registered before login. When init has
        // already succeeded it does nothing.
        init();
        // Login uses whatever signature is stored under txImUserSign at this moment, so it has to
        // be saved before this call.
        String sign = SpUtil.getInstance().getStringValue("txImUserSign");
        V2TIMManager.getInstance().login(uid, sign, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "login im success " + uid);
                // The login flag changes only inside these callbacks, so it keeps its old value
                // until the SDK answers.
                CommonAppConfig.getInstance().setLoginIM(true);
                // Fetches the unread total straight after login so that badges are current.
                refreshAllUnReadMsgCount();
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "login im failed " + code + " " + desc);
                CommonAppConfig.getInstance().setLoginIM(false);
            }
        });
    }

    @Override
    public void logoutImClient() {
        // Drops the cached conversations so bulk operations after logout touch nothing. Logout is
        // sent with no callback, so its result is not observed.
        mConversations = new ArrayList<>();
        CommonAppConfig.getInstance().setLoginIM(false);
        V2TIMManager.getInstance().logout(null);
    }

    @Override
    public String getConversationUids() {
        return getConversationUids(mConversations);
    }

    /**
     * Joins user ids with commas and no trailing separator. Conversations with users 7 and 9 give
     * "7,9", and an empty list gives an empty string.
     */
    @Override
    public String getConversationUids(List<V2TIMConversation> list) {
        StringBuilder sb = new StringBuilder();
        for (V2TIMConversation c : list) {
            sb.append(sb.length() > 0 ? "," : "").append(c.getUserID());
        }
        return sb.toString();
    }

    @Override
    public List<ImUserBean> getLastMsgInfoList(List<ImUserBean> friendList, List<V2TIMConversation> conversationList) {
        for (ImUserBean bean : friendList) {
            fillLastMsg(bean, conversationList);
        }
        Collections.sort(friendList, new Comparator<ImUserBean>() {
            @Override
            public int compare(ImUserBean a, ImUserBean b) {
                return Long.compare(b.getLastTimeStamp(), a.getLastTimeStamp());
            }
        });
        return friendList;
    }

    @Override
    public ImUserBean getLastMsgInfo(String targetUid, List<V2TIMConversation> conversationList) {
        // Returns a new bean holding only the id and the conversation fields; no profile data is
        // filled in.
        ImUserBean bean = new ImUserBean();
        bean.setId(targetUid);
        fillLastMsg(bean, conversationList);
        return bean;
    }

    /**
     * Searches the list linearly by user id, and the first match fills the bean and stops the
     * search. Without a match the bean is left untouched. The unread count and flag are set for
     * any match, but the text and time fields only when the conversation has a last message.
     */
    private void fillLastMsg(ImUserBean bean, List<V2TIMConversation> conversationList) {
        for (V2TIMConversation c : conversationList) {
            if (c.getUserID().equals(bean.getId())) {
                V2TIMMessage last = c.getLastMessage();
                bean.setHasConversation(true);
                bean.setUnReadCount(c.getUnreadCount());
                if (last != null) {
                    bean.setLastMessage(getMessageText(toMessageInfo(last)));
                    bean.setLastTimeStamp(last.getTimestamp());
                    // SDK timestamps are in seconds, so multiplying by 1000 gives the milliseconds
                    // Date expects. The pattern gives month-day hour:minute.
                    bean.setLastTime(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last.getTimestamp() * 1000)));
                }
                return;
            }
        }
    }

    @Override
    public void getOrderMsgList(CommonCallback<List<String>> callback) {
        // A null lastMessage reads the newest page of the chat with the system account. Each
        // message's extra is collected, which for text messages is the text itself. If the fetch
        // fails the callback gets an empty list.
        getChatMessageList(ORDER_ACCOUNT, null, new CommonCallback<List<MessageInfo>>() {
            @Override
            public void callback(List<MessageInfo> list) {
                List<String> texts = new ArrayList<>();
                for (MessageInfo info : list) {
                    texts.add(info.getExtra());
                }
                callback.callback(texts);
            }
        });
    }

    @Override
    public Observable<List<IMLiveBean>> getConversationUserList() {
        // Cold Observable: every subscription runs a new fetch of one-to-one conversations, emits
        // one list and completes. A failed fetch emits an empty list. Each fetch also replaces
        // mConversations.
        return Observable.create(new ObservableOnSubscribe<List<IMLiveBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<IMLiveBean>> emitter) {
                getConversationList(V2TIMConversation.V2TIM_C2C, new CommonCallback<List<V2TIMConversation>>() {
                    @Override
                    public void callback(List<V2TIMConversation> list) {
                        List<IMLiveBean> beans = new ArrayList<>();
                        for (V2TIMConversation c : list) {
                            beans.add(new IMLiveBean(c.getUserID(), c.getShowName(), c.getFaceUrl()));
                        }
                        emitter.onNext(beans);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    @Override
    public void getChatMessageList(String uid, V2TIMMessage lastMessage, CommonCallback<List<MessageInfo>> callback) {
        // A null lastMessage starts from the newest message. Passing the oldest message already
        // loaded fetches the page before it.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(uid, PAGE_SIZE, lastMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<MessageInfo> list = new ArrayList<>();
                // Builds the list in the reverse of the SDK's order. Since the SDK returns newest
                // first, the callback list runs from oldest to newest.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    list.add(toMessageInfo(messages.get(i)));
                }
                callback.callback(list);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "getChatMessageList " + code + " " + desc);
                // Errors are logged and reported as an empty list, so the callback always runs
                // exactly once and callers cannot tell a failure from an empty history.
                callback.callback(new ArrayList<>());
            }
        });
    }

    @Override
    public void getConversationList(int targetType, CommonCallback<List<V2TIMConversation>> callback) {
        // Asks for at most 100 conversations from sequence 0 in one request, then keeps only those
        // whose type equals targetType.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<V2TIMConversation> list = new ArrayList<>();
                for (V2TIMConversation c : result.getConversationList()) {
                    if (c.getType() == targetType) {
                        list.add(c);
                    }
                }
                // Becomes the cache used by the bulk operations. On error the previous cache stays
                // as it was.
                mConversations = list;
                callback.callback(list);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "getConversationList " + code + " " + desc);
                callback.callback(new ArrayList<>());
            }
        });
    }

    @Override
    public void refreshAllUnReadMsgCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                // The SDK returns a Long, and intValue narrows it to the int the event holds.
                EventBus.getDefault().post(new ImUnReadCountEvent(count.intValue()));
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "getTotalUnreadMessageCount " + code + " " + desc);
            }
        });
    }

    @Override
    public void markAllMessagesAsRead(String uid, boolean isGroup) {
        // isGroup chooses between the group and one-to-one read calls. Either way the unread total
        // is fetched again on success.
        if (isGroup) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(uid, refreshCallback(false));
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(uid, refreshCallback(false));
        }
    }

    @Override
    public void markAllConversationAsRead() {
        // Walks only the cached conversations and treats each as one-to-one. It makes one SDK call
        // per conversation, so each success fetches the unread total again.
        for (V2TIMConversation c : mConversations) {
            markAllMessagesAsRead(c.getUserID(), false);
        }
    }

    /** 已读之后刷新未读数，删除之后（removed）还要刷新会话列表 */
    private V2TIMCallback refreshCallback(boolean removed) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refreshAllUnReadMsgCount();
                if (removed) {
                    // The event time is the current time in seconds, the same unit as message
                    // timestamps.
                    EventBus.getDefault().post(new ImMsgEvent(System.currentTimeMillis() / 1000));
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "im " + code + " " + desc);
            }
        };
    }

    /**
     * Shared wrapper that keeps the SDK message, stores the type-specific text in extra and copies
     * the timestamp. sendMessage later replaces that time with the stamp from the SDK.
     */
    private MessageInfo create(V2TIMMessage msg, int type, String extra) {
        MessageInfo info = new MessageInfo(V2TIMManager.getInstance().getLoginUser(), type, true);
        info.setTimMessage(msg);
        info.setExtra(extra);
        info.setMsgTime(msg.getTimestamp());
        return info;
    }

    /**
     * The MessageInfo type follows the element type. extra receives, in turn, the text, the image
     * path, the sound duration as text, the location description, or the custom data decoded as
     * UTF-8.
     */
    private MessageInfo toMessageInfo(V2TIMMessage msg) {
        MessageInfo info;
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                String text = msg.getTextElem().getText();
                // Text that ImMessageUtil.getTextIsJson accepts is typed MSG_TYPE_FARM; any other
                // text stays MSG_TYPE_TEXT.
                info = create(msg, ImMessageUtil.getInstance().getTextIsJson(text) ? MessageInfo.MSG_TYPE_FARM : MessageInfo.MSG_TYPE_TEXT, text);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info = create(msg, MessageInfo.MSG_TYPE_IMAGE, msg.getImageElem().getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info = create(msg, MessageInfo.MSG_TYPE_AUDIO, String.valueOf(msg.getSoundElem().getDuration()));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                info = create(msg, MessageInfo.MSG_TYPE_LOCATION, msg.getLocationElem().getDesc());
                break;
            default:
                // Every other element type lands here. Without a custom element, extra is an empty
                // string.
                byte[] data = msg.getCustomElem() == null ? new byte[0] : msg.getCustomElem().getData();
                info = create(msg, MessageInfo.MSG_TYPE_CUSTOM, new String(data, StandardCharsets.UTF_8));
                break;
        }
        // Sender, self flag and failed-send state are copied after the switch, so every type gets
        // them.
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setSendFail(msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
        return info;
    }

    @Override
    public MessageInfo createTextMessage(String data, String uid) {
        return create(V2TIMManager.getMessageManager().createTextMessage(data), MessageInfo.MSG_TYPE_TEXT, data);
    }

    @Override
    public MessageInfo createTextMessageNc(String data, String uid) {
        // Builds the same SDK text message as createTextMessage but types it MSG_TYPE_FARM, which
        // changes its preview in getMessageText.
        return create(V2TIMManager.getMessageManager().createTextMessage(data), MessageInfo.MSG_TYPE_FARM, data);
    }

    @Override
    public MessageInfo createImageMessage(String msgData, String uid) {
        return create(V2TIMManager.getMessageManager().createImageMessage(msgData), MessageInfo.MSG_TYPE_IMAGE, msgData);
    }

    /**
     * The picture of an image message: the sender's own file while it is there, otherwise the original
     * picture downloaded through the SDK into the cache (once; null when the download fails).
     */
    @Override
    public void displayImageFile(Context context, MessageInfo messageInfo, CommonCallback<File> callback) {
        V2TIMImageElem elem = messageInfo.getTimMessage().getImageElem();
        if (!TextUtils.isEmpty(elem.getPath()) && new File(elem.getPath()).exists()) {
            callback.callback(new File(elem.getPath()));
            return;
        }
        V2TIMImageElem.V2TIMImage image = null;
        // Starts from the first entry and replaces it with each original-size entry it meets. The
        // last original-size entry wins; if there is none, the first entry is used.
        for (V2TIMImageElem.V2TIMImage i : elem.getImageList()) {
            if (image == null || i.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                image = i;
            }
        }
        if (image == null) {
            callback.callback(null);
            return;
        }
        // The cache file is named after the image UUID, so a picture that was already downloaded
        // is reused rather than fetched again.
        File file = new File(context.getCacheDir(), "im_received_" + image.getUUID());
        if (file.exists()) {
            callback.callback(file);
            return;
        }
        image.downloadImage(file.getAbsolutePath(), downloadCallback(file, callback));
    }

    /** The recording of a voice message: the sender's own file while it is there, otherwise downloaded through the SDK. */
    @Override
    public void getVoiceFile(MessageInfo messageInfo, CommonCallback<File> callback) {
        V2TIMSoundElem elem = messageInfo.getTimMessage().getSoundElem();
        if (!TextUtils.isEmpty(elem.getPath()) && new File(elem.getPath()).exists()) {
            callback.callback(new File(elem.getPath()));
            return;
        }
        // Same caching scheme as images, keyed by the sound UUID, but it always uses the app
        // context's cache directory.
        File file = new File(CommonAppContext.sInstance.getCacheDir(), "im_received_" + elem.getUUID());
        if (file.exists()) {
            callback.callback(file);
            return;
        }
        elem.downloadSound(file.getAbsolutePath(), downloadCallback(file, callback));
    }

    /**
     * On failure the partly written file is deleted, so the exists() checks in the callers cannot
     * later take it for a finished download. The caller then gets null.
     */
    private V2TIMDownloadCallback downloadCallback(final File file, final CommonCallback<File> callback) {
        return new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
            }

            @Override
            public void onSuccess() {
                callback.callback(file);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "download " + file.getName() + " failed " + code + " " + desc);
                file.delete();
                callback.callback(null);
            }
        };
    }

    @Override
    public MessageInfo createLocationMessage(String address, double longitude, double latitude, int zoom, String uid) {
        // The SDK location element has only a text description and coordinates, so address and
        // zoom travel in it as JSON, which getMessageLocation parses back.
        JSONObject desc = new JSONObject();
        desc.put("address", address);
        desc.put("zoom", zoom);
        return create(V2TIMManager.getMessageManager().createLocationMessage(desc.toString(), longitude, latitude),
                MessageInfo.MSG_TYPE_LOCATION, desc.toString());
    }

    /**
     * dur 是秒数
     */
    @Override
    public MessageInfo createVoiceMessage(String uid, File path, long dur) {
        // The SDK takes the duration as an int, so dur is narrowed; extra keeps the full value as
        // text.
        return create(V2TIMManager.getMessageManager().createSoundMessage(path.getAbsolutePath(), (int) dur),
                MessageInfo.MSG_TYPE_AUDIO, String.valueOf(dur));
    }

    @Override
    public void sendMessage(String uid, MessageInfo messageInfo, SendMsgResultCallback callback) {
        // Public sends always ask for offline push.
        sendMessage(uid, messageInfo, true, callback);
    }

    /** isPush: whether a receiver who is offline gets it as a push notification too. */
    private void sendMessage(String uid, MessageInfo messageInfo, boolean isPush, SendMsgResultCallback callback) {
        send(uid, messageInfo.getTimMessage(), isPush, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                // The fail flag and time are updated before the callback runs, so the callback
                // sees the final values. The last-message event follows after it.
                messageInfo.setSendFail(false);
                messageInfo.setMsgTime(msg.getTimestamp());
                // The callback can be null; sendCustomMessage passes none.
                if (callback != null) {
                    callback.onSendFinish(true);
                }
                refreshLastMessage(uid, messageInfo);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "send to " + uid + " failed " + code + " " + desc);
                // On failure only the flag changes and no event is posted.
                messageInfo.setSendFail(true);
                if (callback != null) {
                    callback.onSendFinish(false);
                }
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    @Override
    public void sendMessageNc(String uid, MessageInfo messageInfo, SendMsgResultCallback callback) {
        // Same as sendMessage: push is enabled and the same callbacks run.
        sendMessage(uid, messageInfo, callback);
    }

    private void send(String uid, V2TIMMessage msg, boolean isPush, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMOfflinePushInfo pushInfo = new V2TIMOfflinePushInfo();
        pushInfo.setTitle(CommonAppContext.sInstance.getString(R.string.im_new_message));
        // The push title comes from a string resource. Push is disabled exactly when isPush is
        // false.
        pushInfo.disablePush(!isPush);
        // Sent with no group id, priority 0 and onlineUserOnly false, so the message is also
        // stored for receivers who are offline.
        V2TIMManager.getMessageManager().sendMessage(msg, uid, null, 0, false, pushInfo, callback);
    }

    /**
     * 发自定义消息（礼物等），senderId 是接收人
     */
    @Override
    public void sendCustomMessage(String data, String senderId, boolean isPush) {
        // The data is sent as UTF-8 bytes and wrapped by toMessageInfo. No result callback is
        // passed, so failures show up only in the log.
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        sendMessage(senderId, toMessageInfo(msg), isPush, null);
    }

    @Override
    public void removeMessage(String uid, MessageInfo msg) {
        List<V2TIMMessage> list = new ArrayList<>();
        list.add(msg.getTimMessage());
        // Deletes a single message. refreshCallback(true) then fetches the unread total and posts
        // a list refresh.
        V2TIMManager.getMessageManager().deleteMessages(list, refreshCallback(true));
    }

    @Override
    public void removeAllConversation() {
        // Walks the cache and deletes each conversation with its own SDK call. Three conversations
        // therefore give three unread fetches and three refresh events.
        for (V2TIMConversation c : mConversations) {
            removeConversation(c.getUserID());
        }
    }

    @Override
    public void removeAllMessage(String id) {
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(id, refreshCallback(true));
    }

    @Override
    public void removeConversation(String id) {
        // The SDK's id for a one-to-one conversation is "c2c_" followed by the user id.
        V2TIMManager.getConversationManager().deleteConversation("c2c_" + id, refreshCallback(true));
    }

    @Override
    public void refreshLastMessage(String id, MessageInfo msg) {
        // Only posts ImMsgEvent, carrying the message's time in seconds.
        EventBus.getDefault().post(new ImMsgEvent(msg.getMsgTime()));
    }

    @Override
    public void setVoiceMsgHasRead(MessageInfo item, Runnable runnable) {
        // The played mark is the value 1 in the SDK's local custom int. The runnable runs straight
        // afterwards on the calling thread and does not wait for any SDK result.
        item.getTimMessage().setLocalCustomInt(1);
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public String getMessageText(MessageInfo item) {
        // Text messages preview as their own text and every other type as a fixed string. Any
        // unknown type falls through to mTypeCustom.
        switch (item.getMsgType()) {
            case MessageInfo.MSG_TYPE_TEXT:
                return item.getExtra();
            case MessageInfo.MSG_TYPE_FARM:
                return mTypeFarm;
            case MessageInfo.MSG_TYPE_IMAGE:
                return mTypeImage;
            case MessageInfo.MSG_TYPE_AUDIO:
                return mTypeVoice;
            case MessageInfo.MSG_TYPE_LOCATION:
                return mTypeLocation;
            default:
                return mTypeCustom;
        }
    }

    @Override
    public ImMsgLocationBean getMessageLocation(MessageInfo item) {
        V2TIMMessage msg = item.getTimMessage();
        // Returns null when there is no SDK message or it has no location element.
        if (msg == null || msg.getLocationElem() == null) {
            return null;
        }
        // Parses the JSON written by createLocationMessage; getIntValue gives 0 when zoom is
        // missing.
        JSONObject desc = JSON.parseObject(msg.getLocationElem().getDesc());
        return new ImMsgLocationBean(desc.getString("address"), desc.getIntValue("zoom"),
                msg.getLocationElem().getLatitude(), msg.getLocationElem().getLongitude());
    }

    @Override
    public void setOpenChatActivity(boolean visible) {
        mOpenChatActivity = visible;
    }

    @Override
    public void setCloseChatMusic(boolean close) {
        mCloseChatMusic = close;
    }

    @Override
    public void addBlock(List<String> blockList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        // This call and the other block-list calls go straight to the SDK friendship manager, and
        // the caller's callback gets the SDK result unchanged.
        V2TIMManager.getFriendshipManager().addToBlackList(blockList, callback);
    }

    @Override
    public void deleteBlock(List<String> blockList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(blockList, callback);
    }

    @Override
    public void getBlockList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.getFriendshipManager().getBlackList(callback);
    }

    @Override
    public void refreshMsgTypeString() {
        // Reads the strings from the app context every time, so calling it again picks up the
        // current resources.
        Context context = CommonAppContext.sInstance;
        mTypeImage = context.getString(R.string.im_type_image);
        mTypeVoice = context.getString(R.string.im_type_voice);
        mTypeLocation = context.getString(R.string.im_type_location);
        mTypeCustom = context.getString(R.string.im_type_custom);
        mTypeFarm = context.getString(R.string.im_type_farm);
    }
}

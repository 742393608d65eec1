/*
 * Turns room-level socket messages into JoinRoomListener calls. roomNotice produces two chat
 * beans, roomCharm forwards the charm total, and roomHeat forwards the heat and the online count.
 * Other methods are ignored, and values pass on as strings taken from info.
 */
package com.galdaza.live.business.socket.base.mannger;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.live.business.socket.ILiveSocket;
import com.galdaza.live.business.socket.base.callback.JoinRoomListener;

public class JoinRoomMannger extends SocketManager {


    private static final String TAG = "JoinRoomMannger";


    /**
     * May be null; each callback is guarded by a null check.
     */
    private JoinRoomListener joinRoomListener;


    public JoinRoomMannger(ILiveSocket iLiveSocket, JoinRoomListener joinRoomListener) {
        super(iLiveSocket);
        this.joinRoomListener = joinRoomListener;
    }


    @Override
    public void handle(JSONObject object, int messageBodyType) {

        Log.e(TAG, "handle: "+object.toJSONString() );
        String method = getMethod(object);
        JSONObject info = object.getJSONObject("info");
        Log.e(TAG, "---method--" + method);
        // A null method string throws here, because a switch on a String rejects null.
        switch (method) {
            case "roomNotice":
                onJoinRoomNotice(info);
                break;
            case "roomCharm":
                onRoomCharmChange(info);
                break;
            case "roomHeat":
                onRoomHeatChange(info);

                break;
            default:
                break;


        }

    }

    /**
     * Emits two beans in a fixed order: the tips text as type 3, then the notice text as type
     * 2999. A missing key leaves that content null, and the bean is still sent.
     */
    private void onJoinRoomNotice(JSONObject info) {
        String tips = info.getString("tips");
        String notice = info.getString("notice");
        LiveChatBean liveChatBean = new LiveChatBean();
        liveChatBean.setContent(tips);
        liveChatBean.setType(3);
        if (joinRoomListener != null) {
            joinRoomListener.onJoinRoom(liveChatBean);
        }

        LiveChatBean noticeBean = new LiveChatBean();
        noticeBean.setContent(notice);
        noticeBean.setType(2999);
        if (joinRoomListener != null) {
            joinRoomListener.onJoinRoom(noticeBean);
        }

    }

    /**
     * One roomHeat message drives two callbacks, heat first and then the online count.
     */
    private void onRoomHeatChange(JSONObject info) {
        String heat = info.getString("heat");
        String onlineNumber=info.getString("onlineNumber");
        if (joinRoomListener != null) {
            joinRoomListener.onRoomHeatChange(heat);
            joinRoomListener.onOnlineUserChange(onlineNumber);
        }
    }
    private void onRoomCharmChange(JSONObject info){
        // The total is read from the key charm_totle, spelled exactly as in the message.
        String charm_totle = info.getString("charm_totle");
        if (joinRoomListener != null) {
            joinRoomListener.onRoomCharmChange(charm_totle);
        }
    }


}

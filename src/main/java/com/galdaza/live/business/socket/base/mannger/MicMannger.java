/*
 * Parses seat messages and reports them to a MicMessageListener. For linkMicList it sends the host
 * seat, position 0, on its own, then an eight-slot list of guest seats in which unfilled slots are
 * empty placeholders. For micCharm it forwards the parsed charm list. Other methods are ignored.
 */
package com.galdaza.live.business.socket.base.mannger;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.bean.ChatCharmBean;
import com.galdaza.live.business.socket.ILiveSocket;
import com.galdaza.live.business.socket.base.callback.MicMessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MicMannger extends SocketManager {


    private static final String TAG = "MicMannger";
    /**
     * May be null; every callback checks it before use.
     */
    private MicMessageListener micFrameListener;


    public MicMannger(ILiveSocket iLiveSocket, MicMessageListener micFrameListener) {
        super(iLiveSocket);
        this.micFrameListener = micFrameListener;
    }

    @Override
    public void handle(JSONObject object, int messageBodyType) {
        Log.e(TAG, " WheatMannger handle: " + object.toJSONString());
        String method = object.getString("method");
        switch (method) {
            case "linkMicList":
                getLinkMicList(object);
                break;
            case "micCharm":
                getCharms(object);
                break;
        }
    }


    /**
     * 获取进入房间获取麦产
     *
     * @param json
     */
    private void getLinkMicList(JSONObject json) {
        // Rejects info that is missing or is the literal string "null": it shows a toast and
        // returns without any callback.
        if (json.get("info") == null || Objects.equals(json.get("info"), "null")) {
            ToastUtil.show("Socket返回麦位信息异常");
            return;
        }
        JSONArray jsonArray = json.getJSONArray("info");
        List<LinkMicBean> guestSeats = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject itemJson = jsonArray.getJSONObject(i);
            // Items lacking micPosition, and positions outside 0 to 8, are skipped.
            if (itemJson.containsKey("micPosition")) {

                int micPosition = itemJson.getInteger("micPosition");
                // The host seat is delivered as soon as it is found, before the guest list. A
                // message with several position-0 items gives several host callbacks.
                if (micPosition == 0) {
                    //主播麦位信息
                    LinkMicBean linkMicBean = JSON.parseObject(itemJson.toJSONString(), LinkMicBean.class);
                    if (micFrameListener != null) {
                        micFrameListener.onLinkMicHost(linkMicBean);
                    }
                } else if (micPosition > 0 && micPosition <= 8) {
                    LinkMicBean linkMicBean = JSON.parseObject(itemJson.toJSONString(), LinkMicBean.class);
                    linkMicBean.setHavePeople(true);
                    linkMicBean.setRefreshItem(true);
                    guestSeats.add(linkMicBean);
                }
            }
        }
        List<LinkMicBean> emptyMicPositionList = new ArrayList<>();
        // Always builds exactly eight slots, so the list length does not depend on the message.
        for (int i = 0; i < 8; i++) {
            //初始化麦位
            LinkMicBean linkMicBean = new LinkMicBean();
            linkMicBean.setHavePeople(false);
            linkMicBean.setRefreshItem(true);
            emptyMicPositionList.add(linkMicBean);
        }
        for (int i = 0; i < guestSeats.size(); i++) {
            // Position p lands at index p - 1. For example, a guest at micPosition 3 replaces slot
            // index 2. If a position repeats, the later item wins.
            emptyMicPositionList.set(guestSeats.get(i).getMicPosition() - 1, guestSeats.get(i));
        }

        //刷新非主播麦位列表信息
        if (micFrameListener != null) {
            // Sent even when no guest was found, in which case the list holds eight empty
            // placeholders.
            micFrameListener.onLinkMicNormal(emptyMicPositionList);
        }

    }

    /**
     * Parses the info array into ChatCharmBean objects and forwards them without the check that
     * linkMicList performs.
     */
    private void getCharms(JSONObject json) {
        JSONArray jsonArray = json.getJSONArray("info");
        List<ChatCharmBean> beans = JSON.parseArray(jsonArray.toJSONString(), ChatCharmBean.class);
        if (micFrameListener != null) {
            micFrameListener.onCharmHot(beans);
        }

    }
}

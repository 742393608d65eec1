/*
 * Callback contract for messages broadcast to all rooms, as dispatched by AllRoomMannger: activity
 * progress bars, the camp panel, love-show lists, global gift and box broadcasts, full-screen SVGA
 * plays, fishing results and naming lists. Every method except onAllRoomBox receives parsed beans
 * or plain values; onAllRoomBox receives the raw info JSON object.
 */
package com.galdaza.live.business.socket.base.callback;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.bean.ActiveNotifyAllBean;
import com.galdaza.common.bean.AngleSocketResultBean;
import com.galdaza.common.bean.AvtiveNotifyGroupAllBean;
import com.galdaza.common.bean.CampBean;
import com.galdaza.live.bean.AllScreenSvgaActiveBean;
import com.galdaza.live.bean.DoubleDenier;
import com.galdaza.live.bean.LoveShowBean;
import com.galdaza.live.bean.NotifyPersonBean;

import java.util.List;

/**
 * 活动
 */
public interface AllRoomListener {

    /**
     * AllRoomMannger calls this with isGroup false for an activity's "all" section and with
     * isGroup true for its "group" section.
     */
    void onActiveNotifyAllSeekBar(ActiveNotifyAllBean activeNotifyAllBean, boolean isGroup);

    void onActiveNotifyGroupAllSeekBar(AvtiveNotifyGroupAllBean avtiveNotifyGroupAllBean);

    void onActiveNotifyAllSeekBarHide();

    void showNotifyPerson(NotifyPersonBean notifyPersonBean);

    void showClearNotifyPerson();

    /**
     * Receives true only when the group message had a "camp" key, so the same call reports both
     * showing and hiding.
     */
    void showRightView(boolean isShow);

    void onRightCamp(CampBean campBean);

    void onNewLoveShow(List<LoveShowBean> bean);

    /**
     * 发送广播
     *
     * @param object
     */
    void onAllRoomBox(JSONObject object);

    /**
     * 渲染礼物播放列表
     *
     * @param svgBean
     */
    void onPlayAllScreenSvga(AllScreenSvgaActiveBean svgBean);

    /**
     * 角斗结果
     *
     * @param bean
     */
    void onAngleResult(AngleSocketResultBean bean);

    void onDoubleBenierNotifyAllSeekBar(DoubleDenier.ProgressBean progressBean);

    /**
     * 冠名活动监听
     *
     * @param names
     */
    void onNamingYear(List<AllScreenSvgaActiveBean> names);

}

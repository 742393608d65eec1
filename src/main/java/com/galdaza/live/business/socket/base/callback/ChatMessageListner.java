/*
 * Callbacks for in-room chat traffic: mic bans and applications, chat lines, entry and kick
 * notices, gifts, seat changes, fleet creation and lifecycle, fleet recommendation lists, game
 * expense reports, box openings and crystal balls.
 */
package com.galdaza.live.business.socket.base.callback;

import com.galdaza.common.bean.ChatReceiveGiftBean;
import com.galdaza.common.bean.GameReportBean;
import com.galdaza.common.bean.GameReportUserBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.live.bean.BoxContentBean;
import com.galdaza.live.bean.DownWheatBean;
import com.galdaza.live.bean.EnterRoomSvgaBean;
import com.galdaza.live.bean.ExitFleetBean;
import com.galdaza.live.bean.FleetDissolveBean;
import com.galdaza.live.bean.FleetRecommendBean;
import com.galdaza.live.bean.FleetRecommendGameInfo;
import com.galdaza.live.bean.FleetRecommendInfo;
import com.galdaza.live.bean.GiftAnimCrystalBean;
import com.galdaza.live.bean.JoinFleetBean;
import com.galdaza.live.bean.KickFleetBean;
import com.galdaza.live.bean.OpenBoxMessageBean;

import java.util.List;

public interface ChatMessageListner {


    /**
     * 禁麦
     * @param uid 被禁麦人uid
     */
    void onMute(String uid);

    /**
     * 解除禁麦
     */
    void onLiftBan();

    void onApplyMic();

    /**
     * The refusal reason arrives as a plain string, not a bean.
     */
    void onApplyMicRefuse(String reason);

    /**
     * 普通消息
     *
     * @param bean 例：xx进入房间  xx送出xx礼物   xx关闭房间。本地组装文字聊天信息。
     */
    void onNormalChat(LiveChatBean bean);

    void createFleet(LiveChatBean bean);

    void onEnterRoom(LiveChatBean bean);

    /**
     * 进入房间Svga
     *
     * @param bean
     */
    void onEnterRoomSvga(EnterRoomSvgaBean bean);

    void onKickRoom(LiveChatBean bean);

    /**
     * 送出礼物解析
     *
     * @param list
     * @param liveChatBean
     */
    void onSendGift(List<ChatReceiveGiftBean> list, LiveChatBean liveChatBean);

    //麦序走到自己
    void onSelfControlMic(boolean isStart);

    //减少资产
    void onAccompanyBalance(String content);

    void onUpWheat(LinkMicBean linkMicBean, LiveChatBean liveChatBean);

    void startFleet(LiveBean liveBean);

    void dissolveFleet(FleetDissolveBean fleetDissolveBean);

    void exitFleet(ExitFleetBean exitFleetBean);

    void onDownWheat(DownWheatBean downWheatBean);

    /**
     * Same signature as MicMessageListener.onLinkMicNormal, so a BaseSocketMessageListner
     * implementation has one method body that serves both interfaces.
     */
    void onLinkMicNormal(List<LinkMicBean> list);

    /**
     * This method is also shared with MicMessageListener, so a single implementation handles
     * host-seat updates for both interfaces.
     */
    void onLinkMicHost(LinkMicBean linkMicBean);

    void joinFleet(JoinFleetBean joinFleetBean);

    void updateRecommendList(List<FleetRecommendBean> gameList,FleetRecommendInfo recommendInfo);

    /**
     * The list holds FleetRecommendGameInfo's nested DataBean items and is passed together with
     * that outer bean.
     */
    void updateRecommendGameList(List<FleetRecommendGameInfo.DataBean> dataBeans,FleetRecommendGameInfo gameInfo);

    void clearRecommendList();

    /**
     * The time is passed as an unparsed string.
     */
    void autoDissolution(String time);

    void kickFleet(KickFleetBean kickFleetBean);

    //解析游戏支出
    void gameReportList(List<GameReportBean> gameReportList,List<GameReportUserBean> reportUserList);

    //开宝箱
    void sendBox(List<BoxContentBean> boxContentBeans,List<ChatReceiveGiftBean> sendList);
    //开宝箱
    void onOpenBoxMessage(OpenBoxMessageBean openBoxMessageBean);

    //开启水晶球消息
    void onSendCryStallBall(LiveChatBean bean,List<GiftAnimCrystalBean> giftAnimCrystalBeans);

    //开启水晶球消息
    void onOpenCryStallBall(LiveChatBean bean);


}

/*
 * Relays every socket-message callback of the listener interface to a delegate listener given at
 * construction, so that socket code can hold this object while the actual handling lives in the
 * delegate. Each overridden callback reads the private delegate field. When the field is non-null,
 * the callback calls the same-named method on the delegate with the very same argument references,
 * in the same order, and returns nothing. The only shared state is that one field: the constructor
 * sets it and clear() sets it to null, after which every callback silently does nothing. Because
 * the field is private and nothing in this class assigns it again after clear(), a cleared
 * instance cannot be reattached and a new one must be built.
 */
package com.galdaza.live.business.socket.base;

import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.bean.ActiveNotifyAllBean;
import com.galdaza.common.bean.AngleSocketResultBean;
import com.galdaza.common.bean.AvtiveNotifyGroupAllBean;
import com.galdaza.common.bean.CampBean;
import com.galdaza.common.bean.ChatReceiveGiftBean;
import com.galdaza.common.bean.GameReportBean;
import com.galdaza.common.bean.GameReportUserBean;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.live.bean.AllScreenSvgaActiveBean;
import com.galdaza.live.bean.BoxContentBean;
import com.galdaza.live.bean.ChatCharmBean;
import com.galdaza.live.bean.DoubleDenier;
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
import com.galdaza.live.bean.LoveShowBean;
import com.galdaza.live.bean.NotifyPersonBean;
import com.galdaza.live.bean.OpenBoxMessageBean;
import com.galdaza.live.business.socket.base.callback.BaseSocketMessageListner;

import java.util.List;

/**
 * Declared abstract even though every interface method is implemented here, so it can only be used
 * through a subclass, for example an anonymous one that overrides just the callbacks it wants to
 * handle before, or instead of, forwarding them.
 */
public abstract class BaseSocketMessageLisnerImpl implements BaseSocketMessageListner {
    /**
     * Target of all forwarding; null means the relay is detached, either because null was passed
     * to the constructor or because clear() ran. Every override tests it before use, so a null
     * here never throws; it only drops the event.
     */
    private BaseSocketMessageListner mBaseSocketMessageListner;

    /**
     * Stores the delegate as given, without a null check; passing null is allowed and yields an
     * instance whose callbacks all do nothing from the start.
     */
    public BaseSocketMessageLisnerImpl(BaseSocketMessageListner mBaseSocketMessageListner) {
        this.mBaseSocketMessageListner = mBaseSocketMessageListner;
    }

    /**
     * Forwarding pattern repeated by every override below: if the delegate is present, call its
     * method of the same name with the argument untouched; otherwise return. A null bean is passed
     * on as null, not filtered.
     */
    @Override
    public void onLinkMicHost(LinkMicBean bean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onLinkMicHost(bean);
        }
    }

    @Override
    public void onLinkMicNormal(List<LinkMicBean> list) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onLinkMicNormal(list);
        }
    }

    @Override
    public void onOpenBoxMessage(OpenBoxMessageBean openBoxMessageBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onOpenBoxMessage(openBoxMessageBean);
        }
    }

    /**
     * Both lists go through in the declared order, boxes first and gifts second, as the same
     * references; neither is checked for null or emptiness, so an empty list reaches the delegate
     * unchanged.
     */
    @Override
    public void sendBox(List<BoxContentBean> sendBoxList, List<ChatReceiveGiftBean> sendGiftList) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.sendBox(sendBoxList, sendGiftList);
        }
    }

    @Override
    public void onAccompanyBalance(String balance) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onAccompanyBalance(balance);
        }
    }

    @Override
    public void onSelfControlMic(boolean allow) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onSelfControlMic(allow);
        }
    }

    @Override
    public void onMute(String time) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onMute(time);
        }
    }

    @Override
    public void onEnterRoom(LiveChatBean enterRoomBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onEnterRoom(enterRoomBean);
        }

    }

    @Override
    public void onNormalChat(LiveChatBean enterRoomBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onNormalChat(enterRoomBean);
        }

    }

    @Override
    public void onEnterRoomSvga(EnterRoomSvgaBean enterRoomSvgaBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onEnterRoomSvga(enterRoomSvgaBean);
        }

    }

    @Override
    public void onSendGift(List<ChatReceiveGiftBean> giftItem, LiveChatBean enterRoomBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onSendGift(giftItem, enterRoomBean);
        }
    }

    @Override
    public void onUpWheat(LinkMicBean enterRoomBean, LiveChatBean liveChatBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onUpWheat(enterRoomBean, liveChatBean);
        }

    }

    @Override
    public void onDownWheat(DownWheatBean DownWheatBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onDownWheat(DownWheatBean);
        }
    }

    /**
     * The connect flag is passed through as is; both true and false reach the delegate, which
     * alone decides what each value means.
     */
    @Override
    public void onConnect(boolean connect) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onConnect(connect);
        }
    }

    /**
     * Like every callback, a disconnect that arrives after clear() is dropped, so the delegate
     * will not learn of it once detached.
     */
    @Override
    public void onDisConnect() {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onDisConnect();
        }
    }

    @Override
    public void onOnlineUserChange(String liveUid) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onOnlineUserChange(liveUid);
        }
    }

    /**
     * Detaches the delegate for all following callbacks; it is not an override and does not notify
     * the delegate. Calling it twice is harmless since it only assigns null. Example: the sequence
     * onConnect(true), clear(), onDisConnect() delivers only the first call to the delegate.
     */
    public void clear(){
        mBaseSocketMessageListner=null;
    }

    @Override
    public void onAllRoomBox(JSONObject data) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onAllRoomBox(data);
        }
    }

    /**
     * The updata flag is forwarded unchanged alongside the bean; this class gives it no meaning of
     * its own.
     */
    @Override
    public void onActiveNotifyAllSeekBar(ActiveNotifyAllBean activeNotifyAllBean, boolean updata) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onActiveNotifyAllSeekBar(activeNotifyAllBean, updata);
        }
    }

    @Override
    public void onActiveNotifyGroupAllSeekBar(AvtiveNotifyGroupAllBean e) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onActiveNotifyGroupAllSeekBar(e);
        }
    }

    @Override
    public void onActiveNotifyAllSeekBarHide() {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onActiveNotifyAllSeekBarHide();
        }
    }

    /**
     * Takes the nested ProgressBean type of DoubleDenier, not DoubleDenier itself, and forwards it
     * to the delegate's method of the same name.
     */
    @Override
    public void onDoubleBenierNotifyAllSeekBar(DoubleDenier.ProgressBean doubleDenierGroupBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onDoubleBenierNotifyAllSeekBar(doubleDenierGroupBean);
        }
    }

    @Override
    public void onPlayAllScreenSvga(AllScreenSvgaActiveBean allScreenSvgaActiveBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onPlayAllScreenSvga(allScreenSvgaActiveBean);
        }
    }

    @Override
    public void onJoinRoom(LiveChatBean liveChatBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onJoinRoom(liveChatBean);
        }
    }

    @Override
    public void onRoomHeatChange(String nums) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onRoomHeatChange(nums);
        }
    }

    @Override
    public void onRoomCharmChange(String charm) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onRoomCharmChange(charm);
        }
    }

    @Override
    public void onCharmHot(List<ChatCharmBean> list) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onCharmHot(list);
        }
    }

    /**
     * Has no payload; the reaction to a failed login status is defined only by the delegate, and
     * while detached the event is lost rather than queued for later delivery.
     */
    @Override
    public void onLoginStatusFail() {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onLoginStatusFail();
        }
    }

    @Override
    public void onKickRoom(LiveChatBean e) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onKickRoom(e);
        }
    }

    @Override
    public void onApplyMic() {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onApplyMic();
        }
    }

    @Override
    public void onApplyMicRefuse(String uid) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onApplyMicRefuse(uid);
        }
    }

    @Override
    public void onLiftBan() {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onLiftBan();
        }
    }

    @Override
    public void onOpenCryStallBall(LiveChatBean e) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onOpenCryStallBall(e);
        }
    }

    @Override
    public void onSendCryStallBall(LiveChatBean liveChatBean, List<GiftAnimCrystalBean> giftAnimCrystalBeanList) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onSendCryStallBall(liveChatBean, giftAnimCrystalBeanList);
        }
    }

    /**
     * createFleet takes a LiveChatBean and startFleet a LiveBean, while dissolve, join, exit and
     * kick each take their own bean type; all of them are relayed the same way.
     */
    @Override
    public void createFleet(LiveChatBean liveChatBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.createFleet(liveChatBean);
        }
    }

    @Override
    public void onNamingYear(List<AllScreenSvgaActiveBean> svgaActiveBeanList) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onNamingYear(svgaActiveBeanList);
        }
    }

    @Override
    public void dissolveFleet(FleetDissolveBean fleetDissolveBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.dissolveFleet(fleetDissolveBean);
        }
    }

    @Override
    public void joinFleet(JoinFleetBean joinFleetBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.joinFleet(joinFleetBean);
        }
    }

    @Override
    public void exitFleet(ExitFleetBean exitFleetBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.exitFleet(exitFleetBean);
        }
    }

    @Override
    public void kickFleet(KickFleetBean kickFleetBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.kickFleet(kickFleetBean);
        }
    }

    @Override
    public void startFleet(LiveBean liveBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.startFleet(liveBean);
        }
    }

    @Override
    public void autoDissolution(String notice) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.autoDissolution(notice);
        }
    }

    /**
     * The items list and its info object are relayed together in one call and in this order; the
     * game variant below does the same with FleetRecommendGameInfo.DataBean items.
     */
    @Override
    public void updateRecommendList(List<FleetRecommendBean> fleetRecommendItems, FleetRecommendInfo fleetRecommendInfo) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.updateRecommendList(fleetRecommendItems, fleetRecommendInfo);
        }
    }

    @Override
    public void updateRecommendGameList(List<FleetRecommendGameInfo.DataBean> gameItems, FleetRecommendGameInfo gameInfo) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.updateRecommendGameList(gameItems, gameInfo);
        }
    }

    @Override
    public void gameReportList(List<GameReportBean> reportItems, List<GameReportUserBean> userItems) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.gameReportList(reportItems, userItems);
        }
    }

    /**
     * Only signals the delegate; this class keeps no recommendation list of its own to clear.
     */
    @Override
    public void clearRecommendList() {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.clearRecommendList();
        }
    }

    @Override
    public void onNewLoveShow(List<LoveShowBean> loveShowBeanList) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onNewLoveShow(loveShowBeanList);
        }
    }

    @Override
    public void showNotifyPerson(NotifyPersonBean navigatePersons) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.showNotifyPerson(navigatePersons);
        }
    }

    @Override
    public void onAngleResult(AngleSocketResultBean angleResults) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onAngleResult(angleResults);
        }
    }

    @Override
    public void showClearNotifyPerson() {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.showClearNotifyPerson();
        }
    }

    /**
     * Both values of show are forwarded; hiding has no separate callback here.
     */
    @Override
    public void showRightView(boolean show) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.showRightView(show);
        }
    }

    /**
     * Last relay; like the rest it returns nothing and does not report whether the delegate was
     * present.
     */
    @Override
    public void onRightCamp(CampBean campBean) {
        if(mBaseSocketMessageListner!=null){
            mBaseSocketMessageListner.onRightCamp(campBean);
        }
    }
}

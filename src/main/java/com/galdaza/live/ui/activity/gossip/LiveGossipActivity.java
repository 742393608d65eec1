/*
 * Gossip room base activity that plugs its layout, a GossipBehaviorFactory, a GossipSocketProxy
 * and a LiveGossipSeatViewHolder into the generic LiveActivity. initSocketMessageBride registers
 * this activity on the socket listener twice, as GossipWheatLisnter and as WheatControllListner,
 * so fleet, recommendation and mic-state callbacks all come back here. userAudioOpen forwards
 * talk-state changes to the seat holder. The class stays abstract, leaving role-specific behaviour
 * to subclasses.
 */
package com.galdaza.live.ui.activity.gossip;

import android.widget.FrameLayout;

import com.galdaza.common.bean.GameReportBean;
import com.galdaza.common.bean.GameReportUserBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.bean.ExitFleetBean;
import com.galdaza.live.bean.FleetDissolveBean;
import com.galdaza.live.bean.FleetRecommendBean;
import com.galdaza.live.bean.FleetRecommendGameInfo;
import com.galdaza.live.bean.FleetRecommendInfo;
import com.galdaza.live.bean.JoinFleetBean;
import com.galdaza.live.bean.KickFleetBean;
import com.galdaza.live.business.behavior.factory.AbsBehaviorFactory;
import com.galdaza.live.business.behavior.factory.GossipBehaviorFactory;
import com.galdaza.live.business.socket.base.callback.WheatControllListner;
import com.galdaza.live.business.socket.gossip.GossipSocketProxy;
import com.galdaza.live.business.socket.gossip.callback.GossipWheatLisnter;
import com.galdaza.live.business.socket.gossip.impl.GossipSmsListnerImpl;
import com.galdaza.live.ui.activity.LiveActivity;
import com.galdaza.live.ui.view.seat.LiveGossipSeatViewHolder;

import java.util.List;

public abstract class LiveGossipActivity extends LiveActivity<
        GossipSmsListnerImpl, GossipSocketProxy, LiveGossipSeatViewHolder> implements
        GossipWheatLisnter, WheatControllListner {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_gossip;
    }

    @Override
    protected AbsBehaviorFactory onCreateBehaviorFactory() {
        return new GossipBehaviorFactory();
    }

    @Override
    protected GossipSocketProxy onCreateSocketProxy(String socketUrl, GossipSmsListnerImpl sMessageListner, LiveBean mLiveBean) {
        // A new proxy is built from the URL, listener and room bean on every call; nothing is
        // cached here.
        return new GossipSocketProxy(socketUrl, sMessageListner, mLiveBean);
    }

    @Override
    protected LiveGossipSeatViewHolder initSeatViewHolder(FrameLayout view) {
        // The holder receives this activity and the frame that hosts the seats.
        return new LiveGossipSeatViewHolder(this, view);
    }

    @Override
    protected GossipSmsListnerImpl initSocketMessageBride() {
        GossipSmsListnerImpl gossipSmsListnerImpl = new GossipSmsListnerImpl(this);
        // Both registrations point at this activity, so the listener has a target for each of the
        // two callback interfaces this class implements.
        gossipSmsListnerImpl.setGossipWheatLisnter(this);
        gossipSmsListnerImpl.setWheatControllListner(this);
        return gossipSmsListnerImpl;
    }

    //接受socket游戏信息
    @Override
    public void gameReportList(List<GameReportBean> gameReportBeans,List<GameReportUserBean> winnerUid) {

    }

    @Override
    public void createFleet(LiveChatBean liveChatBean) {
    }

    /**
     * 车队创建完成
     */
    @Override
    public void startFleet(LiveBean liveBean) {

    }

    /**
     * 解散车队
     */
    @Override
    public void dissolveFleet(FleetDissolveBean fleetDissolveBean) {

    }

    /**
     * 踢出车队
     */
    @Override
    public void kickFleet(KickFleetBean kickFleetBean) {
    }

    /**
     * 自动解散
     */
    @Override
    public void autoDissolution(String liveUid) {

    }

    /**
     * 退出车队
     */
    @Override
    public void exitFleet(ExitFleetBean exitFleetBean) {

    }

    /**
     * 加入车队
     */
    @Override
    public void joinFleet(JoinFleetBean joinFleetBean) {

    }

    /**
     * 清空推荐人列表
     */
    @Override
    public void clearRecommendList() {

    }

    /**
     * 刷新推荐人列表
     */
    @Override
    public void updateRecommendList(List<FleetRecommendBean> fleetRecommendBeans, FleetRecommendInfo fleetRecommendInfo) {

    }

    /**
     * 添加推荐列表
     */
    @Override
    public void updateRecommendGameList(List<FleetRecommendGameInfo.DataBean> fleetRecommendGameInfo, FleetRecommendGameInfo fleetRecommendInfo) {

    }

    /**
     * 切换麦克风(不支持)
     * @param userBean
     * @param isBan
     */
    @Override
    public void openSpeak(UserBean userBean, boolean isBan) {
        ToastUtil.show("");
    }

    /**
     * 用户开启或关闭说话
     * @param uid
     * @param isTalk
     */
    @Override
    public void userAudioOpen(String uid, boolean isTalk) {
        // If no seat holder is set yet, the talk-state change is dropped rather than queued.
        if (mLiveSeatViewHolder != null) {
            mLiveSeatViewHolder.onTalkStateChange(uid,isTalk);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

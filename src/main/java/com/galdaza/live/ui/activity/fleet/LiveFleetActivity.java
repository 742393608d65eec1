/*
 * Gossip-room form of LiveFleetAbsActivity that supplies the base class with its layout, behavior
 * factory, socket proxy, seat view holder and socket message listener. It stays abstract, so a
 * further subclass is still needed. initSocketMessageBride creates the listener and registers this
 * activity on it for wheat and wheat-control callbacks. Of the callbacks declared here, only
 * userAudioOpen does anything: it forwards talk state to the seat view holder. The other callbacks
 * have empty bodies.
 */
package com.galdaza.live.ui.activity.fleet;

import android.widget.FrameLayout;

import com.galdaza.common.bean.GameReportBean;
import com.galdaza.common.bean.GameReportUserBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.live.R;
import com.galdaza.live.bean.FleetRecommendBean;
import com.galdaza.live.bean.FleetRecommendGameInfo;
import com.galdaza.live.bean.FleetRecommendInfo;
import com.galdaza.live.bean.JoinFleetBean;
import com.galdaza.live.business.behavior.factory.AbsBehaviorFactory;
import com.galdaza.live.business.behavior.factory.GossipBehaviorFactory;
import com.galdaza.live.business.socket.gossip.GossipSocketProxy;
import com.galdaza.live.business.socket.gossip.impl.GossipSmsListnerImpl;
import com.galdaza.live.ui.view.seat.LiveFleetSeatViewHolder;

import java.util.List;

public abstract class LiveFleetActivity extends LiveFleetAbsActivity<GossipSmsListnerImpl, GossipSocketProxy, LiveFleetSeatViewHolder> {

    @Override
    protected int getLayoutId(){
        return R.layout.activity_live_fleet;
    }

    @Override
    protected AbsBehaviorFactory onCreateBehaviorFactory(){
        return new GossipBehaviorFactory();
    }

    @Override
    protected GossipSocketProxy onCreateSocketProxy(String socket, GossipSmsListnerImpl smsListner, LiveBean liveinfo) {
        return new GossipSocketProxy(socket, smsListner, liveinfo);
    }

    @Override
    protected LiveFleetSeatViewHolder initSeatViewHolder(FrameLayout frameLayout) {
        return new LiveFleetSeatViewHolder(this, frameLayout);
    }

    @Override
    protected GossipSmsListnerImpl initSocketMessageBride() {
        GossipSmsListnerImpl instance = new GossipSmsListnerImpl(this);
        instance.setGossipWheatLisnter(this);
        instance.setWheatControllListner(this);
        return instance;
    }

    @Override
    public void userAudioOpen(String userId, boolean open) {
        /* 用户说话 */
        if (mLiveSeatViewHolder != null) {
            mLiveSeatViewHolder.onTalkStateChange(userId, open);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRoomCharmChange(String ct) {

    }

    @Override
    public void openSpeak(UserBean mUserBean, boolean isOpen) {

    }

    @Override
    public void startFleet(LiveBean liveBean) {

    }

    @Override
    public void createFleet(LiveChatBean liveChatBean) {

    }

    @Override
    public void joinFleet(JoinFleetBean joinFleetBean) {

    }

    @Override
    public void autoDissolution(String uid) {

    }

    @Override
    public void updateRecommendList(List<FleetRecommendBean> recommendlist, FleetRecommendInfo info) {

    }

    @Override
    public void clearRecommendList() {

    }

    @Override
    public void gameReportList(List<GameReportBean> recommendlist, List<GameReportUserBean> userList) {

    }

    @Override
    public void updateRecommendGameList(List<FleetRecommendGameInfo.DataBean> recommendlist, FleetRecommendGameInfo info) {

    }


}

/*
 * Gives the fleet game room its concrete parts: the activity_live_fleet_game layout, a gossip
 * behavior factory, a GossipSocketProxy, and a GossipSmsListnerImpl message bridge. The bridge is
 * built around this activity and reports both gossip wheat events and wheat control events back to
 * it. So this class must stay an implementation of both listener types. The room data comes from
 * the inherited mLiveBean. The two game containers are looked up by id on every call rather than
 * cached.
 */
package com.galdaza.live.ui.activity.fleet.gangupGame;

import android.widget.FrameLayout;

import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveChatBean;
import com.galdaza.live.R;
import com.galdaza.live.bean.FleetRecommendBean;
import com.galdaza.live.bean.FleetRecommendGameInfo;
import com.galdaza.live.bean.FleetRecommendInfo;
import com.galdaza.live.bean.JoinFleetBean;
import com.galdaza.live.business.behavior.factory.AbsBehaviorFactory;
import com.galdaza.live.business.behavior.factory.GossipBehaviorFactory;
import com.galdaza.live.business.socket.gossip.GossipSocketProxy;
import com.galdaza.live.business.socket.gossip.impl.GossipSmsListnerImpl;

import java.util.List;

/**
 * 车队游戏小房间
 */

public abstract class LiveFleetGameImplActivity extends LiveFleetGameAbsActivity<GossipSmsListnerImpl, GossipSocketProxy> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_fleet_game;
    }

    @Override
    protected AbsBehaviorFactory onCreateBehaviorFactory() {
        // A new factory is returned on each call, so any caching is up to the caller.
        return new GossipBehaviorFactory();
    }

    @Override
    protected GossipSocketProxy onCreateSocketProxy(String roomId, GossipSmsListnerImpl messageListner, LiveBean liveBean) {
        // The proxy gets the same listener instance that initSocketMessageBride produced, so
        // socket messages reach this activity through it.
        return new GossipSocketProxy(roomId, messageListner, liveBean);
    }

    @Override
    protected GossipSmsListnerImpl initSocketMessageBride() {
        // The bridge holds this activity. Both setters below also point back to this activity, so
        // one object receives all the callback kinds.
        GossipSmsListnerImpl gossipSmsListner = new GossipSmsListnerImpl(this);
        gossipSmsListner.setGossipWheatLisnter(this);
        gossipSmsListner.setWheatControllListner(this);
        return gossipSmsListner;
    }

    @Override
    protected LiveBean getData() {
        // This can be null before the inherited bean is filled. LiveGameAbsActivity.main finishes
        // the page when getData returns null.
        return mLiveBean;
    }

    @Override
    protected FrameLayout getMwView() {
        // Needs game_mw in activity_live_fleet_game to be a FrameLayout; the lookup
        // gives null if the id is absent.
        return findViewById(R.id.game_mw);
    }

    @Override
    protected FrameLayout getGameGroupView() {
        // This must be a FrameLayout with id game_container in this layout, or loadGame skips
        // building the game view.
        return findViewById(R.id.game_container);
    }

    @Override
    public void startFleet(LiveBean bean) {

    }

    @Override
    public void onRoomCharmChange(String charm) {

    }

    @Override
    public void clearRecommendList() {

    }

    @Override
    public void updateRecommendList(List<FleetRecommendBean> recommedBean, FleetRecommendInfo recommendInfo) {

    }

    @Override
    public void createFleet(LiveChatBean bean) {

    }

    @Override
    public void updateRecommendGameList(List<FleetRecommendGameInfo.DataBean> gameInfos, FleetRecommendGameInfo fleetRecommendGameInfo) {

    }

    @Override
    public void autoDissolution(String jsmsg) {

    }

    @Override
    public void joinFleet(JoinFleetBean bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

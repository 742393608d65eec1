/*
 * Gives the gang-up room its concrete parts: the activity_live_gang_up layout, the gossip behavior
 * factory also used by the fleet game room, a GangUpSocketProxy, and a LiveGangSeatViewHolder
 * built over the seat container. The message bridge sends wheat control callbacks back to this
 * activity. userAudioOpen is the one that updates the seat UI.
 */
package com.galdaza.live.ui.activity.gangup;

import android.widget.FrameLayout;

import com.galdaza.common.bean.GameReportBean;
import com.galdaza.common.bean.GameReportUserBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;
import com.galdaza.live.business.behavior.factory.AbsBehaviorFactory;
import com.galdaza.live.business.behavior.factory.GossipBehaviorFactory;
import com.galdaza.live.business.socket.base.callback.WheatControllListner;
import com.galdaza.live.business.socket.gangup.GangUpListnerImpl;
import com.galdaza.live.business.socket.gangup.GangUpSocketProxy;
import com.galdaza.live.ui.view.seat.LiveGangSeatViewHolder;

import java.util.List;

public abstract class LiveGangUpActivity extends LiveGangUpAbsActivity<GangUpListnerImpl, GangUpSocketProxy, LiveGangSeatViewHolder> implements WheatControllListner {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_gang_up;
    }

    @Override
    protected AbsBehaviorFactory onCreateBehaviorFactory() {
        return new GossipBehaviorFactory();
    }

    @Override
    protected GangUpSocketProxy onCreateSocketProxy(String roomId, GangUpListnerImpl messageListner, LiveBean liveBean) {
        return new GangUpSocketProxy(roomId, messageListner, liveBean);
    }

    @Override
    protected LiveGangSeatViewHolder initSeatViewHolder(FrameLayout flSeatContainer) {
        // A new seat holder is built over the given container each time this is called.
        return new LiveGangSeatViewHolder(this, flSeatContainer);
    }

    @Override
    protected GangUpListnerImpl initSocketMessageBride() {
        // The bridge registers this activity as its wheat control listener. That is why the class
        // implements WheatControllListner.
        GangUpListnerImpl gangUpListnerImpl = new GangUpListnerImpl(this);
        gangUpListnerImpl.setWheatControllListner(this);
        return gangUpListnerImpl;
    }

    @Override
    public void openSpeak(UserBean bean, boolean open) {
        ToastUtil.show("");
    }

    @Override
    public void userAudioOpen(String userId, boolean open) {
        // The seat holder may not exist yet when audio events arrive early, so the call is dropped
        // instead of throwing. The user id and flag are passed through unchanged.
        if (mLiveSeatViewHolder != null) {
            mLiveSeatViewHolder.onTalkStateChange(userId, open);
        }
    }

    @Override
    public void gameReportList(List<GameReportBean> gameReportBeans, List<GameReportUserBean> gameReportUserBeans) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

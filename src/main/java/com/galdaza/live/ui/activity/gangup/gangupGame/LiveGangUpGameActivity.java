/*
 * Supplies the gang-up game room's concrete parts to the generic base activity: its layout, a
 * GossipBehaviorFactory, a GangUpSocketProxy built from the socket URL, listener and room bean,
 * and a LiveGangSeatViewHolder for the seats. The socket listener is created with this activity
 * registered as its WheatControllListner, so mic-state callbacks can reach userAudioOpen and from
 * there the seat holder. The class stays abstract, leaving role-specific behaviour to subclasses.
 */
package com.galdaza.live.ui.activity.gangup.gangupGame;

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

/**
 * 继承与{@link com.galdaza.live.ui.activity.gangup.gangupGame.LiveGangUpGameAbsActivity}
 */
public abstract class LiveGangUpGameActivity extends LiveGangUpGameAbsActivity<
        GangUpListnerImpl, GangUpSocketProxy, LiveGangSeatViewHolder> implements     WheatControllListner {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_gang_up_game;
    }

    @Override
    protected AbsBehaviorFactory onCreateBehaviorFactory() {
        return new GossipBehaviorFactory();
    }

    @Override
    protected GangUpSocketProxy onCreateSocketProxy(String socketUrl, GangUpListnerImpl sMessageListner, LiveBean mLiveBean) {
        // A new proxy is built from the URL, listener and room bean on every call; nothing is
        // cached here.
        return new GangUpSocketProxy(socketUrl, sMessageListner, mLiveBean);
    }

    @Override
    protected LiveGangSeatViewHolder initSeatViewHolder(FrameLayout view) {
        return new LiveGangSeatViewHolder(this, view);
    }
    @Override
    protected GangUpListnerImpl initSocketMessageBride() {
        GangUpListnerImpl gangUpListner = new GangUpListnerImpl(this);
        // Registers this activity so the listener can hand wheat-control callbacks such as
        // userAudioOpen back to it.
        gangUpListner.setWheatControllListner(this);
        return gangUpListner;
    }


    @Override
    public void gameReportList(List<GameReportBean> gameReportBeans,List<GameReportUserBean> winnerUid) {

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

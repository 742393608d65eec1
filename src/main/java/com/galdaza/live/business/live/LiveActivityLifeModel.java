package com.galdaza.live.business.live;

import android.text.TextUtils;

import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.bean.LiveAnthorBean;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.business.liveobsever.DataChangeListner;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.live.business.socket.SocketProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * What a room screen shares with its panels and dialogs for as long as it lives (one per screen,
 * through LifeObjectHolder.getByContext): the room, its socket, the seats, and observables for our
 * speaking state, a seat chosen to go up to, and the seat data.
 */
public class LiveActivityLifeModel extends LifeObjectHolder {

    private LiveBean mLiveBean;
    private SocketProxy mSocketProxy;
    private List<LinkMicBean> mSeatList;
    /** Whether the audience may speak (false after the host closed our microphone). */
    private boolean mAudienceCanSpeak = true;
    private final DataObsever<Boolean> mSpeakStateObsever = new DataObsever<>();
    private final DataObsever<Integer> mLiveUpWheatDataObsever = new DataObsever<>();
    private final DataObsever<List<LiveAnthorBean>> mLiveSeatDataObsever = new DataObsever<>();

    public LiveActivityLifeModel() {
        mSeatList = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            LinkMicBean bean = new LinkMicBean(i - 1);
            bean.setMicPosition(i);
            mSeatList.add(bean);
        }
    }

    public LiveBean getLiveBean() {
        return mLiveBean;
    }

    public void setLiveBean(LiveBean liveBean) {
        mLiveBean = liveBean;
    }

    public SocketProxy getSocketProxy() {
        return mSocketProxy;
    }

    public <E extends SocketProxy> void setSocketProxy(E socketProxy) {
        mSocketProxy = socketProxy;
    }

    /** The guest seats (1-8), empty until the room's seats arrive. */
    public List<LinkMicBean> getSeatList() {
        return mSeatList;
    }

    public void setSeatList(List<LinkMicBean> seatList) {
        if (seatList != null) {
            mSeatList = seatList;
        }
    }

    /** Our speaking state changes: the observers (the screen) turn the voice engine's microphone. */
    public void changeSpeakState(boolean speak) {
        mSpeakStateObsever.setData(speak);
    }

    public void setAudienceCanSpeakState(boolean canSpeak) {
        mAudienceCanSpeak = canSpeak;
    }

    public boolean isAudienceCanSpeak() {
        return mAudienceCanSpeak;
    }

    /**
     * Marks whether the seated user uid is talking; returns the seat's index in the seat list, or -1
     * when uid has no seat.
     */
    public int setAudienceSpeakState(String uid, boolean talking) {
        for (int i = 0; i < mSeatList.size(); i++) {
            LinkMicBean bean = mSeatList.get(i);
            if (bean != null && !TextUtils.isEmpty(uid) && uid.equals(bean.getUid())) {
                bean.setVoiceVisible(talking);
                return i;
            }
        }
        return -1;
    }

    public DataObsever<Boolean> getSpeakStateObsever() {
        return mSpeakStateObsever;
    }

    /** A seat to go up to: 0 the host's seat, 1-8 the guest seats. */
    public DataObsever<Integer> getLiveUpWheatDataObsever() {
        return mLiveUpWheatDataObsever;
    }

    public DataObsever<List<LiveAnthorBean>> getLiveSeatDataObsever() {
        return mLiveSeatDataObsever;
    }

    /** A value that tells its observers each time it is set. */
    public static class DataObsever<T> {
        private final List<DataChangeListner<T>> mListners = new ArrayList<>();
        private T mData;

        public void addObsever(DataChangeListner<T> listner) {
            if (listner != null && !mListners.contains(listner)) {
                mListners.add(listner);
            }
        }

        public void removeObsever(DataChangeListner<T> listner) {
            mListners.remove(listner);
        }

        public T getData() {
            return mData;
        }

        public void setData(T data) {
            mData = data;
            for (DataChangeListner<T> l : new ArrayList<>(mListners)) {
                l.change(data);
            }
        }
    }
}

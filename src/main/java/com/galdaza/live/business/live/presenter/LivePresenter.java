package com.galdaza.live.business.live.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.im.activity.DynamicReportActivity;
import com.galdaza.live.business.live.LiveState;
import com.galdaza.live.business.live.view.ILiveView;
import com.galdaza.live.event.BGMEventCompleteEvent;
import com.galdaza.live.event.BGMProgressEvent;
import com.galdaza.live.event.BGMStartEvent;
import com.galdaza.live.event.LiveBGMPlayEvent;
import com.galdaza.live.event.LiveBGMStopEvent;
import com.galdaza.live.ui.dialog.LiveShareDialogFragment;
import com.galdaza.live.ui.activity.fleet.gangupGame.onCaptureAudioData;
import com.tencent.trtc.TRTCCloudDef;

import org.greenrobot.eventbus.EventBus;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import standin.rtc.VoiceRoomEngine;

/**
 * A room's voice: enters and leaves the voice room of the RTC engine, sends our voice while we are
 * on a seat (role 20) and plays the background music. What the engine reports goes to the screen
 * (ILiveView) and on EventBus: the speakers' volumes as a sticky ArrayList of
 * TRTCCloudDef.TRTCVolumeInfo, and the music's BGMStartEvent / LiveBGMPlayEvent, BGMProgressEvent,
 * BGMEventCompleteEvent and LiveBGMStopEvent.
 */
public class LivePresenter implements ILivePresenter, VoiceRoomEngine.Listener {

    /** Whether the background music is playing (not paused). */
    public boolean isPlaying;
    /** Whether background music has been started in this room. */
    public boolean isHaveBGMInit;

    private final Context mContext;
    private final ILiveView mLiveView;
    private final LiveState mLiveState = new LiveState();
    private VoiceRoomEngine mEngine;
    private String mMusicUrl;

    public LivePresenter(Context context, ILiveView liveView, int role) {
        mContext = context;
        mLiveView = liveView;
        mLiveState.role = role;
    }

    @Override
    public void init() {
        mEngine = VoiceRoomEngine.sharedInstance();
        mEngine.setListener(this);
        mEngine.enableAudioVolumeEvaluation(300);
    }

    @Override
    public void enterRoom(int roomId) {
        mLiveState.roomId = roomId;
        mEngine.enterRoom(CommonAppConfig.getInstance().getUid(), roomId, mLiveState.role);
    }

    @Override
    public void exitRoom() {
        mEngine.exitRoom();
    }

    @Override
    public void openSpeak(boolean open) {
        mLiveState.speaking = open;
        if (open) {
            mEngine.startLocalAudio();
        } else {
            mEngine.stopLocalAudio();
        }
    }

    @Override
    public void mute(boolean mute) {
        mLiveState.muted = mute;
        mEngine.muteAllRemoteAudio(mute);
    }

    @Override
    public void changeRole(int role) {
        mLiveState.role = role;
        mEngine.switchRole(role);
    }

    @Override
    public void setVoiceChange(int voiceChange) {
        mEngine.setVoiceChangerType(voiceChange);
    }

    @Override
    public void startPlayBGM(int musicId, String musicPath) {
        mMusicUrl = musicPath;
        mLiveState.musicId = musicId;
        isHaveBGMInit = true;
        isPlaying = true;
        mEngine.startPlayMusic(musicId, musicPath);
    }

    @Override
    public void stopPlayBGM() {
        mEngine.stopPlayMusic();
        isPlaying = false;
        mLiveState.musicId = -1;
        EventBus.getDefault().post(new LiveBGMStopEvent());
    }

    @Override
    public void seekMusicToPosInMS(int musicId, int pointsMS) {
        mEngine.seekMusicToPosInMS(musicId, pointsMS);
    }

    /** Pauses the music, or resumes it when paused. */
    @Override
    public void changeMusicStatus(int musicId) {
        if (mEngine.getPlayingMusicId() != musicId) {
            return;
        }
        if (mEngine.isMusicPaused()) {
            mEngine.resumeMusic();
            isPlaying = true;
            EventBus.getDefault().post(new LiveBGMPlayEvent());
        } else {
            mEngine.pauseMusic();
            isPlaying = false;
            EventBus.getDefault().post(new LiveBGMStopEvent());
        }
    }

    @Override
    public void setVoiceCaptureVolume(int volume) {
        mEngine.setCaptureVolume(volume);
    }

    @Override
    public void setAllMusicVolume(int volume) {
        mEngine.setAllMusicVolume(volume);
    }

    @Override
    public void enableVoiceEarMonitor(boolean enable) {
        mEngine.enableEarMonitor(enable);
    }

    @Override
    public LiveState getLiveState() {
        mLiveState.inRoom = mEngine != null && mEngine.isInRoom();
        return mLiveState;
    }

    /** While start is true, every frame our microphone captures goes to listener (the game's speech recognition). */
    public void setTRTCAudioFrameListener(Boolean start, onCaptureAudioData listener) {
        mEngine.setAudioFrameListener(start != null && start && listener != null
                ? (data, sampleRate, channels) -> listener.onAudioData(ByteBuffer.wrap(data), data.length)
                : null);
    }

    /** Opens the share sheet of the room on screen. */
    @Override
    public void shareRoom() {
        new LiveShareDialogFragment().show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveShareDialogFragment");
    }

    /** Collects the room (collected 0) or takes it out of the collection (collected 1). */
    @Override
    public void collectRoom(String roomId, int collected) {
        CommonHttpUtil.setRoomCollect(roomId, collected == 1 ? 0 : 1, new CommonCallback<Integer>() {
            @Override
            public void callback(Integer isattent) {
                ToastUtil.show(isattent == 1 ? "收藏成功" : "已取消收藏");
            }
        });
    }

    /** Opens the report screen, as the room's bottom sheet does for a user. */
    @Override
    public void ReportRoom(String roomId) {
        DynamicReportActivity.forward(mContext, "1");
    }

    @Override
    public void release() {
        if (mEngine != null) {
            mEngine.setAudioFrameListener(null);
            mEngine.setListener(null);
        }
    }

    // ---- what the engine reports ----

    @Override
    public void onEnterRoom(long elapsedMs) {
        mLiveView.enterSdkRoomSuccess();
    }

    @Override
    public void onExitRoom(int reason) {
        mLiveView.exitSdkRoomSuccess();
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumes) {
        ArrayList<TRTCCloudDef.TRTCVolumeInfo> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : volumes.entrySet()) {
            TRTCCloudDef.TRTCVolumeInfo info = new TRTCCloudDef.TRTCVolumeInfo();
            info.userId = e.getKey();
            info.volume = e.getValue();
            list.add(info);
        }
        EventBus.getDefault().postSticky(list);
    }

    @Override
    public void onMusicStart(int musicId) {
        EventBus.getDefault().post(new BGMStartEvent());
        EventBus.getDefault().post(new LiveBGMPlayEvent());
    }

    @Override
    public void onMusicProgress(int musicId, long currentMs, long durationMs) {
        BGMProgressEvent event = new BGMProgressEvent();
        event.setMusic_id(musicId);
        event.setCurrent((int) currentMs);
        event.setTotal((int) durationMs);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onMusicComplete(int musicId) {
        isPlaying = false;
        BGMEventCompleteEvent event = new BGMEventCompleteEvent();
        event.setMusic_id(musicId);
        event.setMusic_url(mMusicUrl);
        event.setCurrent(1);
        EventBus.getDefault().post(event);
    }
}

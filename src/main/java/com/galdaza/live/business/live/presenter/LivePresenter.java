/*
 * Wraps the shared TRTCCloud engine for one room screen. init() must run first: it registers this
 * object as the engine listener and fetches the audio effect manager that the music and voice
 * calls use. enterRoom, openSpeak, mute and changeRole drive the engine and copy each choice into
 * LiveState. Background music is one track at a time, tracked by LiveState.musicId, which is -1
 * for none, with this object as that track's observer. The engine's callbacks come back to this
 * same object. release() removes the listener and the music, but it does not leave the room, so
 * exitRoom() is a separate call.
 */
package com.galdaza.live.business.live.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.utils.SpUtil;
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
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.greenrobot.eventbus.EventBus;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A room's voice on TRTC: enters and leaves the TRTC room (voice chat room scene; the IM app id and
 * user signature sign us in), sends our voice while we are on a seat (role 20, anchor) and plays the
 * background music through the audio effect manager. What TRTC reports goes to the screen (ILiveView)
 * and on EventBus: the speakers' volumes as a sticky ArrayList of TRTCCloudDef.TRTCVolumeInfo, and
 * the music's BGMStartEvent / LiveBGMPlayEvent, BGMProgressEvent, BGMEventCompleteEvent and
 * LiveBGMStopEvent.
 */
public class LivePresenter extends TRTCCloudListener implements ILivePresenter, TXAudioEffectManager.TXMusicPlayObserver {

    /** Whether the background music is playing (not paused). */
    public boolean isPlaying;
    /** Whether background music has been started in this room. */
    public boolean isHaveBGMInit;

    /**
     * shareRoom casts this to FragmentActivity, so sharing needs the screen itself, not an
     * application context.
     */
    private final Context mContext;
    private final ILiveView mLiveView;
    /**
     * getLiveState returns this very instance, so callers see later changes as they happen.
     */
    private final LiveState mLiveState = new LiveState();
    /**
     * Null until init(); the other methods, apart from release(), use it and mAudioEffects without
     * a null check, so they need init() first.
     */
    private TRTCCloud mTrtc;
    private TXAudioEffectManager mAudioEffects;
    private String mMusicUrl;

    public LivePresenter(Context context, ILiveView liveView, int role) {
        mContext = context;
        mLiveView = liveView;
        // The role given here is the one enterRoom sends, unless changeRole runs before it.
        mLiveState.role = role;
    }

    @Override
    public void init() {
        // sharedInstance gives the process-wide engine; it is handed the application context so
        // the singleton does not keep the screen alive.
        mTrtc = TRTCCloud.sharedInstance(mContext.getApplicationContext());
        mTrtc.addListener(this);
        mAudioEffects = mTrtc.getAudioEffectManager();
        TRTCCloudDef.TRTCAudioVolumeEvaluateParams volumeParams = new TRTCCloudDef.TRTCAudioVolumeEvaluateParams();
        // The engine reports speaker volumes every 300 ms, through onUserVoiceVolume.
        volumeParams.interval = 300;
        mTrtc.enableAudioVolumeEvaluation(true, volumeParams);
    }

    @Override
    public void enterRoom(int roomId) {
        mLiveState.roomId = roomId;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = CommonAppConfig.TX_IM_APP_Id;
        params.userId = CommonAppConfig.getInstance().getUid();
        // Signs in with the IM user signature stored under "txImUserSign", so entering depends on
        // that value having been saved.
        params.userSig = SpUtil.getInstance().getStringValue("txImUserSign");
        params.roomId = roomId;
        // 20 enters as anchor, able to send voice; 21 enters as audience, only listening. These
        // match TRTC's role constants.
        params.role = mLiveState.role;
        mTrtc.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
    }

    @Override
    public void exitRoom() {
        mTrtc.exitRoom();
    }

    @Override
    public void openSpeak(boolean open) {
        // Recorded before the engine call, so LiveState follows what was asked, not what the
        // engine did.
        mLiveState.speaking = open;
        if (open) {
            mTrtc.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
        } else {
            mTrtc.stopLocalAudio();
        }
    }

    @Override
    public void mute(boolean mute) {
        mLiveState.muted = mute;
        // Only affects hearing the others; our own sending is left as openSpeak set it.
        mTrtc.muteAllRemoteAudio(mute);
    }

    @Override
    public void changeRole(int role) {
        mLiveState.role = role;
        // Keeps LiveState and the engine in step, e.g. going up to a seat switches to 20 so that
        // openSpeak(true) can send.
        mTrtc.switchRole(role);
    }

    /** voiceChange is TRTC's voice changer number (0 is the plain voice). */
    @Override
    public void setVoiceChange(int voiceChange) {
        TXAudioEffectManager.TXVoiceChangerType[] types = TXAudioEffectManager.TXVoiceChangerType.values();
        // An index below 0 or past the enum falls back to the first value, e.g. -1 gives index 0.
        mAudioEffects.setVoiceChangerType(types[voiceChange >= 0 && voiceChange < types.length ? voiceChange : 0]);
    }

    @Override
    public void startPlayBGM(int musicId, String musicPath) {
        // Only one track at a time: the previous id (>= 0) is stopped and its observer removed, so
        // its callbacks stop reaching here.
        if (mLiveState.musicId >= 0) {
            mAudioEffects.stopPlayMusic(mLiveState.musicId);
            mAudioEffects.setMusicObserver(mLiveState.musicId, null);
        }
        mMusicUrl = musicPath;
        mLiveState.musicId = musicId;
        isHaveBGMInit = true;
        isPlaying = true;
        TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(musicId, musicPath);
        // publish mixes the music into the voice we send, so the room hears it, not only this
        // device.
        param.publish = true;
        // The observer is set before starting, so onStart and the first progress callbacks already
        // reach this object.
        mAudioEffects.setMusicObserver(musicId, this);
        mAudioEffects.startPlayMusic(param);
    }

    @Override
    public void stopPlayBGM() {
        // Unlike a pause in changeMusicStatus, this forgets the track: musicId goes back to -1,
        // and changeMusicStatus then ignores every id.
        mAudioEffects.stopPlayMusic(mLiveState.musicId);
        mAudioEffects.setMusicObserver(mLiveState.musicId, null);
        isPlaying = false;
        mLiveState.musicId = -1;
        EventBus.getDefault().post(new LiveBGMStopEvent());
    }

    @Override
    public void seekMusicToPosInMS(int musicId, int pointsMS) {
        mAudioEffects.seekMusicToPosInMS(musicId, pointsMS);
    }

    /** Pauses the music, or resumes it when paused. */
    @Override
    public void changeMusicStatus(int musicId) {
        // Ids other than the current track are ignored, e.g. after stopPlayBGM (-1) every call
        // returns here.
        if (mLiveState.musicId != musicId) {
            return;
        }
        // isPlaying picks the direction, and each direction posts its own event, play or stop, so
        // the music panel follows the change.
        if (!isPlaying) {
            mAudioEffects.resumePlayMusic(musicId);
            isPlaying = true;
            EventBus.getDefault().post(new LiveBGMPlayEvent());
        } else {
            mAudioEffects.pausePlayMusic(musicId);
            isPlaying = false;
            EventBus.getDefault().post(new LiveBGMStopEvent());
        }
    }

    @Override
    public void setVoiceCaptureVolume(int volume) {
        // Passed to the effect manager unchanged, with no range check here.
        mAudioEffects.setVoiceCaptureVolume(volume);
    }

    @Override
    public void setAllMusicVolume(int volume) {
        mAudioEffects.setAllMusicVolume(volume);
    }

    @Override
    public void enableVoiceEarMonitor(boolean enable) {
        mAudioEffects.enableVoiceEarMonitor(enable);
    }

    @Override
    public LiveState getLiveState() {
        return mLiveState;
    }

    /** While start is true, every frame our microphone captures goes to listener (the game's speech recognition). */
    public void setTRTCAudioFrameListener(Boolean start, onCaptureAudioData listener) {
        // A null start, false, or a null listener all detach the frame listener, so passing false
        // is how recognition is stopped.
        if (start == null || !start || listener == null) {
            mTrtc.setAudioFrameListener(null);
            return;
        }
        mTrtc.setAudioFrameListener(new TRTCCloudListener.TRTCAudioFrameListener() {
            @Override
            public void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
                // ByteBuffer.wrap shares the frame's array without copying, and the length given
                // is the whole array.
                listener.onAudioData(ByteBuffer.wrap(frame.data), frame.data.length);
            }

            // Only captured frames are used; the other frame callbacks are left empty on purpose.
            @Override
            public void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
            }

            @Override
            public void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame frame, String userId) {
            }

            @Override
            public void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
            }

            @Override
            public void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
            }

            @Override
            public void onVoiceEarMonitorAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
            }
        });
    }

    /** Opens the share sheet of the room on screen. */
    @Override
    public void shareRoom() {
        // A context that is not a FragmentActivity makes this cast throw.
        new LiveShareDialogFragment().show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveShareDialogFragment");
    }

    /** Collects the room (collected 0) or takes it out of the collection (collected 1). */
    @Override
    public void collectRoom(String roomId, int collected) {
        // Sends the opposite state: collected 1 sends 0 to uncollect, and collected 0 sends 1.
        CommonHttpUtil.setRoomCollect(roomId, collected == 1 ? 0 : 1, new CommonCallback<Integer>() {
            @Override
            public void callback(Integer isattent) {
                // The reply value picks the toast: 1 means the room is now collected.
                ToastUtil.show(isattent == 1 ? "收藏成功" : "已取消收藏");
            }
        });
    }

    /** Opens the report screen, as the room's bottom sheet does for a user. */
    @Override
    public void ReportRoom(String roomId) {
        // roomId is not passed on; the report screen gets only the fixed type "1".
        DynamicReportActivity.forward(mContext, "1");
    }

    @Override
    public void release() {
        // Both null checks let release() run even if init() never did or no music was started.
        if (mAudioEffects != null && mLiveState.musicId >= 0) {
            mAudioEffects.stopPlayMusic(mLiveState.musicId);
            mAudioEffects.setMusicObserver(mLiveState.musicId, null);
            mLiveState.musicId = -1;
            isPlaying = false;
        }
        if (mTrtc != null) {
            // The frame listener is cleared too, so a game's speech recognition stops getting
            // audio.
            mTrtc.setAudioFrameListener(null);
            mTrtc.removeListener(this);
        }
    }

    // ---- what TRTC reports ----

    /** result > 0: entered (the milliseconds it took); below 0: TRTC's error code. */
    @Override
    public void onEnterRoom(long result) {
        // Any result not above 0 leaves inRoom false, and the view is not told.
        mLiveState.inRoom = result > 0;
        if (result > 0) {
            mLiveView.enterSdkRoomSuccess();
        }
    }

    @Override
    public void onExitRoom(int reason) {
        mLiveState.inRoom = false;
        // The view is told whatever the reason for leaving.
        mLiveView.exitSdkRoomSuccess();
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        // Sticky, so a subscriber that registers later still gets the last volume list at once.
        EventBus.getDefault().postSticky(userVolumes);
    }

    @Override
    public void onStart(int musicId, int errCode) {
        // A failed start clears state only for the current track, so a late error from a replaced
        // track leaves the new one alone.
        if (errCode < 0) {
            mAudioEffects.setMusicObserver(musicId, null);
            if (mLiveState.musicId == musicId) {
                mLiveState.musicId = -1;
                isPlaying = false;
                EventBus.getDefault().post(new LiveBGMStopEvent());
            }
            return;
        }
        // Each successful start posts both events, start then play.
        EventBus.getDefault().post(new BGMStartEvent());
        EventBus.getDefault().post(new LiveBGMPlayEvent());
    }

    @Override
    public void onPlayProgress(int musicId, long currentMs, long durationMs) {
        BGMProgressEvent event = new BGMProgressEvent();
        event.setMusic_id(musicId);
        // Milliseconds are cast to int, which holds up to about 24.8 days (2^31 ms).
        event.setCurrent((int) currentMs);
        event.setTotal((int) durationMs);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onComplete(int musicId, int errCode) {
        // The observer is always removed, but musicId is reset only when the finished track is the
        // current one.
        mAudioEffects.setMusicObserver(musicId, null);
        if (mLiveState.musicId == musicId) {
            mLiveState.musicId = -1;
        }
        // Cleared for any track that completes, the current one or not.
        isPlaying = false;
        BGMEventCompleteEvent event = new BGMEventCompleteEvent();
        event.setMusic_id(musicId);
        // mMusicUrl is the path of the last startPlayBGM, which is this track's unless another
        // start came after it.
        event.setMusic_url(mMusicUrl);
        event.setCurrent(1);
        EventBus.getDefault().post(event);
    }
}

/*
 * Stand-in for Tencent's TRTC SDK (com.tencent.liteav:LiteAVSDK_TRTC), the RTC cloud of the voice
 * rooms. The SDK's engine is native (libliteavsdk, libtxffmpeg) and doesn't load on this host, so the
 * served artifact stays out of the build and this class takes its place with the SDK's names and only
 * the members the app calls. It keeps the state of one voice room on this device (room, role, local
 * microphone, remote mute, capture and music volumes, ear monitor, voice changer) and reports what the
 * SDK reports: entering and leaving the room, the speakers' volumes at the evaluation interval (the
 * local user while its microphone sends in the anchor role; this host has no capture device, so its
 * level is 0 and the captured frames are silence), and the background music's start, progress and
 * end. The music plays on a clock: its length is taken from the file's size (a local path or the
 * Content-Length of its URL) at 128 kbit/s. Callbacks come on the main thread.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds room and effect settings in fields but sends and plays no sound, unlike the SDK, which
 * applies them to the audio it sends and plays. Remote users never appear here. Remote mute, music
 * volume, capture volume, ear monitor and voice changer are only stored.
 */
public class TRTCCloud {

    private static final int BYTES_PER_SECOND = 16000;
    private static final int FRAME_MS = 20;
    private static final int SAMPLE_RATE = 48000;

    private static TRTCCloud sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<TRTCCloudListener> mListeners = new CopyOnWriteArrayList<>();
    private final Music mMusic = new Music();
    private TRTCCloudListener.TRTCAudioFrameListener mAudioFrameListener;
    private String mUserId;
    private int mRoomId;
    private int mRole = TRTCCloudDef.TRTCRoleAudience;
    private boolean mInRoom;
    private boolean mLocalAudio;
    private boolean mRemoteMuted;
    private int mVolumeInterval;

    private final Runnable mVolumeTask = new Runnable() {
        @Override
        public void run() {
            if (!mInRoom || mVolumeInterval <= 0) {
                return;
            }
            ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
            if (mLocalAudio && mRole == TRTCCloudDef.TRTCRoleAnchor) {
                TRTCCloudDef.TRTCVolumeInfo info = new TRTCCloudDef.TRTCVolumeInfo();
                info.userId = mUserId;
                volumes.add(info);
            }
            for (TRTCCloudListener l : mListeners) {
                l.onUserVoiceVolume(volumes, 0);
            }
            mHandler.postDelayed(this, mVolumeInterval);
        }
    };

    private final Runnable mFrameTask = new Runnable() {
        @Override
        public void run() {
            if (mAudioFrameListener == null || !mLocalAudio) {
                return;
            }
            TRTCCloudDef.TRTCAudioFrame frame = new TRTCCloudDef.TRTCAudioFrame();
            frame.data = new byte[SAMPLE_RATE / 1000 * FRAME_MS * 2];
            frame.sampleRate = SAMPLE_RATE;
            frame.channel = 1;
            frame.timestamp = SystemClock.uptimeMillis();
            // Only onCapturedAudioFrame is ever called. The listener's other callbacks, which the
            // SDK invokes for processed, remote, mixed and ear-monitor audio, never fire here.
            mAudioFrameListener.onCapturedAudioFrame(frame);
            mHandler.postDelayed(this, FRAME_MS);
        }
    };

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    private TRTCCloud() {
    }

    public void addListener(TRTCCloudListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(TRTCCloudListener listener) {
        mListeners.remove(listener);
    }

    /** Enters params.roomId as params.userId in params.role; onEnterRoom follows. */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        // The scene argument and params.sdkAppId and params.userSig are never read, so entry
        // always succeeds with a positive time. The SDK checks the signature and can report a
        // negative error code to onEnterRoom.
        mUserId = params.userId;
        mRoomId = params.roomId;
        mRole = params.role;
        mInRoom = true;
        long start = SystemClock.elapsedRealtime();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (TRTCCloudListener l : mListeners) {
                    l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
                }
                mHandler.removeCallbacks(mVolumeTask);
                mHandler.post(mVolumeTask);
            }
        });
    }

    public void exitRoom() {
        boolean was = mInRoom;
        mInRoom = false;
        mLocalAudio = false;
        mMusic.stopPlayMusic(mMusic.mId);
        mHandler.removeCallbacks(mVolumeTask);
        mHandler.removeCallbacks(mFrameTask);
        if (was) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (TRTCCloudListener l : mListeners) {
                        l.onExitRoom(0);
                    }
                }
            });
        }
    }

    /** The microphone sends only in the anchor role. */
    public void switchRole(int role) {
        mRole = role;
        if (role == TRTCCloudDef.TRTCRoleAudience) {
            stopLocalAudio();
        }
    }

    /**
     * The quality argument is ignored, so frames are always 48 kHz mono. The SDK picks its sample
     * rate and channels from the quality, for example a lower rate for speech quality.
     */
    public void startLocalAudio(int quality) {
        mLocalAudio = true;
        mHandler.removeCallbacks(mFrameTask);
        mHandler.post(mFrameTask);
    }

    public void stopLocalAudio() {
        mLocalAudio = false;
        mHandler.removeCallbacks(mFrameTask);
    }

    public void muteAllRemoteAudio(boolean mute) {
        mRemoteMuted = mute;
    }

    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) {
        mVolumeInterval = enable && params != null ? params.interval : 0;
    }

    public void setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener) {
        mAudioFrameListener = listener;
        mHandler.removeCallbacks(mFrameTask);
        if (listener != null) {
            mHandler.post(mFrameTask);
        }
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return mMusic;
    }

    /** The background music (one piece at a time) and the voice effects. */
    private final class Music implements TXAudioEffectManager {
        private final Map<Integer, TXMusicPlayObserver> mObservers = new HashMap<>();
        private int mCaptureVolume = 100;
        private int mMusicVolume = 100;
        private boolean mEarMonitor;
        private TXVoiceChangerType mVoiceChanger = TXVoiceChangerType.TXLiveVoiceChangerType_0;
        private int mId = -1;
        private long mDuration;
        private long mPosition;
        private long mStartedAt;
        private boolean mPaused;

        private final Runnable mTick = new Runnable() {
            @Override
            public void run() {
                if (mId < 0 || mPaused) {
                    return;
                }
                long position = position();
                int id = mId;
                TXMusicPlayObserver observer = mObservers.get(id);
                if (position >= mDuration) {
                    mId = -1;
                    if (observer != null) {
                        observer.onPlayProgress(id, mDuration, mDuration);
                        observer.onComplete(id, 0);
                    }
                    return;
                }
                if (observer != null) {
                    observer.onPlayProgress(id, position, mDuration);
                }
                mHandler.postDelayed(this, 500);
            }
        };

        @Override
        public void enableVoiceEarMonitor(boolean enable) {
            mEarMonitor = enable;
        }

        @Override
        public void setVoiceChangerType(TXVoiceChangerType type) {
            mVoiceChanger = type;
        }

        @Override
        public void setVoiceCaptureVolume(int volume) {
            mCaptureVolume = volume;
        }

        @Override
        public void setMusicObserver(int id, TXMusicPlayObserver observer) {
            if (observer == null) {
                mObservers.remove(id);
            } else {
                mObservers.put(id, observer);
            }
        }

        /** Starts param.id from param.path; onStart, onPlayProgress and onComplete follow. */
        @Override
        public boolean startPlayMusic(AudioMusicParam param) {
            stopPlayMusic(mId);
            final int id = param.id;
            final String path = param.path;
            mId = id;
            mPaused = false;
            mPosition = 0;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final long bytes = musicBytes(path);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mId != id) {
                                return;
                            }
                            // A missing file or an unknown length gives 0 bytes. That still yields
                            // a one-second piece that starts with code 0, whereas the SDK can't
                            // play a file it can't open.
                            mDuration = Math.max(1000, bytes * 1000 / BYTES_PER_SECOND);
                            mStartedAt = SystemClock.uptimeMillis();
                            TXMusicPlayObserver observer = mObservers.get(id);
                            if (observer != null) {
                                observer.onStart(id, 0);
                            }
                            mHandler.post(mTick);
                        }
                    });
                }
            }, "music-length").start();
            return true;
        }

        @Override
        public void stopPlayMusic(int id) {
            if (id == mId) {
                mId = -1;
                mPaused = false;
                mHandler.removeCallbacks(mTick);
            }
        }

        @Override
        public void pausePlayMusic(int id) {
            if (id == mId && mId >= 0 && !mPaused) {
                mPosition = position();
                mPaused = true;
                mHandler.removeCallbacks(mTick);
            }
        }

        @Override
        public void resumePlayMusic(int id) {
            if (id == mId && mId >= 0 && mPaused) {
                mPaused = false;
                mStartedAt = SystemClock.uptimeMillis();
                mHandler.post(mTick);
            }
        }

        @Override
        public void setAllMusicVolume(int volume) {
            mMusicVolume = volume;
        }

        @Override
        public void seekMusicToPosInMS(int id, int pts) {
            if (id == mId) {
                mPosition = Math.max(0, Math.min(pts, mDuration));
                mStartedAt = SystemClock.uptimeMillis();
            }
        }

        private long position() {
            return mPaused ? mPosition : mPosition + SystemClock.uptimeMillis() - mStartedAt;
        }
    }

    private static long musicBytes(String path) {
        if (path == null) {
            return 0;
        }
        if (!path.startsWith("http")) {
            return new File(path).length();
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(path).openConnection();
            c.setConnectTimeout(5000);
            long length = c.getContentLengthLong();
            c.disconnect();
            return Math.max(0, length);
        } catch (java.io.IOException e) {
            return 0;
        }
    }
}

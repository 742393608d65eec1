/*
 * Stand-in for the RTC voice engine (the TRTC cloud SDK's TRTCCloud, whose native libraries don't load
 * on this host). It keeps the state of one voice room on this device -- room, role, local microphone,
 * remote mute, capture and music volumes, ear monitor, voice changer -- and reports what the engine
 * reports: entering and leaving the room, the speakers' volumes at the evaluation interval (the local
 * user while the microphone is on; this host has no capture device, so its level is 0 and the
 * captured frames are silence), and the background music's start, progress and end. The music plays
 * on a clock: its length is taken from the file's size (a local path or the Content-Length of its
 * URL) at 128 kbit/s. Callbacks come on the main thread.
 */
package standin.rtc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VoiceRoomEngine {

    public static final int ROLE_ANCHOR = 20;
    public static final int ROLE_AUDIENCE = 21;
    private static final int BYTES_PER_SECOND = 16000;
    private static final int FRAME_MS = 20;
    private static final int SAMPLE_RATE = 48000;

    /** What the engine reports. */
    public interface Listener {
        void onEnterRoom(long elapsedMs);

        void onExitRoom(int reason);

        /** userId -> volume (0-100) of each user speaking in the room. */
        void onUserVoiceVolume(Map<String, Integer> volumes);

        void onMusicStart(int musicId);

        void onMusicProgress(int musicId, long currentMs, long durationMs);

        void onMusicComplete(int musicId);
    }

    /** Frames of the local microphone, 16-bit PCM. */
    public interface AudioFrameListener {
        void onCapturedAudioFrame(byte[] data, int sampleRate, int channels);
    }

    private static VoiceRoomEngine sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Listener mListener;
    private AudioFrameListener mAudioFrameListener;
    private String mUserId;
    private int mRoomId;
    private int mRole = ROLE_AUDIENCE;
    private boolean mInRoom;
    private boolean mLocalAudio;
    private boolean mRemoteMuted;
    private int mCaptureVolume = 100;
    private int mMusicVolume = 100;
    private boolean mEarMonitor;
    private int mVoiceChanger;
    private int mVolumeInterval;

    private int mMusicId = -1;
    private long mMusicDuration;
    private long mMusicPosition;
    private long mMusicStartedAt;
    private boolean mMusicPaused;

    private final Runnable mVolumeTask = new Runnable() {
        @Override
        public void run() {
            if (!mInRoom || mVolumeInterval <= 0) {
                return;
            }
            Map<String, Integer> volumes = new LinkedHashMap<>();
            if (mLocalAudio && mRole == ROLE_ANCHOR) {
                volumes.put(mUserId, 0);
            }
            if (mListener != null) {
                mListener.onUserVoiceVolume(volumes);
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
            mAudioFrameListener.onCapturedAudioFrame(new byte[SAMPLE_RATE / 1000 * FRAME_MS * 2], SAMPLE_RATE, 1);
            mHandler.postDelayed(this, FRAME_MS);
        }
    };

    private final Runnable mMusicTask = new Runnable() {
        @Override
        public void run() {
            if (mMusicId < 0 || mMusicPaused) {
                return;
            }
            long position = musicPosition();
            int id = mMusicId;
            if (position >= mMusicDuration) {
                mMusicId = -1;
                if (mListener != null) {
                    mListener.onMusicProgress(id, mMusicDuration, mMusicDuration);
                    mListener.onMusicComplete(id);
                }
                return;
            }
            if (mListener != null) {
                mListener.onMusicProgress(id, position, mMusicDuration);
            }
            mHandler.postDelayed(this, 500);
        }
    };

    public static synchronized VoiceRoomEngine sharedInstance() {
        if (sInstance == null) {
            sInstance = new VoiceRoomEngine();
        }
        return sInstance;
    }

    private VoiceRoomEngine() {
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void enterRoom(String userId, int roomId, int role) {
        mUserId = userId;
        mRoomId = roomId;
        mRole = role;
        mInRoom = true;
        long start = SystemClock.elapsedRealtime();
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
            mHandler.removeCallbacks(mVolumeTask);
            mHandler.post(mVolumeTask);
        });
    }

    public void exitRoom() {
        boolean was = mInRoom;
        mInRoom = false;
        mLocalAudio = false;
        stopPlayMusic();
        mHandler.removeCallbacks(mVolumeTask);
        mHandler.removeCallbacks(mFrameTask);
        if (was) {
            mHandler.post(() -> {
                if (mListener != null) {
                    mListener.onExitRoom(0);
                }
            });
        }
    }

    public boolean isInRoom() {
        return mInRoom;
    }

    public int getRoomId() {
        return mRoomId;
    }

    public void switchRole(int role) {
        mRole = role;
        if (role == ROLE_AUDIENCE) {
            stopLocalAudio();
        }
    }

    public int getRole() {
        return mRole;
    }

    /** The microphone only sends in the anchor role. */
    public void startLocalAudio() {
        mLocalAudio = true;
        mHandler.removeCallbacks(mFrameTask);
        mHandler.post(mFrameTask);
    }

    public void stopLocalAudio() {
        mLocalAudio = false;
        mHandler.removeCallbacks(mFrameTask);
    }

    public boolean isLocalAudioOn() {
        return mLocalAudio;
    }

    public void muteAllRemoteAudio(boolean mute) {
        mRemoteMuted = mute;
    }

    public boolean isRemoteAudioMuted() {
        return mRemoteMuted;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        mVolumeInterval = intervalMs;
    }

    public void setAudioFrameListener(AudioFrameListener listener) {
        mAudioFrameListener = listener;
        mHandler.removeCallbacks(mFrameTask);
        if (listener != null) {
            mHandler.post(mFrameTask);
        }
    }

    public void setCaptureVolume(int volume) {
        mCaptureVolume = volume;
    }

    public void setAllMusicVolume(int volume) {
        mMusicVolume = volume;
    }

    public void enableEarMonitor(boolean enable) {
        mEarMonitor = enable;
    }

    public void setVoiceChangerType(int type) {
        mVoiceChanger = type;
    }

    /** Starts music id from path (a file or an http URL); start, progress and end follow. */
    public void startPlayMusic(int musicId, String path) {
        stopPlayMusic();
        mMusicId = musicId;
        mMusicPaused = false;
        mMusicPosition = 0;
        new Thread(() -> {
            long bytes = musicBytes(path);
            mHandler.post(() -> {
                if (mMusicId != musicId) {
                    return;
                }
                mMusicDuration = Math.max(1000, bytes * 1000 / BYTES_PER_SECOND);
                mMusicStartedAt = SystemClock.uptimeMillis();
                if (mListener != null) {
                    mListener.onMusicStart(musicId);
                }
                mHandler.post(mMusicTask);
            });
        }, "music-length").start();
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

    private long musicPosition() {
        return mMusicPaused ? mMusicPosition : mMusicPosition + SystemClock.uptimeMillis() - mMusicStartedAt;
    }

    public void pauseMusic() {
        if (mMusicId >= 0 && !mMusicPaused) {
            mMusicPosition = musicPosition();
            mMusicPaused = true;
            mHandler.removeCallbacks(mMusicTask);
        }
    }

    public void resumeMusic() {
        if (mMusicId >= 0 && mMusicPaused) {
            mMusicPaused = false;
            mMusicStartedAt = SystemClock.uptimeMillis();
            mHandler.post(mMusicTask);
        }
    }

    public void seekMusicToPosInMS(int musicId, int positionMs) {
        if (musicId == mMusicId) {
            mMusicPosition = Math.max(0, Math.min(positionMs, mMusicDuration));
            mMusicStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void stopPlayMusic() {
        mMusicId = -1;
        mMusicPaused = false;
        mHandler.removeCallbacks(mMusicTask);
    }

    public int getPlayingMusicId() {
        return mMusicId;
    }

    public boolean isMusicPaused() {
        return mMusicPaused;
    }

    /** Leaves the room and forgets the listeners. */
    public void destroy() {
        exitRoom();
        mListener = null;
        mAudioFrameListener = null;
    }
}

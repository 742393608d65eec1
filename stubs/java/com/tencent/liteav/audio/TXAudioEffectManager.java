/*
 * Stand-in for Tencent's TRTC SDK (com.tencent.liteav:LiteAVSDK_TRTC): the audio effect manager that
 * TRTCCloud.getAudioEffectManager() hands out (background music, voice volume, ear monitor, voice
 * changer), with the SDK's names. Its engine is native and doesn't load on this host; the stand-in
 * TRTCCloud plays the music on a clock.
 */
package com.tencent.liteav.audio;

public interface TXAudioEffectManager {

    void enableVoiceEarMonitor(boolean enable);

    void setVoiceChangerType(TXVoiceChangerType type);

    void setVoiceCaptureVolume(int volume);

    void setMusicObserver(int id, TXMusicPlayObserver observer);

    boolean startPlayMusic(AudioMusicParam param);

    void stopPlayMusic(int id);

    void pausePlayMusic(int id);

    void resumePlayMusic(int id);

    void setAllMusicVolume(int volume);

    void seekMusicToPosInMS(int id, int pts);

    /** A piece of background music: its id and its file (a local path or a URL). */
    class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    /** The music's start, progress and end; errCode 0 means no error. */
    interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    enum TXVoiceChangerType {
        TXLiveVoiceChangerType_0, TXLiveVoiceChangerType_1, TXLiveVoiceChangerType_2, TXLiveVoiceChangerType_3,
        TXLiveVoiceChangerType_4, TXLiveVoiceChangerType_5, TXLiveVoiceChangerType_6, TXLiveVoiceChangerType_7,
        TXLiveVoiceChangerType_8, TXLiveVoiceChangerType_9, TXLiveVoiceChangerType_10, TXLiveVoiceChangerType_11,
        TXLiveVoiceChangerType_12, TXLiveVoiceChangerType_13
    }
}

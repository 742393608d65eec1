/*
 * Stand-in for Tencent's TRTC SDK (com.tencent.liteav:LiteAVSDK_TRTC): the definitions that the app
 * uses, with the SDK's names and values. The SDK's engine is native (libliteavsdk) and doesn't load
 * on this host, so the whole com.tencent.trtc package is a stand-in (see TRTCCloud).
 */
package com.tencent.trtc;

public class TRTCCloudDef {

    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static final int TRTC_APP_SCENE_VOICE_CHATROOM = 3;

    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;

    /** Who enters which room, in which role. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role;
    }

    /** One speaker's volume, 0-100. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    /** How often the speakers' volumes are reported. */
    public static class TRTCAudioVolumeEvaluateParams {
        public int interval;
    }

    /** A frame of 16-bit PCM. */
    public static class TRTCAudioFrame {
        public byte[] data;
        public int sampleRate;
        public int channel;
        public long timestamp;
    }
}

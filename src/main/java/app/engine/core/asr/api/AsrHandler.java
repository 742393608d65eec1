/*
 * Interface for in-game speech recognition: a game config JSON drives the session, the app feeds
 * audio, and stop ends it.
 */
package app.engine.core.asr.api;

import java.nio.ByteBuffer;

/**
 * 游戏内语音识别：游戏的 ASR 配置打开/关闭会话，APP 推送麦克风数据。
 */
public interface AsrHandler {
    void handleGameASR(String configJson);

    void pushAudio(ByteBuffer buffer, int length);

    void stopASR();
}

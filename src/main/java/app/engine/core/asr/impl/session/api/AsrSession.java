package app.engine.core.asr.impl.session.api;

/**
 * 一个语音识别服务的会话（实现：SmAsrSession）。
 */
public interface AsrSession {
}

/*
 * Single-method callback that receives each recognition result.
 */
package app.engine.core.asr.impl.session.api;

/**
 * 识别结果（命中或带文字/数字的未命中）。
 */
public interface HitListener {
    void onHit(HitResult result);
}

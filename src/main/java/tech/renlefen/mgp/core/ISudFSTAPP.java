/*
 * SudMGP.loadMG returns a GameLoader as this type, and destroyMG releases only GameLoader
 * instances, answering false for any other implementation.
 */
package tech.renlefen.mgp.core;

import android.view.View;

import java.nio.ByteBuffer;

/**
 * APP → 游戏：loadMG 返回的游戏实例。
 */
public interface ISudFSTAPP {
    /** 游戏视图，加载完成后引擎画面显示在其中。 */
    View getGameView();

    /** 换上新的登录码（onExpireCode 之后）。 */
    void updateCode(String code, ISudListenerNotifyStateChange listener);

    /** 麦克风 PCM 数据，送给游戏内语音识别。 */
    void pushAudio(ByteBuffer buffer, int length);

    void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener);
}

/*
 * Static holder of the SDK context that recognition code reads for its service settings and its
 * supported language lists.
 */
package app.engine.core.config;

import org.json.JSONArray;

import app.sdk.core.config.GameContext;

/**
 * 进程内的 SDK 配置（initSDK 成功时写入）。
 */
public final class AsrConfigs {
    public static volatile GameContext instance;
    /** 接入方名称（包名），用作语音识别的 appId。 */
    public static String appName = "";

    private AsrConfigs() {
    }

    public static GameContext.AsrConfig getConfig() {
        // Reads the volatile field once, so the null check and the field access see the same
        // object.
        GameContext context = instance;
        return context == null ? null : context.asrConfig;
    }

    /** 文字识别支持的语言。 */
    public static JSONArray keywords() {
        GameContext.AsrConfig config = getConfig();
        // Builds a new array on each call, and the array is empty when no context has been set.
        return new JSONArray(config == null ? java.util.Collections.emptyList() : config.keywords);
    }

    /** 数字识别支持的语言。 */
    public static JSONArray numbers() {
        GameContext.AsrConfig config = getConfig();
        return new JSONArray(config == null ? java.util.Collections.emptyList() : config.numbers);
    }
}

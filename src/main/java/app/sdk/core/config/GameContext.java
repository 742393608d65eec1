/*
 * Plain data tree for SDK configuration. gameModule holds the core download details and the
 * embedded-package switch, and asrConfig holds the recognition service. Fields start null apart
 * from the list and flag defaults.
 */
package app.sdk.core.config;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK 的配置（initSDK 时由游戏服务器下发）：core 的下载地址、内置包开关、语音识别服务。
 */
public class GameContext {
    public GameModule gameModule;
    public AsrConfig asrConfig;

    /**
     * Groups the core download request with the game package settings.
     */
    public static class GameModule {
        public LoadRequest loadRequest;
        public GameConfig gameConfig;
    }

    /** core 的版本与各 CPU ABI 的下载地址。 */
    public static class LoadRequest {
        public String sdkEtCfg;
        public String coreUrl;
        public String versionKey;
        public String armeabiV7a;
        public String arm64V8a;
        public String x86;
        public String x86_64;
    }

    public static class GameConfig {
        /** 是否优先使用版本匹配的内置包。 */
        public boolean enabled = true;
    }

    /** 语音识别服务；keywords/numbers 是文字、数字识别各自支持的语言。 */
    public static class AsrConfig {
        public String organization;
        public String accessKey;
        public String wsUrl;
        public String httpUrl;
        public List<String> keywords = new ArrayList<>();
        public List<String> numbers = new ArrayList<>();
    }
}

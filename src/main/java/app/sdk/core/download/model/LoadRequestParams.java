/*
 * Inputs to DownloadEngine.verifyPackage: the versions to compare, plus the cache directory and
 * file name to check.
 */
package app.sdk.core.download.model;

/**
 * 校验已缓存游戏包的参数。
 */
public class LoadRequestParams {
    public LoadType type;
    /** 请求的版本（空表示任意版本）。 */
    public String version;
    /** 已缓存包的版本。 */
    public String packageVersion;
    public String cacheDir;
    public String fileName;
    public long timestamp;
}

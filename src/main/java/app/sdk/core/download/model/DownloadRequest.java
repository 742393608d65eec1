package app.sdk.core.download.model;

import app.core.loader.impl.CoreInfo;
import engine.sdk.core.download.model.LoadCallback;

/**
 * 一个下载请求（游戏包或引擎 core）。
 */
public class DownloadRequest {
    /** 包类型：1 下载包，5 内置包。 */
    public int type;
    public int engine;
    public long mgId;
    public String url = "";
    public String name = "";
    public String version = "";
    /** 游戏包内容的 md5，空则不校验。 */
    public String hash = "";
    public LoadType loadType;
    /** 下载完成后交给 CacheLoadListener 的附带信息（PkgInfo / CoreInfo）。 */
    public Object extendInfo;
    // core 下载
    public LoadCallback callback;
    public String appKey;
    public CoreInfo coreInfo;
}

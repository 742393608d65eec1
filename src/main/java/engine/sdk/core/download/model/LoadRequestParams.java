/*
 * isDownloaded reads only installDir, the two file names and their expected byte sizes.
 */
package engine.sdk.core.download.model;

/**
 * 校验已安装 core 的参数。
 */
public class LoadRequestParams {
    public LoadCallback type;
    public String mgId;
    public String version;
    public String installDir;
    public String dexName;
    public long dexSize;
    public String soName;
    public long soSize;
}

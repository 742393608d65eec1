package tech.renlefen.mgp.core;

/**
 * 一个小游戏的信息（游戏服务器 mg_info 返回），加载过程中补上 core 与游戏包的本地路径。
 */
public class GameInfo {
    public long mgId;
    /** 1: 包地址在 eUrl；5: 包地址在 autUrl。 */
    public int engine;
    public int unityFrameworkType;
    public String version = "";
    public String hash = "";
    public String eUrl = "";
    public String autUrl = "";
    public boolean isInstalled;
    /** 安装后的 core 目录。 */
    public String etCorePath = "";
    /** 下载后的游戏包路径。 */
    public String gamePath = "";
}

/*
 * Constants naming package kinds for load tasks: the core callback constant and game-package type
 * 1.
 */
package app.game.load;

import engine.sdk.core.download.model.LoadCallback;

/**
 * 加载任务用的包种类：core 走 CoreLoader；游戏包类型 1 由包下载路由交给下载加载器（5 为内置包）。
 */
public final class PackageType {
    public static final LoadCallback LoadMGPackageCore = LoadCallback.LoadMGPackageCore;
    public static final int LoadMGPackageGamePackage = 1;

    private PackageType() {
    }
}

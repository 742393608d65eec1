/*
 * Finds an app-bundled game package by file name prefix in one shared directory.
 */
package app.sdk.core.embedded;

import java.io.File;

/**
 * 随应用内置的游戏包：放在 dir 下，文件名以 "<mgId>_" 开头、带四段版本号（如 1001_1.0.0.1.sud）。
 */
public final class EmbeddedPackageReader {
    public static final EmbeddedPackageReader instance = new EmbeddedPackageReader();
    /** 内置包目录（EmbeddedPackageLoader 创建时设定）。 */
    public volatile File dir;

    private EmbeddedPackageReader() {
    }

    /** 该游戏内置包的路径，没有时为 ""。 */
    public String getEmbeddedMGPkgPath(long mgId) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // The underscore stops 1001 from matching 10012_…. With several matches the first
                // one listed wins, and the version part of the name is not compared.
                if (f.isFile() && f.getName().startsWith(mgId + "_")) {
                    return f.getAbsolutePath();
                }
            }
        }
        return "";
    }
}

/*
 * Static helpers that create directories, copy one file over any existing target, and empty a
 * directory while keeping the directory itself.
 */
package common.io.file.copy;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.sdk.core.util.CoreFileUtils;

/**
 * 目录与文件复制。
 */
public final class FileCopier {
    private FileCopier() {
    }

    public static boolean mkdirs(String dir) {
        File file = new File(dir);
        // True when the directory already exists or was created; false if a plain file sits at
        // that path.
        return file.isDirectory() || file.mkdirs();
    }

    public static boolean copyFile(String src, String dst) {
        try {
            File target = new File(dst);
            mkdirs(target.getParent());
            Files.copy(new File(src).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** 清空目录内容，目录本身保留。 */
    public static void clearCache(String dir) {
        // listFiles gives null for a missing path or a non-directory, which makes the call a quiet
        // no-op here.
        File[] children = new File(dir).listFiles();
        if (children != null) {
            for (File child : children) {
                CoreFileUtils.deleteFile(child.getAbsolutePath());
            }
        }
    }
}

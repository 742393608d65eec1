package app.sdk.core.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件工具：大小、解压、删除、校验。
 */
public final class CoreFileUtils {
    private CoreFileUtils() {
    }

    public static long getFileSize(File file) {
        return file != null && file.isFile() ? file.length() : 0;
    }

    public static boolean isValidFile(String path) {
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /** 删除文件或整个目录。 */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getAbsolutePath());
            }
        }
        return !file.exists() || file.delete();
    }

    /** 把 zip 解压到 destDir；条目不得跳出 destDir。 */
    public static boolean unzip(String zipPath, String destDir) {
        File dest = new File(destDir);
        try (ZipFile zip = new ZipFile(zipPath)) {
            String root = dest.getCanonicalPath() + File.separator;
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        os.write(buf, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

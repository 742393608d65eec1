package app.sdk.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 由地址、名称得到稳定的文件名 / 标识。
 */
public final class CoreFileNamer {
    private CoreFileNamer() {
    }

    public static String md5(String text) {
        return md5Hex(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
    }

    /** 文件内容的 md5。 */
    public static String md5(java.io.File file) throws java.io.IOException {
        return md5Hex(java.nio.file.Files.readAllBytes(file.toPath()));
    }

    private static String md5Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 同一名称（包地址）总是得到同一文件名。 */
    public static String encodeName(String name) {
        return md5(name);
    }

    /** 只留字母、数字、下划线、点和横线，其余换成下划线。 */
    public static String format(String id) {
        return String.valueOf(id).replaceAll("[^A-Za-z0-9_.-]", "_");
    }
}

/*
 * Holds one core package's version, URL, archive name and byte sizes.
 */
package app.core.loader.impl;

public class CoreInfo {
    public String version = "";
    public String url = "";
    public String fileNameMd5 = "";
    public long totalSize = 0L;
    public long sudDexJarSize = 0L;
    public long libSudSoSize = 0L;
}

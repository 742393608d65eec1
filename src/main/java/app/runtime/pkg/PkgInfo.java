/*
 * Cached package record kept per mgId; lastUsedTime holds epoch milliseconds.
 */
package app.runtime.pkg;

public class PkgInfo {
    public long mgId = 0;
    public String version = "";
    public String packageName = "";
    public String fileName = "";
    public String packageType = "";
    public long timestamp = 0;
    public long lastUsedTime = 0;
}

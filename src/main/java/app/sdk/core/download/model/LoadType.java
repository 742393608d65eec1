/*
 * Download content kinds; the game package is the only value.
 */
package app.sdk.core.download.model;

/**
 * 下载内容的种类（游戏包）。
 */
public enum LoadType {
    LoadMGPackageGamePackage
}

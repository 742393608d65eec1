package tech.renlefen.mgp.core;

/**
 * 包下载状态（下载回调 onStatus 带出）。
 */
public enum PkgDownloadStatus {
    Downloading,
    Downloaded
}

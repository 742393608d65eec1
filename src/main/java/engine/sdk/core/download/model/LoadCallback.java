/*
 * A single constant, used as the type tag on LoadRequestParams.
 */
package engine.sdk.core.download.model;

/**
 * 下载内容的种类（引擎 core）。
 */
public enum LoadCallback {
    LoadMGPackageCore
}

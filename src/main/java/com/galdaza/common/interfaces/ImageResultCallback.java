/*
 * Callback for an image file result, with a hook before the camera starts.
 */
package com.galdaza.common.interfaces;

import java.io.File;

/**
 * 调起相机或者相册，获取图片结果的回调
 */

public interface ImageResultCallback {

    void beforeCamera();

    void onSuccess(File file);

    void onFailure();
}

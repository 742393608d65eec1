/*
 * Page-result callback: subclasses must handle the success Intent, while failure defaults to
 * nothing.
 */
package com.galdaza.common.interfaces;

import android.content.Intent;

/**
 * 跳转页面后的回调
 */

public abstract class ActivityResultCallback {

    public abstract void onSuccess(Intent intent);

    public void onFailure() {

    }
}

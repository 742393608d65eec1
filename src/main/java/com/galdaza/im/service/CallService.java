/*
 * An Android Service whose onBind returns null, so no client can bind to it.
 */
package com.galdaza.im.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 只有路由表 (/im/CallService) 指向此服务，程序里没有代码启动它。
 */
public class CallService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

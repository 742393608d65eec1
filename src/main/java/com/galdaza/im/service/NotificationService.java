/*
 * Android Service with no behaviour beyond construction; binding is refused, because onBind always
 * throws UnsupportedOperationException.
 */
package com.galdaza.im.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NotificationService extends Service {
    
    public NotificationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // 不支持绑定
        throw new UnsupportedOperationException("Not yet implemented");
    }
}

// Stand-in for the Yoda SDK's service that compiles js code caches in the WebView kernel; without the kernel it has nothing to compile and stops.
package com.kwai.yoda.cache.codecache.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class YodaKwService extends Service {
    public static final Companion Companion = new Companion();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static final class Companion {
    }
}

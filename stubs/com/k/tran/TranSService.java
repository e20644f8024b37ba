// Stands in for the Kwai wake-matrix SDK's sub service; it only keeps the enabled flag it is given.
package com.k.tran;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import matrixservice.SubService;

public class TranSService extends Service {
    public static volatile boolean enabled;

    private final SubService.Stub binder = new SubService.Stub() {
        @Override
        public void setEnabled(boolean value) {
            enabled = value;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}

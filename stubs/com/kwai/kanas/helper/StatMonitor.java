// Stand-in for the Kanas log SDK's stat monitor: on a device broadcast it reports the device's available memory.
package com.kwai.kanas.helper;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.kwai.kanas.DisplayOptions;

import app.evmero.stat.DeviceStatReporter;

public class StatMonitor {
    public final Context context;

    public StatMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public long buildDeviceStatEvent() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.availMem;
    }

    public class DeviceStatReceiver extends BroadcastReceiver {
        public StatMonitor getStatMonitor() {
            return StatMonitor.this;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            DisplayOptions.getInstance().handler.post(new DeviceStatReporter(this));
        }
    }
}

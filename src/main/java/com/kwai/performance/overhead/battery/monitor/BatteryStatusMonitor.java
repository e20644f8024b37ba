package com.kwai.performance.overhead.battery.monitor;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import appcontext.AppContextHolder;

public final class BatteryStatusMonitor {
    public static volatile int batteryLevel = -1;

    public static int getBatteryTemperature() {
        Intent intent = AppContextHolder.getAppContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return 0;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level >= 0 && scale > 0) {
            batteryLevel = level * 100 / scale;
        }
        return intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
    }
}

// Stands in for the Kanas SDK battery monitor: keeps the last battery level and charging state.
package com.kwai.kanas.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import eventlog.EventConfig;

public class BatteryMonitor {
    public final Context context;
    public final EventConfig config;
    public boolean registered;
    public volatile int level = -1;
    public volatile boolean charging;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (raw >= 0 && scale > 0) {
                level = raw * 100 / scale;
            }
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
    };

    public BatteryMonitor(Context context, EventConfig config) {
        this.context = context;
        this.config = config;
    }
}

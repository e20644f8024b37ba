// Part of the BatteryStatusMonitor stand-in (Wolverine performance library): the BATTERY_CHANGED receiver, which
// maps the platform's status extra to BatteryStatus and passes a change to the listeners.
package com.kwai.library.wolverine.elements.battery.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import app.battery.BatteryListener;

public final class BatteryStatusMonitor$mBatteryChangedReceiver$2$1 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        BatteryStatus status;
        switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                status = BatteryStatus.CHARGING;
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                status = BatteryStatus.DISCHARGING;
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                status = BatteryStatus.NOT_CHARGING;
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                status = BatteryStatus.FULL;
                break;
            default:
                status = BatteryStatus.UNKNOWN;
        }
        if (status == BatteryStatusMonitor.batteryStatus) {
            return;
        }
        BatteryStatusMonitor.batteryStatus = status;
        for (BatteryListener listener : BatteryStatusMonitor.listeners) {
            listener.onStatusChanged(status);
        }
    }
}

// Part of the BatteryStatusMonitor stand-in (Wolverine performance library): the BATTERY_LOW / BATTERY_OKAY
// receiver, which calls the listeners' onStop on low battery and onStart when it is okay again.
package com.kwai.library.wolverine.elements.battery.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.battery.BatteryListener;

public final class BatteryStatusMonitor$mBatteryLowStateReceiver$2$1 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        for (BatteryListener listener : BatteryStatusMonitor.listeners) {
            if ("android.intent.action.BATTERY_LOW".equals(action)) {
                listener.onStop();
            } else if ("android.intent.action.BATTERY_OKAY".equals(action)) {
                listener.onStart();
            }
        }
    }
}

// Stand-in for the Wolverine performance library's BatteryStatusMonitor: keeps the last battery status read from
// the platform's BATTERY_CHANGED broadcast and tells the registered listeners of status changes and of
// BATTERY_LOW (onStop) / BATTERY_OKAY (onStart).
package com.kwai.library.wolverine.elements.battery.helper;

import app.battery.BatteryListener;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BatteryStatusMonitor {
    public static final BatteryStatusMonitor INSTANCE = new BatteryStatusMonitor();
    public static final ConcurrentLinkedQueue<BatteryListener> listeners = new ConcurrentLinkedQueue<>();
    public static boolean isRegistered;
    public static volatile BatteryStatus batteryStatus = BatteryStatus.UNKNOWN;
    public static final Lazy<BatteryStatusMonitor$mBatteryChangedReceiver$2$1> batteryChangedReceiverDelegate =
            LazyKt.lazy(BatteryStatusMonitor$mBatteryChangedReceiver$2$1::new);
    public static final Lazy<BatteryStatusMonitor$mBatteryLowStateReceiver$2$1> batteryLowStateReceiverDelegate =
            LazyKt.lazy(BatteryStatusMonitor$mBatteryLowStateReceiver$2$1::new);

    public BatteryStatus getBatteryStatus() {
        return batteryStatus;
    }

    public void addListener(BatteryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}

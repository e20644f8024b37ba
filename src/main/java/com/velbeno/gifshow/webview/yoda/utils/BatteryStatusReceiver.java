/*
 * Turns each battery-status broadcast into a "batteryStatusChanged" event for web pages. It reads
 * the system power-save flag, wraps it in a LowPowerModeState, serialises that to JSON and hands
 * it to YodaEventDispatcher with no target. No event is sent when the intent is null, when the
 * platform is older than Marshmallow, or when no PowerManager is available.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.event.YodaEventDispatcher;

import json.JsonUtils;
import devicestate.LowPowerModeState;

/**
 * this class is used for receiving battery status changed event
 * now it is only used for low power mode
 */
public class BatteryStatusReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        // When PatchProxy reports that it handled the call, the receiver does nothing more.
        if (PatchProxy.applyVoidTwoRefs(context, intent, this, BatteryStatusReceiver.class, "1")) {
            return;
        }
        if (intent == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return;
        }
        // The intent's extras are never read; the current power-save state is queried fresh, so
        // every accepted broadcast leads to the same check.
        boolean isLpm = powerManager.isPowerSaveMode();
        LowPowerModeState lpm = new LowPowerModeState(isLpm);
        String payload = JsonUtils.toJson(lpm);
        YodaEventDispatcher.getInstance().dispatchEvent(null, "batteryStatusChanged", payload);
    }
}

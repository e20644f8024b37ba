/*
 * Lifecycle observer that, on its first ON_START only, merges the log parameters of every bridge
 * in ActivityTracker.bridgeInfos into one map and records it as JSON under "switch-stat".
 */
package com.kwai.performance.monitor.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import monitor.ActivityTracker;
import monitor.BitmapSupplier;
import monitor.BridgeInfo;
import monitor.PageNavigator;

public final class MonitorManager$registerMonitorEventObserver$1 implements LifecycleEventObserver {
    /**
     * Set on the first ON_START, so later starts record nothing.
     */
    public boolean started;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START && !this.started) {
            this.started = true;
            // Merged in map iteration order, so a key shared by two bridges keeps the later
            // bridge's value.
            Map mutableMap = new LinkedHashMap();
            for (Map.Entry<String, BridgeInfo> entry : ActivityTracker.bridgeInfos.entrySet()) {
                mutableMap.putAll(entry.getValue().getLogParams());
            }
            PageNavigator.Recorder.record$default(BitmapSupplier.logger, "switch-stat", new JSONObject(mutableMap).toString(), false, 4, null);
        }
    }
}

package com.kwai.performance.fluency.startup.monitor.tracker.base;

import android.os.SystemClock;

import app.stats.CommonConfig;

import config.SheetParams;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Tracker {
    public final Map<String, Object> events = new ConcurrentHashMap<>();
    public SheetParams monitorConfig = new SheetParams();
    public CommonConfig commonConfig;

    public void onApplicationPreCreate() {
    }

    public void onApplicationPostCreate() {
    }

    public void onApplicationPreAttachContext() {
    }

    public void onApplicationPostAttachContext() {
    }

    // Records the time of an event once; false when it was already recorded.
    public boolean trackTime(String event) {
        return events.putIfAbsent(event, SystemClock.elapsedRealtime()) == null;
    }

    // Records the value of an event once; false when it was already recorded.
    public boolean trackEvent(String event, Object value) {
        return events.putIfAbsent(event, value) == null;
    }

    public void removeEvent(String event) {
        events.remove(event);
    }
}

package com.kwai.performance.fluency.page.monitor.tracker;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pagekey.PageKeyUtils;

public final class AutoTracker {
    public static final AutoTracker INSTANCE = new AutoTracker();
    public final Map<String, Map<String, Object>> pageMoments = new ConcurrentHashMap<>();

    private void record(Object page, String moment, Object value) {
        String key = PageKeyUtils.getObjectIdentity(page);
        if (key != null) {
            pageMoments.computeIfAbsent(key, k -> new ConcurrentHashMap<>()).put(moment, value);
        }
    }

    public void onInit(Object page) {
        record(page, "init", SystemClock.elapsedRealtime());
    }

    public void onCreate(Object page) {
        record(page, "create", SystemClock.elapsedRealtime());
    }

    public void onViewCreated(Object page) {
        record(page, "viewCreated", SystemClock.elapsedRealtime());
    }

    public void trackFirstFrameOnFragment(Object page) {
        record(page, "firstFrameTracked", SystemClock.elapsedRealtime());
    }

    public void trackFirstFrameOnActivity(Object page) {
        record(page, "firstFrameTracked", SystemClock.elapsedRealtime());
    }

    public void trackFirstFrameOnPopup(Object page) {
        record(page, "firstFrameTracked", SystemClock.elapsedRealtime());
    }

    public void trackFirstFrameOnDialog(Object page) {
        record(page, "firstFrameTracked", SystemClock.elapsedRealtime());
    }

    public void onStart(Object page) {
        record(page, "start", SystemClock.elapsedRealtime());
    }

    public void onResume(Object page) {
        record(page, "resume", SystemClock.elapsedRealtime());
    }

    public void onPause(Object page) {
        record(page, "pause", SystemClock.elapsedRealtime());
    }

    public void onDestroy(Object page) {
        String key = PageKeyUtils.getObjectIdentity(page);
        if (key != null) {
            pageMoments.remove(key);
        }
    }

    public void registerPageInfoIfNull(Object page, Object pageParams) {
        String key = PageKeyUtils.getObjectIdentity(page);
        if (key != null && pageParams != null) {
            pageMoments.computeIfAbsent(key, k -> new ConcurrentHashMap<>()).putIfAbsent("params", pageParams);
        }
    }

    public void handleException(Throwable throwable) {
        Log.e("AutoTracker", "page tracking failed", throwable);
    }
}

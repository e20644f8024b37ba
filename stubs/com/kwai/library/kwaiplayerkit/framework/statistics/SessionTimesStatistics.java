// Stand-in for the Kwai player kit's per-session time tracker: playing, background and custom-tag time slices of one session.
package com.kwai.library.kwaiplayerkit.framework.statistics;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;

import player.kit.KitGlobals;
import player.statistics.CustomTimeAction;
import player.statistics.LifecycleCheckTask;
import player.statistics.SessionStatisticsData;
import player.statistics.TimeSliceSet;

public final class SessionTimesStatistics {
    public final TimeSliceSet playingTimeSlices = new TimeSliceSet("playing");
    public final TimeSliceSet backgroundTimeSlices = new TimeSliceSet("background");
    public final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_STOP) {
            backgroundTimeSlices.open();
        } else if (event == Lifecycle.Event.ON_START) {
            backgroundTimeSlices.stop();
        }
    };
    public final Lazy<Map<String, CustomTimeAction>> customTimeActionMapLazy = LazyKt.lazy(ConcurrentHashMap::new);
    private final Set<Callback> callbacks = new CopyOnWriteArraySet<>();
    private final Map<String, Object> extras = new ConcurrentHashMap<>();
    public volatile String uuid = UUID.randomUUID().toString();
    public boolean enabled = true;
    public long startRealtime = -1L;
    public int playFixCount;
    public String garveTixJson = "";
    public String briefGarveTixJson = "";
    public float videoAvgFps;

    public SessionTimesStatistics() {
        new Handler(Looper.getMainLooper()).post(new LifecycleCheckTask(this));
    }

    public interface Callback {
    }

    public String getUuid() {
        return uuid;
    }

    public Set<Callback> getCallbacks() {
        return callbacks;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public Map<String, CustomTimeAction> getCustomTimeActionMap() {
        return customTimeActionMapLazy.getValue();
    }

    public void markStartAt(long startRealtime) {
        log("markStart " + startRealtime);
        this.startRealtime = startRealtime;
    }

    public void log(String msg) {
        if (enabled) {
            KitGlobals.getDefaultService().i("SessionTimesStatistics", uuid + " " + msg);
        }
    }

    /**
     * With calculateDurationUntilNow, open slices count up to now; else only closed slices count.
     */
    public SessionStatisticsData buildData(boolean calculateDurationUntilNow) {
        long now = SystemClock.elapsedRealtime();
        SessionStatisticsData data = new SessionStatisticsData();
        data.uuidSession = uuid;
        data.extras = new HashMap<>(extras);
        data.garveTixJson = garveTixJson;
        data.briefGarveTixJson = briefGarveTixJson;
        data.fps = videoAvgFps;
        data.playDuration = duration(playingTimeSlices, calculateDurationUntilNow, now);
        data.backgroundPlayDuration = duration(TimeSliceSet.intersect(playingTimeSlices, backgroundTimeSlices), calculateDurationUntilNow, now);
        data.customPlayDuration = new HashMap<>();
        if (customTimeActionMapLazy.isInitialized()) {
            for (Map.Entry<String, CustomTimeAction> entry : getCustomTimeActionMap().entrySet()) {
                TimeSliceSet played = TimeSliceSet.intersect(playingTimeSlices, entry.getValue().getSliceSet());
                data.customPlayDuration.put(entry.getKey(), duration(played, calculateDurationUntilNow, now));
            }
        }
        return data;
    }

    private static long duration(TimeSliceSet set, boolean untilNow, long now) {
        return untilNow ? set.getDurationUntil(now) : set.getTotalDuration();
    }
}

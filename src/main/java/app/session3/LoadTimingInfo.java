/*
 * Keeps one page's load timing data in concurrent maps. loadTimes holds times under keys such as
 * "<event>_time" and is read back by getEventTime. stageTimes and customTimeStampMap hold further
 * values. Four static lists of event name strings are shared by all instances, and several names
 * appear in more than one list.
 */
package app.session3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadTimingInfo {
    public static final Companion Companion = new Companion(null);

    /**
     * These lists are mutable and static, so any change to them is seen by every instance.
     */
    public static final List<String> startEventNames =
            CollectionsKt.mutableListOf(new String[]{"page_start", "page_show", "pre_create", "created"});

    public static final List<String> loadEventNames = CollectionsKt.mutableListOf(new String[]{"bridge_ready", "start_load",
            "did_end_load", "load_error", "first_paint", "first_content_paint", "first_non_empty_paint"});

    public static final List<String> clickEventNames =
            CollectionsKt.mutableListOf(new String[]{"user_click", "page_start", "pre_create", "created"});

    public static final List<String> clickToLoadEventNames = CollectionsKt.mutableListOf(new String[]{"user_click", "page_start",
            "created", "start_load", "did_start_load", "did_end_load"});

    /**
     * ConcurrentHashMap rejects null keys and values, so a time that was never recorded is simply
     * a missing key.
     */
    @NotNull
    public Map<String, Long> loadTimes;

    @NotNull
    public Map<String, Long> stageTimes;

    public List<String> loadEventList;

    public Long startTime;

    @Nullable
    public Long endTime;

    public LoadTimingInfo() {
        // When PatchProxy handles the constructor, the three collections below stay null.
        if (PatchProxy.applyVoid(this, LoadTimingInfo.class, "5")) {
            return;
        }
        loadTimes = new ConcurrentHashMap<>();
        stageTimes = new ConcurrentHashMap<>();
        loadEventList = new ArrayList<>();
    }

    /**
     * This field is set by its initializer, so unlike the constructor-built maps it exists even
     * when PatchProxy takes over.
     */
    @NotNull
    public final Map<String, Object> customTimeStampMap = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * getTimeMap, getTimeStampMap and getLoadTimes all return the same live loadTimes map, not a
     * copy, so writes through any of them show up in the others.
     */
    public final Map<String, Long> getTimeMap() {
        return loadTimes;
    }

    public final Map<String, Long> getTimeStampMap() {
        return loadTimes;
    }

    public final Map<String, Long> getLoadTimes() {
        return this.loadTimes;
    }

    // Returns the time stored under "<loadEvent>_time", or -1 when none was recorded.
    public final long getEventTime(@NotNull String loadEvent) {
        Object applyOneRefs = PatchProxy.applyOneRefs(loadEvent, this, LoadTimingInfo.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).longValue();
        }
        // Throws when loadEvent is null, before any lookup.
        Intrinsics.checkParameterIsNotNull(loadEvent, "loadEvent");
        // For example, getEventTime("first_paint") reads the key "first_paint_time". A stored -1
        // cannot be told apart from a missing entry.
        Long time = this.loadTimes.get(loadEvent + "_time");
        if (time != null) {
            return time.longValue();
        }
        return -1L;
    }

    /**
     * Empty companion whose marker constructor only delegates to the no-arg one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

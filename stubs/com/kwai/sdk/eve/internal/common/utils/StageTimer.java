// Stand-in for the Eve SDK's stage timer: the time ranges of one stage, measured from its last start.
package com.kwai.sdk.eve.internal.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.timing.TimeRange;
import kotlin.jvm.functions.Function0;

public class StageTimer {
    public final Function0<Long> ticker;
    public long startTime;
    public final Map<String, Detail> details = new ConcurrentHashMap<>();

    public StageTimer(Function0<Long> ticker) {
        this.ticker = ticker;
    }

    public void start() {
        startTime = ticker.invoke();
    }

    public TimeRange range(String tag) {
        TimeRange range = new TimeRange(tag, startTime, ticker.invoke());
        Detail detail = details.get(tag);
        if (detail == null) {
            detail = new Detail();
            details.put(tag, detail);
        }
        detail.ranges.add(range);
        return range;
    }

    public TimeRange union(String tag) {
        Detail detail = details.get(tag);
        if (detail == null || detail.ranges.isEmpty()) {
            return range(tag);
        }
        long start = Long.MAX_VALUE;
        long end = Long.MIN_VALUE;
        for (TimeRange range : detail.ranges) {
            start = Math.min(start, range.start);
            end = Math.max(end, range.end);
        }
        return new TimeRange(tag, start, end);
    }

    public static final class Detail {
        public final List<TimeRange> ranges = new ArrayList<>();
    }
}

// Stand-in for the Eve SDK's stop watch: time ranges from its start (stop) or from its last lap (lap).
package com.kwai.sdk.eve.internal.common.utils;

import app.timing.DefaultClock;
import app.timing.TimeRange;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class StopWatch {
    public final Function0<Long> ticker;
    public long startTime;
    public long lapTime;

    public StopWatch(Function0<Long> ticker) {
        this.ticker = ticker;
    }

    public StopWatch(Function0<Long> ticker, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DefaultClock.getClock() : ticker);
    }

    public void start() {
        startTime = ticker.invoke();
        lapTime = startTime;
    }

    public TimeRange stop(String tag) {
        return new TimeRange(tag, startTime, ticker.invoke());
    }

    public TimeRange lap(String tag) {
        long now = ticker.invoke();
        TimeRange range = new TimeRange(tag, lapTime, now);
        lapTime = now;
        return range;
    }
}

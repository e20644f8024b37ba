// Stand-in for the Kwai task dispatcher's log record: one dispatched task, when it started (elapsedRealtime) and how long it ran.
package com.kwai.component.taskdispatcher.logger.data;

public class DispatchInfo {
    public final String name;
    public final long elapsedRealtime;
    public final long duration;

    public DispatchInfo(String name, long elapsedRealtime, long duration) {
        this.name = name;
        this.elapsedRealtime = elapsedRealtime;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    public long getDuration() {
        return duration;
    }
}

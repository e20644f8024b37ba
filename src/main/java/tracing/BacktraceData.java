package tracing;

import app.trace.ThreadInfo;

/**
 * One sampled stack of a thread: the frames (a frame list, or the unwinder's text), when the round
 * started, when this thread was captured, and its id.
 */
public final class BacktraceData {
    public final ThreadInfo thread;
    public final Object payload;
    public final long timestamp;
    public final long sampleTime;
    public final long tid;

    public BacktraceData(ThreadInfo thread, Object payload, long timestamp, long sampleTime, long tid) {
        this.thread = thread;
        this.payload = payload;
        this.timestamp = timestamp;
        this.sampleTime = sampleTime;
        this.tid = tid;
    }

    public ThreadInfo getThread() {
        return thread;
    }
}

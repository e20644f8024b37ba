package tracing;

/**
 * A custom trace section mark: begin or end of a named section on a (fake) process and thread.
 */
public final class CustomTraceData {
    public final int pid;
    public final long tid;
    public final String name;
    public final String payload;
    public final long timestamp;
    public final boolean isBegin;

    public CustomTraceData(int pid, long tid, String name, String payload, long timestamp, boolean isBegin) {
        this.pid = pid;
        this.tid = tid;
        this.name = name;
        this.payload = payload;
        this.timestamp = timestamp;
        this.isBegin = isBegin;
    }
}

package tracing;

import com.kwai.performance.fluency.trace.monitor.TraceEntryDataType;

/**
 * One queued trace event: its kind, when it happened and its data. Entries order by timestamp,
 * then by sequence number, so events of the same moment keep the order they were made in.
 */
public final class TraceEntry implements Comparable<TraceEntry> {
    public final TraceEntryDataType type;
    public final long timestamp;
    public final Object payload;
    public final long sequence;

    public TraceEntry(TraceEntryDataType type, long timestamp, Object payload, long sequence) {
        this.type = type;
        this.timestamp = timestamp;
        this.payload = payload;
        this.sequence = sequence;
    }

    @Override
    public int compareTo(TraceEntry other) {
        int byTime = Long.compare(timestamp, other.timestamp);
        return byTime != 0 ? byTime : Long.compare(sequence, other.sequence);
    }
}

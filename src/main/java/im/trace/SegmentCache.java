/*
 * Keeps one TraceSegment per key in a process-wide concurrent map, so segments built for the same
 * trace, type and id resolve to the instance registered first; TraceSegment.finish removes the
 * entry.
 */
package im.trace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SegmentCache {

    public static final Map<String, TraceSegment> cache = new ConcurrentHashMap<>();

    public static TraceSegment register(TraceSegment action) {
        // putIfAbsent is atomic, so concurrent registrations of one key all get back the same
        // stored segment.
        TraceSegment existing = cache.putIfAbsent(action.getKey(), action);
        return existing != null ? existing : action;
    }

    public static TraceSegment createSendSegment(String traceId, long messageId) {
        return new TraceSegment(traceId, "Message.Send", String.valueOf(messageId));
    }

    public static TraceSegment registerSendSegment(String traceId, long messageId) {
        TraceSegment action = new TraceSegment(traceId, "Message.Send", String.valueOf(messageId));
        return register(action);
    }

    public static TraceSegment registerSessionSegment(String traceId, long startMessageId) {
        TraceSegment action = new TraceSegment(traceId, "Message.Session", String.valueOf(startMessageId));
        return register(action);
    }
}

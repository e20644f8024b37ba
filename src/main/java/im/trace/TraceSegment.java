/*
 * Describes one traced step whose identity is a key joined from trace id, type and id; equality
 * and hashing use only that key, so two instances with the same parts count as one segment. finish
 * ends the step in the trace manager and drops it from SegmentCache.
 */
package im.trace;

import androidx.annotation.NonNull;

import com.kwai.imsdk.internal.trace.ImTraceManager;

public class TraceSegment {

    public final String traceId;
    public final String type;

    public final String key;

    public String label="";
    public String note="";

    public TraceSegment(String traceId, String type, String id) {
        this.traceId = traceId;
        this.type = type;
        // For example trace "t1", type "Message.Send" and id "42" give "t1_Message.Send_42".
        this.key = traceId + "_" + type + "_" + id;
    }

    public String getKey(){
        return key;
    }

    public String getNote(){
        return note;
    }

    public void finish() {
        ImTraceManager.getInstance(traceId).stopSegment(this);
        SegmentCache.cache.remove(getKey());
        label="";
        note="";
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return key;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TraceSegment) {
            return ((TraceSegment) obj).key.equals(this.key);
        } else {
            return false;
        }
    }

}

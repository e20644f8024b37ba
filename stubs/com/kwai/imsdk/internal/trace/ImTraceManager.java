// Stands in for the Kwai IM SDK's trace manager: one per trace id, it ends the segments of that trace.
package com.kwai.imsdk.internal.trace;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import im.trace.TraceSegment;

public final class ImTraceManager {
    private static final Map<String, ImTraceManager> MANAGERS = new ConcurrentHashMap<>();

    private final String traceId;
    private final long startMs = SystemClock.elapsedRealtime();

    private ImTraceManager(String traceId) {
        this.traceId = traceId;
    }

    public static ImTraceManager getInstance(String traceId) {
        ImTraceManager manager = MANAGERS.get(traceId);
        if (manager == null) {
            manager = new ImTraceManager(traceId);
            ImTraceManager old = MANAGERS.putIfAbsent(traceId, manager);
            if (old != null) {
                manager = old;
            }
        }
        return manager;
    }

    public void stopSegment(TraceSegment segment) {
        Log.i("ImTrace", traceId + " stop " + segment.getKey() + " label=" + segment.label + " note=" + segment.getNote()
                + " at +" + (SystemClock.elapsedRealtime() - startMs) + "ms");
    }
}

// Stand-in for the Eve SDK's Inference: one run of a task's pipeline, with the callback told when it ends.
package com.kwai.sdk.eve.internal.inference;

import app.lua.TypeValue;

import kotlin.jvm.functions.Function1;

public class Inference {
    private final String inferenceId;
    public Function1 callback;
    public boolean success;
    /** The task and package version that this run belongs to. */
    public final pack.TaskInfo info = new pack.TaskInfo();
    /** What the run was asked for, and the performance records a monitor keeps for it. */
    public Object request;
    public app.eve.monitor.DisplayOptions processorRecords;
    /** The named moments of this run, in the order they happened. */
    public final EventLog eventLog = new EventLog();

    public Inference(String inferenceId) {
        this.inferenceId = inferenceId;
    }

    public String getInferenceId() {
        return inferenceId;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ResultWithUpload {
        public final TypeValue result;
        public final Object upload;

        public ResultWithUpload(TypeValue result, Object upload) {
            this.result = result;
            this.upload = upload;
        }
    }

    public static class EventLog {
        public final java.util.Map<String, Long> events = new java.util.LinkedHashMap<>();

        public synchronized void logEvent(String name) {
            events.put(name, android.os.SystemClock.elapsedRealtime());
        }
    }
}

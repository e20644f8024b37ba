// Stand-in for the Eve SDK's Inference: one run of a task's pipeline, with the callback told when it ends,
// its named moments (eventLog / eventLogger) and whether its result is reported.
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
    /** The task that runs, the pipeline it runs, and whether its result goes into the task report. */
    public eve.task.InferenceTask task;
    public String pipeline = "";
    public boolean reportEnabled;

    public Inference(String inferenceId) {
        this.inferenceId = inferenceId;
    }

    public String getInferenceId() {
        return inferenceId;
    }

    public pack.TaskInfo getTaskInfo() {
        return info;
    }

    public EventLog getEventLogger() {
        return eventLog;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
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

        /** The moments as JSON: {"detail":[{"name":..,"time":..},..]}. */
        public synchronized String getInfo() {
            org.json.JSONArray detail = new org.json.JSONArray();
            try {
                for (java.util.Map.Entry<String, Long> event : events.entrySet()) {
                    detail.put(new org.json.JSONObject().put("name", event.getKey()).put("time", event.getValue().longValue()));
                }
                return new org.json.JSONObject().put("detail", detail).toString();
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

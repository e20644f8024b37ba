/*
 * Gson model for a pushed performance task: a source code, a sub-type, task and batch identifiers,
 * and an optional nested trace configuration; it is Serializable, and so is the nested
 * TraceConfigModel.
 */
package com.kwai.performance.fluency.trace.monitor.config;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.Expose;

@Keep
public final class KeepPushPerformanceModel implements Serializable {
    @SerializedName("from")
    @Expose
    public long from;

    @SerializedName("subType")
    @Expose
    public int subType;

    /**
     * Bound from the JSON key task_id, and batchID below from batch_id, so the wire names differ
     * from the field names.
     */
    @SerializedName("task_id")
    @Expose
    @NotNull
    public String taskID = "";

    @SerializedName("batch_id")
    @Expose
    @NotNull
    public String batchID = "";

    @SerializedName("flameGraphMessage")
    @Expose
    @Nullable
    public TraceConfigModel flameGraphMessage;
}

/*
 * Gson model for one trace task's settings: time window, sampling rate, scene, dump and unwind
 * switches, limits and filters. Gson creates it through the implicit no-argument constructor, so
 * each field initializer is the value used when its key is missing from the JSON. It is
 * Serializable so it can be passed whole, and the transient hitRate is left out of both Java
 * serialization and Gson binding.
 */
package com.kwai.performance.fluency.trace.monitor.config;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.Expose;

/**
 * The model of single task configurations.
 */
@Keep
public final class TraceConfigModel implements Serializable {
    @SerializedName("beginTime")
    @Expose
    public long beginTime;

    @SerializedName("endTime")
    @Expose
    public long endTime;

    @SerializedName("createTime")
    @Expose
    public long createTime;

    /**
     * Defaults to 0 when absent, as do the other primitive fields with no initializer.
     */
    @SerializedName("samplingRate")
    @Expose
    public long samplingRate;

    /**
     * 采样场景
     */
    @SerializedName("scene")
    @Expose
    @NotNull
    public String scene = "unknow";

    /**
     * 采样类型
     */
    @SerializedName("type")
    @Expose
    public long type = 1;

    @SerializedName("version")
    @Expose
    @NotNull
    public String version = "none";

    @SerializedName("dumpJavaNative")
    @Expose
    public boolean dumpJavaNative;

    @SerializedName("dumpPureNative")
    @Expose
    public boolean dumpPureNative;

    /**
     * 采样频率
     */
    @SerializedName("freqency")
    @Expose
    public long freqency = 100L;

    /**
     * 采样时长
     */
    @SerializedName("timeLimit")
    @Expose
    public long timeLimit = 5L;

    /**
     * 采样数量
     */
    @SerializedName("samplingCountLimit")
    @Expose
    public long samplingCountLimit = 10L;

    /**
     * 采样线程
     */
    @SerializedName("samplingThreadPolicy")
    @Expose
    public long samplingThreadPolicy = 1L;

    /**
     * 是否自动上报
     */
    @SerializedName("isAutoUpload")
    @Expose
    public boolean isAutoUpload = true;

    /**
     * 是否用FastUnwind
     */
    @SerializedName("useFastUnwind")
    @Expose
    public boolean useFastUnwind = true;

    @SerializedName("enablePerfMonitor")
    @Expose
    public boolean enablePerfMonitor;

    @SerializedName("enableNativeCustomTrace")
    @Expose
    public boolean enableNativeCustomTrace;

    /**
     * Defaults to "{}", the text of an empty JSON object.
     */
    @SerializedName("params")
    @Expose
    @NotNull
    public String params = "{}";

    @SerializedName("source")
    @Expose
    public int source = 1;

    @SerializedName("onlyRunningThread")
    @Expose
    public boolean onlyRunningThread;

    @SerializedName("onlyNative")
    @Expose
    public boolean onlyNative;

    /**
     * Stays null when the key is absent, unlike the string fields above, which carry non-null
     * defaults.
     */
    @SerializedName("threadFilter")
    @Expose
    @Nullable
    public String threadFilter;

    @SerializedName("onlyCustomTrace")
    @Expose
    public boolean onlyCustomTrace;

    // 是否命中采样率了
    public transient boolean hitRate;

    /**
     * Returns the transient hitRate flag; Gson skips transient fields, so it keeps its false
     * default after parsing until setHitRate is called.
     */
    public final boolean getHitRate() {
        return this.hitRate;
    }

    public final void setHitRate(boolean hitRate) {
        this.hitRate = hitRate;
    }

}

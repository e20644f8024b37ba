/*
 * Gson-bound pair of begin and end hook points, each a class name plus a method name, with a trace
 * type and a version; the string fields default to empty.
 */
package com.kwai.performance.fluency.trace.monitor.config;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.Expose;

/**
 * 垫代码切换配置结构
 */
@Keep
public final class AnyTraceConfig {
    @SerializedName("beginClass")
    @Expose
    @NotNull
    public String beginClass = "";

    @SerializedName("beginMethod")
    @Expose
    @NotNull
    public String beginMethod = "";

    @SerializedName("endClass")
    @Expose
    @NotNull
    public String endClass = "";

    @SerializedName("endMethod")
    @Expose
    @NotNull
    public String endMethod = "";

    /**
     * Defaults to 1 when the key is absent from the JSON.
     */
    @SerializedName("anyTraceType")
    @Expose
    public long anyTraceType = 1;

    @SerializedName("version")
    @Expose
    @NotNull
    public String version = "";
}

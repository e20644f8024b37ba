/*
 * Gson model naming a block by its begin and end section markers, both read from JSON keys of the
 * same name and empty when absent.
 */
package com.kwai.performance.fluency.trace.monitor.config;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.Expose;

/**
 * 块标记配置结构
 */
@Keep
public final class SectionConfig {
    @SerializedName("beginSection")
    @Expose
    @NotNull
    public String beginSection = "";

    @SerializedName("endSection")
    @Expose
    @NotNull
    public String endSection = "";
}

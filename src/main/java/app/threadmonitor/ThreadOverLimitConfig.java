/*
 * Thresholds for reacting to a high thread count. The defaults are set in the no-arg constructor,
 * and the JSON keys match the field names through @SerializedName.
 */
package app.threadmonitor;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * 线程超限配置
 */
public final class ThreadOverLimitConfig {

    /**
     * 线程超限触发阈值生成间隔，默认1
     */
    @SerializedName("thresholdInterval")
    public final int thresholdInterval;
    /**
     * 线程超限初始触发阈值 默认200
     */
    @SerializedName("start")
    public final int start;
    /**
     * 线程超限触发阈值增长步长， 默认100
     */
    @SerializedName("step")
    public final int step;
    /**
     * 线程超限trace上传采样阈值 默认15
     */
    @SerializedName("traceReportCountThreshold")
    public final int traceReportCountThreshold;
    /**
     * 线程超限trace上传采样阈值 默认10s
     */
    @SerializedName("traceReportTimeMsThreshold")
    public final long traceReportTimeMsThreshold;
    /**
     * 线程超限trace上传采样率 默认0.1
     */
    @SerializedName("traceReportRate")
    public final float traceReportRate;

    /**
     * Gson creates instances through a no-arg constructor when one exists, so any key missing from
     * the JSON keeps the default set here. Instances built in code always carry these defaults,
     * because no other constructor exists.
     */
    public ThreadOverLimitConfig() {
        this.thresholdInterval = 1;
        this.start = 200;
        this.step = 100;
        this.traceReportCountThreshold = 15;
        // 10000 ms is the 10 s noted in the field's comment.
        this.traceReportTimeMsThreshold = 10000L;
        this.traceReportRate = 0.1f;
    }

    @Override
    @NotNull
    public String toString() {
        return "ThreadOverLimitConfig(thresholdInterval=" + this.thresholdInterval + ", start=" + this.start + ", step=" + this.step + ", traceReportCountThreshold=" + this.traceReportCountThreshold + ", traceReportTimeMsThreshold=" + this.traceReportTimeMsThreshold + ", traceReportRate=" + this.traceReportRate + ")";
    }
}

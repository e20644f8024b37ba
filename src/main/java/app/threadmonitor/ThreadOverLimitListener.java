package app.threadmonitor;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * 线程超过限制时回调
 */
@Metadata
public interface ThreadOverLimitListener {

    /**
     * 线程超限
     *
     * @param currentThreadNum 当前线程数
     * @param threadInfo       线程信息
     * @param timeStamp        回调时间戳
     */
    void onThreadOverLimit(int currentThreadNum, @NotNull String threadInfo, long timeStamp);

    /**
     * 线程Trace超限
     *
     * @param currentThreadNum 当前线程数
     * @param threadInfo       线程信息
     * @param threadTraceInfo  线程Trace信息
     */
    void onThreadTraceReport(int currentThreadNum, @NotNull String threadInfo, @NotNull String threadTraceInfo);
}

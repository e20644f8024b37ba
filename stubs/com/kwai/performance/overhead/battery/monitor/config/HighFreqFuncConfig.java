// Stands in for the performance SDK's battery monitor config of its high-frequency function sampler: what it samples, how often and how it reports.
package com.kwai.performance.overhead.battery.monitor.config;

import java.util.List;

public class HighFreqFuncConfig {
    public boolean enable;
    public boolean debugLog;
    /** 1 samples the main thread only, 2 every thread but the main one, else every thread. */
    public int targetThreadType;
    public boolean disableBlackThread;
    public List<String> blackThread;
    public boolean disableBlackFrame;
    public List<String> blackFrame;
    /** The activity whose start starts the sampling; empty starts it after the delay. */
    public String runAfterActLaunch;
    /** Milliseconds from startLoop to the first sample. */
    public long delayTime = 10_000L;
    /** Milliseconds between two samples. */
    public long sampleInterval = 1_000L;
    /** Milliseconds a run samples at most; zero or below has no limit. */
    public int maxSampleDuration;
    public int updatePerTimes;
    public int maxTopThreadCount = 5;
    public int flushDiskTimes;
    public int minReportSampleCount;
    public boolean zipReportData;
    public boolean keepCache;

    public long getDelayTime() {
        return delayTime;
    }

    public long getSampleInterval() {
        return sampleInterval;
    }

    /** Puts values that would break the sampling loop back into their range. */
    public void protectedCheck() {
        if (delayTime < 0) {
            delayTime = 0;
        }
        if (sampleInterval < 100) {
            sampleInterval = 100;
        }
        if (maxTopThreadCount <= 0) {
            maxTopThreadCount = 1;
        }
    }
}

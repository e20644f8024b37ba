package model;

import com.kwai.performance.fluency.trace.monitor.config.TraceConfigModel;

import trace.TraceConfigStore;

/**
 * Whether a trace task may run now: inside its time window (an end time of 0 means open) and
 * below its sampling count limit for the scene.
 */
public final class TraceConfigChecker {
    private TraceConfigChecker() {
    }

    public static boolean isValid(TraceConfigModel config) {
        long now = System.currentTimeMillis();
        if (now < config.beginTime || (config.endTime > 0 && now > config.endTime)) {
            return false;
        }
        return TraceConfigStore.getSamplingCount(config.scene) < config.samplingCountLimit;
    }
}

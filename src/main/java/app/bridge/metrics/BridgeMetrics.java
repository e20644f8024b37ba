package app.bridge.metrics;

import android.os.SystemClock;

import java.util.UUID;

import com.kwai.bridge.BridgeCenter;

import app.bridge13.BridgeContext2;
import app.config16.Config;
import logging.BridgeLogger;

/**
 * Stamps each bridge call's start and end time on its context.
 */
public final class BridgeMetrics {
    public static final BridgeMetrics instance = new BridgeMetrics();

    public void start(BridgeContext2 context) {
        context.startTime = SystemClock.elapsedRealtime();
    }

    public void end(BridgeContext2 context) {
        context.endTime = SystemClock.elapsedRealtime();
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /** Logs a finished bridge call and hands it to the configured profiler. */
    public static void report(BridgeContext2 context) {
        BridgeLogger.log("BridgeMetrics", context.getServiceName() + "." + context.getMethodName(), context.getError());
        Config config = BridgeCenter.instance.getConfig();
        if (config != null && config.isOpenProfiler() && config.getProfilerListener() != null) {
            config.getProfilerListener().onBridgeEnd(context);
        }
    }
}

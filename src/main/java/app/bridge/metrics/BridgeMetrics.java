package app.bridge.metrics;

import android.os.SystemClock;

import app.bridge13.BridgeContext2;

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
}

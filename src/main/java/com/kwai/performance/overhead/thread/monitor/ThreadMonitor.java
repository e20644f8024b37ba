package com.kwai.performance.overhead.thread.monitor;

/**
 * The thread count and block monitor; MonitorConfig holds its settings.
 */
public final class ThreadMonitor {

    private ThreadMonitor() {
    }
}

/*
 * Holds a MonitorConfig together with a map from BridgeModuleSpec keys to Long values, which
 * starts empty. Companion is an empty holder that is created once, as a static field.
 */
package app.threadmonitor;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 线程耗时追踪
 */
public final class ThreadTimeTracker {

    public static final Companion Companion = new Companion();

    public final MonitorConfig config;
    public final HashMap<BridgeModuleSpec, Long> threadTimestamps;

    /**
     * 伴生类
     */
    public static final class Companion {
        public Companion() {
        }
    }

    public ThreadTimeTracker(@NotNull MonitorConfig monitorConfig) {
        this.config = monitorConfig;
        this.threadTimestamps = new HashMap<>();
    }
}

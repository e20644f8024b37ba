package com.kwai.performance.overhead.memory.monitor;

/**
 * The memory use monitor; MemoryMonitorConfig holds its settings.
 */
public final class MemoryMonitor {

    private MemoryMonitor() {
    }
}

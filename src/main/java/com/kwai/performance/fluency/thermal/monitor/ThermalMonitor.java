package com.kwai.performance.fluency.thermal.monitor;

/**
 * The device temperature monitor; ThermalMonitorConfig holds its settings.
 */
public final class ThermalMonitor {

    private ThermalMonitor() {
    }
}

// Stands in for the performance SDK's battery monitor: its common config (the app it watches) and
// the process's CPU usage, measured from the process's own CPU time.
package com.kwai.performance.overhead.battery.monitor;

import android.app.Application;
import android.os.Process;
import android.os.SystemClock;

import appcontext.AppContextHolder;

public final class BatteryMonitor {

    private static final ConfigCommon CONFIG_COMMON = new ConfigCommon();

    private BatteryMonitor() {
    }

    public static ConfigCommon getConfigCommon() {
        return CONFIG_COMMON;
    }

    /** CPU time this process has used, as a percentage of the wall time since it started. */
    public static float getCpuUsage() {
        long wall = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        if (wall <= 0) {
            return 0f;
        }
        return Process.getElapsedCpuTime() * 100f / wall;
    }

    /** The settings every monitor of the SDK shares. */
    public static final class ConfigCommon {
        public Application getApplication() {
            return AppContextHolder.getApplication();
        }
    }
}

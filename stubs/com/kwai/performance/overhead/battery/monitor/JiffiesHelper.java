// Stands in for the performance SDK's battery monitor jiffy helper: how many milliseconds one clock tick of /proc CPU times lasts.
package com.kwai.performance.overhead.battery.monitor;

import android.system.Os;
import android.system.OsConstants;

public class JiffiesHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** 1000 divided by the kernel's clock ticks per second; 10 when they cannot be read. */
        public long getJiffyMillis() {
            long ticks;
            try {
                ticks = Os.sysconf(OsConstants._SC_CLK_TCK);
            } catch (Throwable e) {
                ticks = 0;
            }
            return ticks > 0 ? 1000L / ticks : 10L;
        }
    }
}

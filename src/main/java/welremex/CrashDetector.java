/*
 * Base class for crash detectors, driven by dumpIfMatched in a fixed order: isEnabled, then
 * matches, then dumpReport. A non-null report is appended to the caller's shared StringBuilder
 * under a header with the detector name. When getDumpFileName returns a name, the report is also
 * saved under that name in dumpDir; the default here returns null, so no file is written.
 */
package welremex;

import java.io.File;

import fileutil.FileUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.monitor.MonitorConfig;

import logging.Log2;

public abstract class CrashDetector {

    @NotNull
    public abstract String getDetectorName();

    public abstract boolean isEnabled(@NotNull MonitorConfig config);

    public abstract boolean matches(@Nullable Throwable throwable);

    @Nullable
    public abstract String dumpReport(@NotNull File dumpDir, @Nullable Throwable throwable)
            throws ClassNotFoundException;

    @Nullable
    public String getDumpFileName() {
        return null;
    }

    /**
     * Returns false when the detector is disabled or does not match. It returns true once matched,
     * even if dumpReport returns null. The time logged covers matching and dumping but not the
     * isEnabled check.
     */
    public boolean dumpIfMatched(@NotNull MonitorConfig config, @NotNull StringBuilder stringBuilder,
                                 @NotNull File dumpDir, @Nullable Throwable throwable)
            throws ClassNotFoundException {
        boolean enabled = isEnabled(config);

        Log2.d("UiMonitor", getDetectorName() + " enable=" + enabled);
        if (!enabled) {
            return false;
        }

        long endCost;
        long startCost = System.currentTimeMillis();

        boolean isMatch = matches(throwable);

        Log2.d("UiMonitor", getDetectorName() + " match=" + isMatch);

        if (!isMatch) {
            return false;
        }

        Log2.d("UiMonitor", getDetectorName() + " matched start Dump!");

        // ClassNotFoundException from dumpReport passes straight through, skipping the append and
        // the timing log.
        String dumpStr = dumpReport(dumpDir, throwable);

        Log2.d("UiMonitor", getDetectorName() + "  end Dump");
        if (dumpStr != null) {
            stringBuilder.append("========" + getDetectorName() + "========\n");
            stringBuilder.append(dumpStr + "\n");

            String dumpFileName = getDumpFileName();
            if (dumpFileName != null) {
                File dumpFile = new File(dumpDir, dumpFileName);
                FileUtils.saveFile(dumpFile, dumpStr, null, 2, null);
            }
        }

        endCost = System.currentTimeMillis() - startCost;
        Log2.d("UiMonitor", "dump " + getDetectorName() + " wast " + endCost + " ms.");

        return true;
    }
}

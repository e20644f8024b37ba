// Stand-in for the Kwai HEIF decoder SDK's logger: keeps the level and sink the app sets.
package com.kwai.video.ksheifdec;

public class HeifLogger {
    private static volatile int level;
    private static volatile HeifLoggerReporter reporter;

    public static void setHeifLoggerLevel(int level) {
        HeifLogger.level = level;
    }

    public static void setHeifLoggerReporter(HeifLoggerReporter reporter) {
        HeifLogger.reporter = reporter;
    }
}

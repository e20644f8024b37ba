package plugin;

import appinfo.AppInfo;

/**
 * Version of the KGI engine plugin. Plugins ship inside the app, so it is the app's own version.
 */
public final class PlugVersion {
    public static String getVersionName() {
        return AppInfo.getVersionName();
    }

    public static String getVersion() {
        return getVersionName();
    }

    private static final long REPORT_PERIOD_MS = 24 * 60 * 60 * 1000L;
    private static long lastReportTime;

    public static synchronized void reportIfPeriod() {
        long now = System.currentTimeMillis();
        if (lastReportTime == 0 || now - lastReportTime >= REPORT_PERIOD_MS) {
            lastReportTime = now;
            kgi.KgiLog.logInfo$default("PlugVersion#reportIfPeriod : version = " + getVersion(), false, 2, null);
        }
    }
}

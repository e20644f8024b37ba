package app.analytics;

import weblog.LogPrinter;

public final class WebLogHelper {
    public static final WebLogHelper INSTANCE = new WebLogHelper();

    public final void info(String tag, String message) {
        LogPrinter.INSTANCE.info(tag, message);
    }
}

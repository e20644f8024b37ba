package apm;

import logging.CustomEventLogger;
import monitor.PageNavigator;

/**
 * Where the UI performance monitors report their custom stat events: a key, its value and whether
 * to report at once. Events go to the app's custom event log.
 */
public final class BitmapSupplier implements PageNavigator {
    public static final BitmapSupplier instance = new BitmapSupplier();

    private BitmapSupplier() {
    }

    public void report(String key, String value, boolean realtime) {
        CustomEventLogger.INSTANCE.logEvent(key, value, realtime);
    }

    @Override
    public void log(String key, String value, boolean realtimeReport) {
        report(key, value, realtimeReport);
    }
}

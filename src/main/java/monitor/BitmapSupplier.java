package monitor;

import android.util.Log;

/**
 * Holds the logger the performance monitors report through; until a host sets one, events go to logcat.
 */
public final class BitmapSupplier {
    public static final BitmapSupplier INSTANCE = new BitmapSupplier();
    public static PageNavigator logger = (key, value, realtimeReport) -> Log.i("MonitorLogger", key + " " + value);
}

package monitor;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;

import com.kwai.performance.stability.crash.monitor.CrashMonitor;

/**
 * Holds the logger the performance monitors report through; until a host sets one, events go to logcat.
 */
public final class BitmapSupplier {
    public static final BitmapSupplier INSTANCE = new BitmapSupplier();
    public static PageNavigator logger = (key, value, realtimeReport) -> Log.i("MonitorLogger", key + " " + value);

    public static void addCustomEvent(String key, String value) {
        logger.log(key, value, false);
    }

    public static void addCustomStatEvent(String key, String value) {
        logger.log(key, value, false);
    }

    // Keeps one crash record of the given type as a json file in dir, or in the crash monitor's dir.
    public void writeCrashData(String json, int type, File dir) {
        File target = dir != null ? dir : CrashMonitor.INSTANCE.getCrashDir();
        target.mkdirs();
        try (FileWriter writer = new FileWriter(new File(target, "crash_" + type + "_" + System.currentTimeMillis() + ".json"))) {
            writer.write(json);
        } catch (Exception e) {
            Log.e("MonitorLogger", "writeCrashData", e);
        }
    }
}

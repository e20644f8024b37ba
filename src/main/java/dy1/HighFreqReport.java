package dy1;

import android.os.Build;

import com.kwai.performance.overhead.battery.monitor.config.HighFreqFuncConfig;
import com.kwai.performance.overhead.battery.monitor.model.HighFreqFuncInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The report of one high-frequency function run, sent as JSON: the config it ran with, the result
 * (plain, or zipped and Base64-encoded), the hottest frame, the process's memory figures and the
 * scene parameters.
 */
public class HighFreqReport {
    private final String uuid;
    public HighFreqFuncConfig config;
    public HighFreqFuncInfo info;
    public String zipInfo;
    public String targetName;
    public long targetCost;
    public Map<String, Object> batteryInfoJson;
    public final Map<String, Object> extra = new HashMap<>();
    public final MemoryInfo mMemoryInfo = new MemoryInfo();
    public long timestamp;
    public String deviceModel;
    public int sdkInt;

    /** A null uuid is a fresh report that takes a new id of its own. */
    public HighFreqReport(String uuid) {
        this.uuid = uuid != null ? uuid : UUID.randomUUID().toString();
    }

    public String getUUID() {
        return uuid;
    }

    public void addExtra(String key, Object value) {
        extra.put(key, value);
    }

    public void setInfo(HighFreqFuncInfo info) {
        this.info = info;
        this.zipInfo = null;
    }

    public void setZipInfo(String zipInfo) {
        this.zipInfo = zipInfo;
        this.info = null;
    }

    /** Fills the fields every report carries: when it was made and on which device. */
    public void fillCommon() {
        timestamp = System.currentTimeMillis();
        deviceModel = Build.MODEL;
        sdkInt = Build.VERSION.SDK_INT;
    }

    public static class MemoryInfo {
        public int mFdCount;
        public int mThreadsCount;
    }
}

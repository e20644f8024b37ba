package trace;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.performance.fluency.trace.monitor.config.KeepPushPerformanceModel;
import com.kwai.performance.fluency.trace.monitor.config.TraceConfigModel;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;

import app.trace.BridgeConfigMapImpl;
import app.trace.TraceEventFormatter;
import appcontext.AppContextHolder;

/**
 * Trace task configs kept in numbered slots, one JSON file each, plus named meta files (the pushed
 * keep task is "keep.meta"). The current config is the first stored slot in the slot order, 2, 1, 3, 4
 * unless set. How often each scene was sampled is counted in preferences.
 */
public final class TraceConfigStore {
    public static final String KEEP_META = "keep.meta";
    private static int[] order = {2, 1, 3, 4};

    private TraceConfigStore() {
    }

    private static File dir() {
        File dir = new File(AppContextHolder.getContext().getFilesDir(), "trace_config");
        dir.mkdirs();
        return dir;
    }

    private static SharedPreferences counts() {
        return AppContextHolder.getContext().getSharedPreferences("trace_sampling_count", Context.MODE_PRIVATE);
    }

    public static synchronized void setOrder(int... slots) {
        order = slots.clone();
    }

    public static synchronized TraceConfigModel getCurrentConfig() {
        for (int slot : order) {
            TraceConfigModel config = getConfig(slot);
            if (config != null) {
                return config;
            }
        }
        return null;
    }

    public static synchronized TraceConfigModel getConfig(int slot) {
        return read(new File(dir(), "config_" + slot + ".json"), TraceConfigModel.class);
    }

    public static synchronized void saveConfig(int slot, TraceConfigModel config) {
        write(new File(dir(), "config_" + slot + ".json"), config);
    }

    public static synchronized void deleteConfig(int slot) {
        new File(dir(), "config_" + slot + ".json").delete();
    }

    public static synchronized KeepPushPerformanceModel getKeepConfig() {
        KeepPushPerformanceModel keep = read(new File(dir(), KEEP_META), KeepPushPerformanceModel.class);
        BridgeConfigMapImpl.INSTANCE.keepPushPerformance = keep;
        return keep;
    }

    public static synchronized void saveMeta(String name, Object meta) {
        write(new File(dir(), name), meta);
        if (KEEP_META.equals(name) && meta instanceof KeepPushPerformanceModel) {
            BridgeConfigMapImpl.INSTANCE.keepPushPerformance = (KeepPushPerformanceModel) meta;
        }
    }

    public static synchronized void removeMeta(String name) {
        new File(dir(), name).delete();
        if (KEEP_META.equals(name)) {
            BridgeConfigMapImpl.INSTANCE.keepPushPerformance = null;
        }
    }

    public static synchronized void recordSampling(String scene) {
        counts().edit().putInt(scene, getSamplingCount(scene) + 1).apply();
    }

    public static synchronized int getSamplingCount(String scene) {
        return counts().getInt(scene, 0);
    }

    private static <T> T read(File file, Class<T> type) {
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new FileReader(file)) {
            return TraceEventFormatter.gson.fromJson(reader, type);
        } catch (Exception e) {
            return null;
        }
    }

    private static void write(File file, Object value) {
        try (Writer writer = new FileWriter(file)) {
            TraceEventFormatter.gson.toJson(value, writer);
        } catch (Exception e) {
            file.delete();
        }
    }
}

package warmupcache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.velvara.AppEnvironment2;
import app.warmup2.ResourceResult;

/**
 * Remembers per cache key the checksum, and per cached path the expected length and file count,
 * in shared preferences; collects the warmup results of this run.
 */
public final class CacheRecorder {

    public static final List<ResourceResult> results = new ArrayList<>();

    private CacheRecorder() {
    }

    private static SharedPreferences prefs() {
        return AppEnvironment2.INSTANCE.getContext().getSharedPreferences("warmup_cache", Context.MODE_PRIVATE);
    }

    public static void saveChecksum(String cacheKey, String checksum) {
        prefs().edit().putString("checksum_" + cacheKey, checksum).apply();
    }

    public static String getChecksum(String cacheKey) {
        return prefs().getString("checksum_" + cacheKey, "");
    }

    public static void saveFileLength(String path, long length) {
        prefs().edit().putLong("length_" + path, length).apply();
    }

    public static void recordContentLength(String path, long length) {
        saveFileLength(path, length);
    }

    public static long getFileLength(String path) {
        return prefs().getLong("length_" + path, -1L);
    }

    public static long expectedLength(String path) {
        return getFileLength(path);
    }

    public static void saveFileCount(String path, int count) {
        prefs().edit().putInt("count_" + path, count).apply();
    }

    public static void recordSubFileCount(String path, int count) {
        saveFileCount(path, count);
    }

    public static int getFileCount(String path) {
        return prefs().getInt("count_" + path, 0);
    }

    public static void addResult(ResourceResult result) {
        synchronized (results) {
            results.add(result);
        }
    }

    public static void record(ResourceResult result) {
        addResult(result);
    }
}

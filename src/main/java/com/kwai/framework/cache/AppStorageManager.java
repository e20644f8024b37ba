package com.kwai.framework.cache;

import java.io.File;

import app.storage5.CleanConfig;
import appcontext.AppContextHolder;

/**
 * The app's storage bookkeeping: the clean config and the resolution of its configured paths.
 */
public final class AppStorageManager {
    public static final AppStorageManager INSTANCE = new AppStorageManager();

    public static CleanConfig storageConfig = new CleanConfig();

    public enum StorageFTNames {
        UNKNOWN("unknown");

        public final String value;

        StorageFTNames(String value) {
            this.value = value;
        }
    }

    /**
     * One storage entry the manager measures.
     */
    public static class StorageInfo {
    }

    /**
     * Configured paths are relative to the app's data folder unless they are absolute.
     */
    public static String resolvePath(String path) {
        if (path.startsWith(File.separator)) {
            return path;
        }
        return new File(AppContextHolder.getApplication().getApplicationInfo().dataDir, path).getAbsolutePath();
    }
}

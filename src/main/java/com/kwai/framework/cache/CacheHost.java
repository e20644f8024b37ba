package com.kwai.framework.cache;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

import app.data.gson.GsonConfig;
import app.storage5.DiskConfig;
import appcontext.AppContextHolder;
import com.kwai.framework.cache.initmodule.CheckDiskModule;

/**
 * The app's cache host (1596841652): responses kept as JSON files under the cache folder, one a
 * key, and the storage mode, which leaves the default when free space falls below the disk
 * config's low-disk limit.
 */
public class CacheHost implements CacheManager, CacheModeService {
    public static final String FOLDER = "api_cache";

    @Override
    public <T> T get(String key, Class<T> type) {
        File file = new File(new File(AppContextHolder.getAppContext().getCacheDir(), FOLDER), key);
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new FileReader(file)) {
            return GsonConfig.GSON.fromJson(reader, type);
        } catch (Exception e) {
            // An unreadable entry counts as a miss.
            return null;
        }
    }

    @Override
    public boolean isDefaultMode() {
        DiskConfig config = CheckDiskModule.diskConfig != null ? CheckDiskModule.diskConfig : new DiskConfig();
        return checkFreeSpace(config.lowDiskFreeSizeLimit);
    }
}

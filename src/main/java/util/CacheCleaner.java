package util;

import fileutil.FileUtils;

public final class CacheCleaner {
    private CacheCleaner() {
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }
}

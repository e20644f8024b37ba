package storage;

import java.io.File;

import files.factory.AppPathProvider;
import plugin3.ServiceLocator;

/**
 * Folders under the app's storage root.
 */
public final class DirManager {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private final DirManager instance = new DirManager();

        public DirManager getInstance() {
            return instance;
        }
    }

    // The folder at the given path under the root, as the app's path provider gives it.
    public File getDirInRoot(String subPath) {
        return ((AppPathProvider) ServiceLocator.get(-1504323719)).getDirInRoot(subPath);
    }
}

package app.resdir;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import files.factory.AppPathProvider;
import plugin3.ServiceLocator;

/**
 * Resource folders by name under the app's storage; each is looked up once until reset.
 */
public final class DisplayOptions {
    private static final Map<String, File> DIRS = new ConcurrentHashMap<>();

    public static File getDir(String name) {
        File dir = DIRS.get(name);
        if (dir == null) {
            dir = ((AppPathProvider) ServiceLocator.get(-1504323719)).getDir(name);
            DIRS.put(name, dir);
        }
        return dir;
    }

    public static void reset() {
        DIRS.clear();
    }
}

package files.factory;

import java.io.File;

/**
 * The app's storage folders, as a service.
 */
public interface AppPathProvider {
    File getDirectory();

    File getDirectory(String name);

    String getBaseDir();

    void createDirectories();

    File getCacheDir();

    File getShareDir();

    File getDir(String name);

    File getDirInRoot(String name);
}

package files.factory;

import java.io.File;

/**
 * The app's storage folders, as a service.
 */
public interface AppPathProvider {
    File getDirectory();

    File getCacheDir();

    File getShareDir();

    File getDir(String name);

    File getDirInRoot(String name);
}

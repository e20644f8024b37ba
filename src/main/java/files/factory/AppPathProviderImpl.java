package files.factory;

import java.io.File;

import android.content.Context;

import appcontext.AppContextHolder;
import plugin3.Service2;

/**
 * The app's own folders: under the context's files dir, and its cache dir for cached and shared files.
 */
public class AppPathProviderImpl implements AppPathProvider, Service2 {

    private static File mkdirs(File dir) {
        dir.mkdirs();
        return dir;
    }

    private static Context context() {
        return AppContextHolder.getAppContext();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public File getDirectory() {
        return mkdirs(context().getFilesDir());
    }

    @Override
    public File getDirectory(String name) {
        return mkdirs(new File(getDirectory(), name));
    }

    @Override
    public String getBaseDir() {
        return getDirectory().getAbsolutePath();
    }

    @Override
    public void createDirectories() {
        getDirectory();
        getCacheDir();
        getShareDir();
    }

    @Override
    public File getCacheDir() {
        return mkdirs(context().getCacheDir());
    }

    @Override
    public File getShareDir() {
        return mkdirs(new File(getCacheDir(), "share"));
    }

    @Override
    public File getDir(String name) {
        return getDirectory(name);
    }

    @Override
    public File getDirInRoot(String name) {
        File root = context().getExternalFilesDir(null);
        return mkdirs(new File(root != null ? root : getDirectory(), name));
    }
}

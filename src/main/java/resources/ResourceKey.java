package resources;

import android.content.Context;

import java.io.File;

import appcontext.AppContextHolder;

/**
 * One downloadable resource of the app: its name, where it is fetched from, and its folder under
 * the app's files.
 */
public class ResourceKey {
    public final String name;
    public final String url;

    public ResourceKey(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public File getFile() {
        Context context = AppContextHolder.getAppContext();
        return context != null ? new File(new File(context.getFilesDir(), "resources"), name) : null;
    }

    public boolean isDownloaded() {
        File file = getFile();
        return file != null && file.exists() && file.length() > 0;
    }

    @Override
    public String toString() {
        return name;
    }
}

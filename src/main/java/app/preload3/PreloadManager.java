package app.preload3;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.yoda.db.PreloadFileDao;
import app.yoda.db.PreloadFileItemDB;
import appcontext.AppContextHolder;

/**
 * Keeps the web container's preloaded files: the stored records and, by name, the local path of
 * each file that is ready (empty while it is not).
 */
public class PreloadManager {
    public final PreloadFileDao preloadFileDao;
    private final Map<String, String> preloadFileMap = new ConcurrentHashMap<>();

    public PreloadManager(PreloadFileDao preloadFileDao) {
        this.preloadFileDao = preloadFileDao;
    }

    public Map<String, String> getPreloadFileMap() {
        return preloadFileMap;
    }

    public void onPreloadFileReady(PreloadFileItemDB item) {
        if (item.filepath != null) {
            preloadFileMap.put(item.name, item.filepath);
        }
    }

    public static final FileDirectory directory = new FileDirectory();

    // Preloaded files live in one folder under the app's files dir.
    public static final class FileDirectory {

        public File getRootDir() {
            return new File(AppContextHolder.getContext().getFilesDir(), "yoda_preload");
        }
    }
}

package app.photodownload;

import java.io.File;
import java.util.List;

/**
 * Deletes the image download's temporary frame files.
 */
public final class TempFileCleaner implements Runnable {
    public final List<String> paths;

    public TempFileCleaner(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public void run() {
        for (String path : paths) {
            new File(path).delete();
        }
    }
}

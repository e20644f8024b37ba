package app.face.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the model folder.
 */
public class FileCacheHelper {
    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** Deletes the files of dir named name, or ending in suffix; a null filter matches any file. */
    public static void deleteFiles(File dir, String name, String suffix) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if ((name == null || file.getName().equals(name)) && (suffix == null || file.getName().endsWith(suffix))) {
                file.delete();
            }
        }
    }

    /** Deletes every file of dir and answers the paths of those that could not be deleted. */
    public static List<String> deleteAllFiles(String dir) {
        List<String> failed = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.delete()) {
                    failed.add(file.getAbsolutePath());
                }
            }
        }
        return failed;
    }
}

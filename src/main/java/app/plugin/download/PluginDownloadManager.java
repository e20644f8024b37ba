package app.plugin.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

/**
 * Plugin downloads: the progress last seen per URL, the tasks canceled by key, and the check that
 * turns a finished temp file into the plugin file.
 */
public class PluginDownloadManager {
    public final Map<String, Float> progressMap = new ConcurrentHashMap<>();
    public final Set<String> canceledTasks = ConcurrentHashMap.newKeySet();

    public Map<String, Float> getProgressMap() {
        return progressMap;
    }

    public String getTaskKey(String downloadUrl, String tempFilePath) {
        return downloadUrl + "|" + tempFilePath;
    }

    public boolean isTaskCanceled(String taskKey) {
        return canceledTasks.contains(taskKey);
    }

    /**
     * Checks the temp file against the expected md5 (when one is given) and moves it to dist.
     * Returns whether that worked and, if not, why.
     */
    public Pair<Boolean, String> verifyFile(String tempFilePath, String dist, String md5) {
        File temp = new File(tempFilePath);
        if (!temp.isFile()) {
            return new Pair<>(false, "downloaded file missing: " + tempFilePath);
        }
        if (md5 != null && !md5.isEmpty()) {
            String actual;
            try {
                actual = md5Of(temp);
            } catch (Exception e) {
                return new Pair<>(false, "md5 failed: " + e);
            }
            if (!md5.equalsIgnoreCase(actual)) {
                temp.delete();
                return new Pair<>(false, "md5 not correct " + actual + " to " + md5);
            }
        }
        File target = new File(dist);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        target.delete();
        if (!temp.renameTo(target)) {
            return new Pair<>(false, "rename to " + dist + " failed");
        }
        return new Pair<>(true, null);
    }

    private static String md5Of(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
        }
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }

    /**
     * Patch point of the task reporting a download's result.
     */
    public static final class DownloadReportListener {
    }

    /**
     * Patch point of the task run when a download completes.
     */
    public static final class DownloadCompleteListener {
    }
}

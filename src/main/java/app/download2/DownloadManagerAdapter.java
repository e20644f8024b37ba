/*
 * Adapts a generic download request into the download library's request type and hands it to the
 * library's manager along with a DownloadTaskCallback, which relays events back to the caller's
 * DownloadListener. startDownload copies headers, destination, priority, business info and
 * callback options from DownloadConfig onto the request. cancelTask turns a task handle back into
 * an int for the manager. The two methods share no state.
 */
package app.download2;

import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.utility.Log;

import java.io.File;
import java.util.Map;
import java.util.Set;

import app.download4.DownloadListener;
import app.download4.DownloadTask2;
import config.DownloadConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadManagerAdapter implements DownloadTask2 {

    public static final Companion companion = new Companion(null);

    /**
     * url, downloadConfig, cacheKey and callback must be non-null or the Kotlin checks throw
     * NullPointerException; header may be null, but each of its keys and values must be a String
     * or the casts throw ClassCastException.
     */
    @Override
    public Object startDownload(String url, DownloadConfig downloadConfig, String cacheKey, Map header, DownloadListener callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(downloadConfig, "downloadConfig");
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        Intrinsics.checkNotNullParameter(callback, "listener");
        Log.g("[RMDownload] Hodor", "addDownloadTask() called with: url = [" + url + "], downloadConfig = [" + downloadConfig.getId() + "],  projectName = " + downloadConfig.getProjectName() + " cacheKey =[" + cacheKey + "], headers = [" + header + "]");
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(url);
        if (header != null) {
            for (Map.Entry entry : (Set<Map.Entry>) header.entrySet()) {
                request.addRequestHeader((String) entry.getKey(), (String) entry.getValue());
                Log.g("[RMDownload] Hodor", "header: " + (String) entry.getKey() + ", " + (String) entry.getValue());
            }
        }

        String absolutePath;
        File fileFolder = downloadConfig.getFileFolder();
        // The destination directory is set only when both the folder and its absolute path are
        // non-null; otherwise it is left unset on the request.
        if (fileFolder != null) {
            absolutePath = fileFolder.getAbsolutePath();
            if (absolutePath != null) {
                request.setDestinationDir(absolutePath);
            }
        }

        absolutePath = downloadConfig.getFileName();
        if (absolutePath != null) {
            request.setDestinationFileName(absolutePath);
        }

        request.setDownloadTaskType(downloadConfig.getDownloadPriority());
        // The business tag is the fixed string "material", paired with the config's project name
        // and extra data.
        request.setBizInfo(downloadConfig.getProjectName(), "material", downloadConfig.getBizExtra());
        request.setNeedCDNReport(downloadConfig.getNeedCdnReport());
        request.setSyncCallback(downloadConfig.isSyncCallback());
        DownloadManager manager = DownloadManager.j();
        return manager.q(request, new DownloadTaskCallback(callback, downloadConfig, url));
    }

    @Override
    public void cancelTask(Object task) {
        // task must be a Number, or the cast throws ClassCastException; only its int value reaches
        // the manager.
        int intTask = ((Number) task).intValue();
        Log.g("[RMDownload] Hodor", "cancel() called with: task = [" + intTask + ']');
        DownloadManager.j().b(intTask);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

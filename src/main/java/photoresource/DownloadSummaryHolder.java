package photoresource;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.PhotoResourceDownloadTask;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import photo.download.log2.PhotoDownloadHelper;

/**
 * The photo resource downloads running now, by photo id, and the key their status is tracked under.
 */
public class DownloadSummaryHolder {
    private final Map<String, PhotoResourceDownloadTask> tasks = new ConcurrentHashMap<>();
    private final String statusKey;

    public DownloadSummaryHolder(String statusKey) {
        this.statusKey = statusKey;
    }

    public String getStatusKey() {
        return statusKey;
    }

    /**
     * Where the photo's resource is downloaded to: its video file in the camera folder.
     */
    public String getExportPath(QPhoto photo) {
        return PhotoDownloadHelper.createVideoFile(photo).getAbsolutePath();
    }

    public void putTask(String photoId, PhotoResourceDownloadTask task) {
        tasks.put(photoId, task);
    }

    public void cancelTask(String photoId) {
        PhotoResourceDownloadTask task = tasks.remove(photoId);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * The file download of one photo: the details of each CDN attempt and the download's status (7 done, 8 failed).
     */
    public static class DownloadSummary {
        public int status;
        public final List<ClientStat.PhotoDownloadDetail> details = new ArrayList<>();
    }
}

package app.photodownload;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import download.listener.DownloadListener;
import downloadstat.DownloadStat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import photo.download.log.PhotoDownloadDetailInfo;

/**
 * A photo download with its info, listener and stats; start hands the task to the listener, then runs performDownload.
 */
public abstract class BridgeModuleSpec extends BaseDownloadTask implements TaskController {
    /** The steps of the download in progress, reported together as one stat. */
    public static final PhotoDownloadDetailInfo downloadInfo = new PhotoDownloadDetailInfo();

    public final DownloadPhotoInfoResponse photoInfo;
    public final DownloadListener listener;
    public final DownloadStat stat;

    protected BridgeModuleSpec(GifshowActivity activity, QPhoto photo, DownloadPhotoInfoResponse photoInfo, DownloadListener listener) {
        super(activity, photo);
        this.photoInfo = photoInfo;
        this.listener = listener;
        this.stat = new DownloadStat(getClass().getSimpleName());
    }

    @Override
    public void start() {
        listener.setListener(this);
        listener.onTaskCreated(this);
        startDownload();
    }

    public void startDownload() {
        stat.mStartTime = System.currentTimeMillis();
        performDownload();
    }

    public abstract void performDownload();

    /**
     * The last download status by key: 7 redirected, 8 failed, 9 finished.
     */
    public static final class StatusTracker {
        public static final Map<String, Integer> statuses = new ConcurrentHashMap<>();

        public static void update(String key, int status) {
            if (key != null) {
                statuses.put(key, status);
            }
        }
    }
}
